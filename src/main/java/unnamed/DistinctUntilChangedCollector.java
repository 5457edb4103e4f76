/*
 * Suppresses consecutive equal values. Each emit compares the value with the one kept in the
 * previous reference, and passes only changed values downstream.
 */
package unnamed;

/** The collector of DistinctUntilChangedFlow: passes on a value only when it differs from the one before. */
public final class DistinctUntilChangedCollector implements FlowValueCollector {
    public final DistinctUntilChangedFlow flow;
    /**
     * The last value passed on, in a reference the collector writes on every value it passes.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef previous;
    public final FlowValueCollector downstream;

    public DistinctUntilChangedCollector(DistinctUntilChangedFlow flow, kotlin.jvm.internal.Ref.ObjectRef previous, FlowValueCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, FrameContinuation continuation) {
        Object last = previous.element;
        // While previous holds NullSurrogate.NULL, any value passes, so a real null is told apart
        // from nothing seen yet. For example, 1, 1, 2 reaches downstream as 1, 2.
        if (last != NullSurrogate.NULL && ObjectUtils.areEqual(last, value)) {
            // A repeated value returns Unit at once, without suspending and without reaching
            // downstream.
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
