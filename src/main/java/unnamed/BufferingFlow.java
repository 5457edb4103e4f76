/*
 * Holds a flow with the context, buffer capacity and overflow policy it is to be collected with,
 * and fusing yields a new holder over the same flow.
 */
package unnamed;

/** A flow with the buffer settings it is to be collected with. */
public final class BufferingFlow implements MergeableFlow {
    public final FlowSource flow;
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowPolicy overflow;

    public BufferingFlow(FlowSource flow, CoroutineContext context, int capacity, OverflowPolicy overflow) {
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    @Override
    public FlowSource fuse(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        // The new settings replace the old ones rather than merging with them, so fusing twice
        // keeps only the last context, capacity and policy.
        return new BufferingFlow(flow, context, capacity, overflow);
    }
}
