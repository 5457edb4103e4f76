// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

/**
 * Each query throws UnsupportedOperationException rather than measuring lines as Compose's text
 * layout does.
 */
public class ParagraphLines {
    public int width;

    public ParagraphLines() {
    }

    public <R> R lineForY(float p0) {
        throw new UnsupportedOperationException();
    }

    public float lineTop(int p0) {
        throw new UnsupportedOperationException();
    }

    public int lineBottom(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R offsetAt(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R rangeInRect(Object p0, int p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    public int lineForOffset(int p0) {
        throw new UnsupportedOperationException();
    }

    public int lineEnd(int p0, boolean p1) {
        throw new UnsupportedOperationException();
    }
}
