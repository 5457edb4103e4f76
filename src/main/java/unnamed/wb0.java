package unnamed;

/** A flow: a collects it into the collector. */
public interface wb0 {
    Object a(FlowValueCollector collector, jv continuation);
}
