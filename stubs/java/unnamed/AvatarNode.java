// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class AvatarNode extends BaseModifier {
    public Object interactionSource;

    public Object expanded;

    public Object style;

    public Object size;

    public Object selected;

    public AvatarNode(boolean p0, Object p1, boolean p2, Object p3) {
    }

    public <R> R coroutineScope() {
        throw new UnsupportedOperationException();
    }
}
