// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LaidOutText {
    public ParagraphLines lines;

    public LaidOutText() {
    }

    public <R> R lineStart(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R directionAt(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R paragraphDirectionAt(int p0) {
        throw new UnsupportedOperationException();
    }
}
