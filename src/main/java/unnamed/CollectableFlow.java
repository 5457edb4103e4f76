package unnamed;

/** A flow: a collects it into the collector. */
public interface CollectableFlow {
    Object a(xb0 collector, FrameContinuation continuation);
}
