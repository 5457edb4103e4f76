// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Bounds {
    public int left;

    public int bottom;

    public int right;

    public int top;

    public Rect rect;

    public Bounds() {
    }

    public int getWidth() {
        throw new UnsupportedOperationException();
    }

    public int getHeight() {
        throw new UnsupportedOperationException();
    }

    /** The rectangle of a bounds request (compile-level). */
    public static class Rect {
        public boolean differs(Object other) {
            throw new UnsupportedOperationException();
        }
    }
}
