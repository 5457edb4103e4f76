/*
 * Forwards each invoked value to the flow's emit, passing the continuation first, and reports any
 * result other than COROUTINE_SUSPENDED as UnitValue.
 */
package unnamed;

public final class SuspendWrapper implements Continuation3 {

    public final SuspendFlow flow;

    public SuspendWrapper(ErrorSink2 errorSink2) {
        this.flow = errorSink2;
    }

    @Override
    public final Object invoke(Object obj, CoroutineContinuation continuation) {
        Object zEmit = this.flow.emit(continuation, obj);
        return zEmit == CoroutineState.COROUTINE_SUSPENDED ? zEmit : UnitValue.INSTANCE;
    }
}
