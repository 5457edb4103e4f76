package unnamed;

/** The collector of DistinctUntilChangedFlow: passes on a value only when it differs from the one before. */
public final class f40 implements xb0 {
    public final DistinctUntilChangedFlow flow;
    public final kotlin.jvm.internal.Ref.ObjectRef previous;
    public final xb0 downstream;

    public f40(DistinctUntilChangedFlow flow, kotlin.jvm.internal.Ref.ObjectRef previous, xb0 downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, FrameContinuation continuation) {
        Object last = previous.element;
        if (last != NullSurrogate.NULL && ObjectUtils.areEqual(last, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
