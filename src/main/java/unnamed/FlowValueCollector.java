package unnamed;

/** A flow collector. */
public interface FlowValueCollector {
    Object emit(Object value, FrameContinuation continuation);
}
