// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class AvatarNode extends BaseModifier {
    public Computable interactionSource;

    public boolean expanded;

    public IndicatorStyle style;

    public float size;

    public boolean selected;

    public AvatarNode(boolean p0, Object p1, boolean p2, Object p3) {
    }

    public <R> R coroutineScope() {
        throw new UnsupportedOperationException();
    }
}
