// Stand-in for the Compose UI: a leaf layout node wrapping one platform View (text, field, switch ...).
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.List;

/** The platform View is its only child; the composer never adds children to it. */
public class ViewNode extends NodeView {
    public final View content;

    public ViewNode(Context context, View content) {
        super(context);
        this.content = content;
        addView(content);
        // The platform View takes the node's minimum size (a filled leaf fills).
        policy = new BoxMeasurePolicy(BiasAlignment.TopStart, true);
    }

    @Override
    public void setNodeChildren(List<View> children) {
    }
}
