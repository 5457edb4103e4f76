package unnamed;

/** A flow collector. */
public interface xb0 {
    Object emit(Object value, FrameContinuation continuation);
}
