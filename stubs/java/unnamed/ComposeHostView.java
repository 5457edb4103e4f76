// Stand-in for the Compose UI: the host View that composes its content when attached.
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Holds the root NodeView; composes on attach and again whenever a state write asks for it.
 * Dialogs, sheets and menus are overlay layers above the root, kept while a pass emits them.
 */
public class ComposeHostView extends android.view.ViewGroup {
    /** The host whose pass is running (a window node adds its layer to it). */
    static ComposeHostView active;
    private final java.util.ArrayList<View> overlays = new java.util.ArrayList<>();
    private final java.util.ArrayList<View> kept = new java.util.ArrayList<>();

    final UiComposer composer;
    final NodeView root;
    private Object content;
    private boolean attached;

    public ComposeHostView(Context context) {
        super(context);
        composer = new UiComposer(context);
        root = new NodeView(context);
        addView(root);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        if (attached) recompose();
    }

    public View getRootNode() {
        return root;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        Recomposer.register(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        Recomposer.unregister(this);
        composer.dispose();
    }

    void recompose() {
        if (!attached || content == null) return;
        ComposeHostView previous = active;
        active = this;
        kept.clear();
        try {
            composer.compose(root, AndroidLocals.forHost(this), content);
        } finally {
            active = previous;
        }
        for (View v : new java.util.ArrayList<>(overlays)) {
            if (!kept.contains(v)) {
                overlays.remove(v);
                removeView(v);
            }
        }
        root.requestLayout();
        root.invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        root.measure(widthSpec, heightSpec);
        setMeasuredDimension(root.getMeasuredWidth(), root.getMeasuredHeight());
        for (View v : overlays) v.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    /** Keeps layer above the root for this pass (adding it the first time). */
    void keepOverlay(View layer) {
        kept.add(layer);
        if (!overlays.contains(layer)) {
            if (layer.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) layer.getParent()).removeView(layer);
            overlays.add(layer);
            addView(layer);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        for (View v : overlays) v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }
}
