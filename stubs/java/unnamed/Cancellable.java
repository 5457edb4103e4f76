// Stand-in for the Compose UI: the layout-node type of the first commit (NodeView) and the holder of the node factory.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public abstract class Cancellable extends ViewGroup {
    public static final NodeFactoryImpl nodeFactory = NodeFactoryImpl.INSTANCE;
    public static final NodeFactoryImpl NODE_FACTORY = NodeFactoryImpl.INSTANCE;
    public static final NodeFactoryImpl CONSTRUCTOR = NodeFactoryImpl.INSTANCE;
    public static final NodeFactoryImpl factory = NodeFactoryImpl.INSTANCE;
    public static final NodeFactoryImpl ComposeNode = NodeFactoryImpl.INSTANCE;

    /** The node this one is a child of, or null. */
    public Cancellable parent;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    protected Cancellable(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        parent = getParent() instanceof Cancellable ? (Cancellable) getParent() : null;
    }

    public Cancellable parent() {
        return getParent() instanceof Cancellable ? (Cancellable) getParent() : null;
    }

    public List<Object> children() {
        NodeList list = new NodeList();
        for (int i = 0; i < getChildCount(); i++) list.add(getChildAt(i));
        return list;
    }

    public Object activeEntry() {
        return this;
    }

    public Object idleEntry() {
        return this;
    }

    public void cancel() {
    }

    public static final class LayoutDelegate {
        public NodeLayoutState state = NodeLayoutState.Idle;
    }

    /** The Compose UI's LayoutState: what a node is doing now. */
    public enum NodeLayoutState {
        Measuring,
        LookaheadMeasuring,
        LayingOut,
        LookaheadLayingOut,
        Idle
    }

    public boolean isAttached() {
        return isAttachedToWindow();
    }
}
