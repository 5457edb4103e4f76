// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SizeUtils {
    /** A TextUnit of value and unit type. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    static void invalidate(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void markDirty(Object p0) {
        throw new UnsupportedOperationException();
    }

    /** Spacer(modifier). */
    public static void spacer(Object composer, Object modifier) {
        Nodes.layout(composer, BoxMeasurePolicy.TOP_START, modifier, null);
    }

    /** No snapshot is ever current here: the stand-in recomposes from the root and records no reads. */
    static FontSpanState currentSnapshot() {
        return null;
    }

    static void restore(Object snapshot, Object previous, Object observer) {
    }

    static FontSpanState enterNonObservable(FontSpanState snapshot) {
        return snapshot;
    }

    static void exitNonObservable(FontSpanState snapshot, FontSpanState previous, SyncStep observer) {
    }

    static <R> R current() {
        throw new UnsupportedOperationException();
    }

    static <R> R enter(Object p0) {
        throw new UnsupportedOperationException();
    }
}
