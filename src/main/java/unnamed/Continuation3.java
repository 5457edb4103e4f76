package unnamed;

/** A flow collector (kotlinx's FlowCollector.emit): invoke and handle are one call. */
public interface Continuation3 {
    default Object invoke(Object value, CoroutineContinuation continuation) {
        return handle(value, continuation);
    }

    default Object handle(Object value, Continuation continuation) {
        return invoke(value, continuation instanceof CoroutineContinuation ? (CoroutineContinuation) continuation : Adapters.own(continuation));
    }
}
