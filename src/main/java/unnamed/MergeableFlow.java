package unnamed;

/** A flow that takes buffer settings itself (kotlinx's FusibleFlow). */
public interface MergeableFlow extends FlowSource {
    FlowSource fuse(CoroutineContext context, int capacity, OverflowPolicy overflow);
}
