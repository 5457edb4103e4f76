/*
 * Collecting this flow collects the upstream through a DistinctUntilChangedCollector, which gets
 * this flow, a per-collection ref and the downstream collector.
 */
package unnamed;

public final class DistinctUntilChangedFlow implements CollectableFlow {

    public final CollectableFlow upstream;

    public DistinctUntilChangedFlow(CollectableFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object a(FlowValueCollector collector, FrameContinuation continuation) {
        // A fresh ref per collection, seeded with NullSurrogate.NULL, so no state carries over between
        // collectors.
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        ref.element = NullSurrogate.NULL;
        DistinctUntilChangedCollector distinctCollector = new DistinctUntilChangedCollector(this, ref, collector);
        Object outcome = this.upstream.a(distinctCollector, continuation);
        // If the upstream call suspends, its marker is passed back unchanged. Otherwise collection
        // has finished and Unit is returned.
        if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return UnitRef.a;
    }
}
