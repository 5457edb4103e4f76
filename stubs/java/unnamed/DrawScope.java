// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DrawScope {
    static void drawLineWithDefaults(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) {
        throw new UnsupportedOperationException();
    }

    default float dpToPx(float p0) {
        throw new UnsupportedOperationException();
    }

    default int getSize() {
        throw new UnsupportedOperationException();
    }
}
