package unnamed;

/** The collector of DistinctUntilChangedFlow: passes on a value only when it differs from the one before. */
public final class DistinctUntilChangedCollector implements FlowValueCollector {
    public final DistinctUntilChangedFlow flow;
    public final ov1 previous;
    public final FlowValueCollector downstream;

    public DistinctUntilChangedCollector(DistinctUntilChangedFlow flow, ov1 previous, FlowValueCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, jv continuation) {
        Object last = previous.d;
        if (last != tu2.U && ObjectUtils.areEqual(last, value)) {
            return Unit.INSTANCE;
        }
        previous.d = value;
        return downstream.emit(value, continuation);
    }
}
