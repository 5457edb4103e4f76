// Stand-in for the Compose UI: the host View that composes its content when attached.
package unnamed;

import android.content.Context;
import android.view.View;

/** Holds the root NodeView; composes on attach and again whenever a state write asks for it. */
public class ComposeHostView extends android.view.ViewGroup {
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
        composer.compose(root, AndroidLocals.forHost(this), content);
        root.requestLayout();
        root.invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        root.measure(widthSpec, heightSpec);
        setMeasuredDimension(root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }
}
