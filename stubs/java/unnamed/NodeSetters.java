// Stand-in for the Compose UI: the node setters the composer applies to the current node (measure policy, locals, key hash, modifier, painter).
package unnamed;

import android.view.View;

/** The names mislead: "setDensity" takes the locals map and "setLayoutDirection" the key hash. */
public enum NodeSetters implements kotlin.jvm.functions.Function2<Object, Object, Object>, SetterKey, NodeSetter, Setter, NodeSetterRef {
    MEASURE_POLICY, LOCALS, KEY_HASH, MODIFIER, PAINTER;

    @Override
    public Object invoke(Object node, Object value) {
        if (node instanceof NodeView) {
            NodeView v = (NodeView) node;
            switch (this) {
                case MEASURE_POLICY:
                    v.setPolicy(value);
                    break;
                case LOCALS:
                    v.setLocals(value);
                    break;
                case KEY_HASH:
                    v.setKeyHash(value instanceof Number ? ((Number) value).intValue() : 0);
                    break;
                case MODIFIER:
                    v.setModifier(value);
                    break;
                case PAINTER:
                    v.setPainter(value);
                    break;
            }
        } else if (node instanceof View && this == MODIFIER && value != null) {
            ((View) node).setTag(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Updater.set: applies setter with value to the composer's current node. */
    public static void set(Object setter, Object composer, Object value) {
        ((ComposerImpl) composer).apply(setter, value);
    }
}
