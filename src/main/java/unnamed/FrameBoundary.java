package unnamed;

/** Marks the frame where a walk up the callers stops (kotlinx's UndispatchedMarker). */
public interface FrameBoundary extends CallFrame {
}
