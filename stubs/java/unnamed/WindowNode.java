// Stand-in for the Compose UI: a Dialog, ModalBottomSheet or DropdownMenu window: a placeholder node whose children live in a layer over the host (Material.window).
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.List;

/** Takes no room where it is composed; its layer fills the host and places the content by kind. */
public class WindowNode extends NodeView {
    final NodeView layer;
    final Object policy;

    public WindowNode(Context context, int kind) {
        super(context);
        layer = new NodeView(context);
        policy = kind == Material.SHEET ? new BoxMeasurePolicy(BiasAlignment.BottomCenter, false)
                : kind == Material.MENU ? new AnchorPolicy(this) : new BoxMeasurePolicy(BiasAlignment.Center, false);
    }

    @Override
    public void setNodeChildren(List<View> children) {
        layer.setNodeChildren(children);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** A window's back handler on the activity while the window is composed: it asks the window's onDismiss. */
    static final class Back implements Computable, RememberObserver {
        final ViewModelStoreHolder activity;
        Object onDismiss;

        Back(Context context) {
            activity = context instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) context : null;
        }

        /** Makes this the handler that runs (the activity runs its last added). */
        void top() {
            if (activity == null) return;
            activity.removeBackHandler(this);
            activity.addBackHandler(this);
        }

        @Override
        public Object invoke() {
            return Callback.call(onDismiss);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (activity != null) activity.removeBackHandler(this);
        }
    }

    /** A menu's content at the placeholder's place in the host, kept inside it. */
    static final class AnchorPolicy implements MeasurePolicy {
        final View anchor;

        AnchorPolicy(View anchor) {
            this.anchor = anchor;
        }

        @Override
        public Placeable measure(FlowCollector scope, List measurables, long c) {
            int w = ConstraintsUtil.maxWidth(c), h = ConstraintsUtil.maxHeight(c);
            Placeable[] ps = new Placeable[measurables.size()];
            for (int i = 0; i < ps.length; i++) ps[i] = ((Constraints) measurables.get(i)).measure(ConstraintsUtil.create(0, w, 0, h));
            return scope.layout(w, h, null, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
                int x = 0, y = 0;
                for (View v = anchor; v != null && !(v instanceof ComposeHostView); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    x += v.getLeft();
                    y += v.getTop();
                }
                for (Placeable p : ps) ((PlacementScope) s).place(p, Math.max(0, Math.min(x, w - p.width)), Math.max(0, Math.min(y, h - p.height)));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
