// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Painter {
    public Painter() {
    }

    public void drawInto(float p0, long p1, DrawContext p2) {
        throw new UnsupportedOperationException();
    }
}
