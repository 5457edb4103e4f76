package unnamed;

/** A flow: a collects it into the collector. */
public interface CollectableFlow {
    Object a(FlowValueCollector collector, FrameContinuation continuation);
}
