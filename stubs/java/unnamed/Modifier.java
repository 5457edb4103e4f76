// Stand-in for the Compose UI: a modifier chain (also ChainableModifier, Handler2, UiModifier, ModifierChain and the companion names).
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plain data: an immutable list of elements, outermost first. The node View reads it: layout
 * elements wrap the measurement, draw elements paint at their place in the chain, view elements
 * set listeners and descriptions, parent-data elements reach the parent's policy.
 */
public class Modifier implements ChainableModifier, Handler2, UiModifier, ModifierChain, ModifierCompanion, BlankModifier, Color2, EmptyModifier {
    static final Object[] NONE = new Object[0];
    public static final ModifierFactory INSTANCE = new ModifierFactory((byte) 0);

    static {
        // Either class may load first; the empty modifier is made here once.
        ModifierFactory.instance = INSTANCE;
        ModifierFactory.base = INSTANCE;
    }

    final Object[] elements;

    Modifier(Object[] elements) {
        this.elements = elements;
    }

    /** A modifier of one element (a modifier given here is copied). */
    public Modifier(Object element, byte kind) {
        this(element instanceof Modifier ? ((Modifier) element).elements : new Object[] {element});
    }

    public static Modifier of(Object element) {
        return new Modifier(new Object[] {element});
    }

    public static Object[] elementsOf(Object modifier) {
        if (modifier == null) return NONE;
        if (modifier instanceof Modifier) return ((Modifier) modifier).elements;
        return new Object[] {modifier};
    }

    /** this, then other inside it. */
    public Modifier then(Object other) {
        Object[] more = elementsOf(other);
        if (more.length == 0) return this;
        if (elements.length == 0 && other instanceof Modifier) return (Modifier) other;
        Object[] all = Arrays.copyOf(elements, elements.length + more.length);
        System.arraycopy(more, 0, all, elements.length, more.length);
        return new Modifier(all);
    }

    @Override
    public Modifier c(Object other) {
        return then(other);
    }

    public List<Object> elements() {
        return Arrays.asList(elements);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Modifier && Arrays.equals(elements, ((Modifier) o).elements);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(elements);
    }

    /** Measures inner as this element sees fit and returns the result placed around it. */
    public interface Layout {
        Placeable measure(MeasureScopeImpl scope, Constraints inner, long constraints);
    }

    /** Paints in the box the chain gives at this element's place; front ones paint over the content. */
    public interface Draw {
        void draw(Canvas canvas, NodeView node, int left, int top, int width, int height);

        default boolean front() {
            return false;
        }

        /** A clip applies to what is drawn after it, children included. */
        default boolean clips() {
            return false;
        }
    }

    /** Sets up the node View: listeners, descriptions, alpha. */
    public interface ViewSetup {
        void setUp(NodeView node);
    }

    /** Data the parent's policy reads (weight, alignment). */
    public interface ParentData {
        Object parentData(MeasureScope scope, Object inner);
    }
}
