// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LaidOutText {
    public ParagraphLines lines;

    public LaidOutText() {
    }

    public int lineStart(int p0) {
        throw new UnsupportedOperationException();
    }

    public Object directionAt(int p0) {
        throw new UnsupportedOperationException();
    }

    public Object paragraphDirectionAt(int p0) {
        throw new UnsupportedOperationException();
    }
}
