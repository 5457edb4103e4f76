package unnamed;

public final class DistinctUntilChangedFlow implements wb0 {

    public final wb0 upstream;

    public DistinctUntilChangedFlow(wb0 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object a(FlowValueCollector collector, jv continuation) {
        // A fresh ref per collection, seeded with tu2.U, so no state carries over between
        // collectors.
        ov1 ref = new ov1();
        ref.d = tu2.U;
        DistinctUntilChangedCollector distinctCollector = new DistinctUntilChangedCollector(this, ref, collector);
        Object outcome = this.upstream.a(distinctCollector, continuation);
        if (outcome == sw.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return tn2.a;
    }
}
