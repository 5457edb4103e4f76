// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BaseModifier {
    public BaseModifier() {
    }

    public BaseModifier(Object p0, Object p1, boolean p2, boolean p3, Object p4, Object p5, Object p6) {
    }

    public void onDetached() {
        throw new UnsupportedOperationException();
    }

    public void onInput(InputEvent p0, InputPass p1, long p2) {
        throw new UnsupportedOperationException();
    }

    public void onStop() {
        throw new UnsupportedOperationException();
    }

    public long getContentBounds() {
        throw new UnsupportedOperationException();
    }

    public Object update(Object p0) {
        throw new UnsupportedOperationException();
    }

    public Object s() {
        throw new UnsupportedOperationException();
    }

    public Object apply(Object p0) {
        throw new UnsupportedOperationException();
    }
}
