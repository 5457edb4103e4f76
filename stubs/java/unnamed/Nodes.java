// Stand-in for the Compose UI: how a composable emits a node View (the contract the widget stand-ins build on).
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

/**
 * layout(...) is the Layout composable: one NodeView with a measure policy and a modifier, whose
 * content emits its children. leaf(...) emits a ViewNode around a platform View made once and
 * updated on every pass. Colors are packed longs (sRGB ARGB in the high 32 bits, 16 =
 * unspecified); sizes are TextUnits (float bits low, 1L << 32 = sp).
 */
public final class Nodes {
    public static final long UNSPECIFIED_COLOR = 16L;

    private Nodes() {
    }

    public static void layout(Object composer, Object policy, Object modifier, Object content) {
        rg0 c = (rg0) composer;
        c.startReusableNode();
        if (c.inserting) c.createNode(NodeFactoryImpl.INSTANCE);
        else c.useNode();
        NodeView node = (NodeView) c.currentNode();
        node.setPolicy(policy);
        node.setModifier(modifier);
        node.setLocals(c.currentCompositionLocalMap());
        if (content != null) Callback.call(content, c, 0);
        c.endNode();
    }

    /** Emits a leaf around the View factory makes; update runs on every pass with that View. */
    public static View leaf(Object composer, Object modifier, Function0<View> factory, java.util.function.Consumer<View> update) {
        rg0 c = (rg0) composer;
        c.startReusableNode();
        if (c.inserting) c.createNode((Function0<ViewNode>) () -> new ViewNode(Composer.activeContext, factory.invoke()));
        else c.useNode();
        ViewNode node = (ViewNode) c.currentNode();
        node.setModifier(modifier);
        if (update != null) update.accept(node.content);
        c.endNode();
        return node.content;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED_COLOR && color != 0L;
    }

    public static long color(int argb) {
        return (long) argb << 32;
    }

    /** Runs content with the content color (when specified) and text style provided. */
    public static void provideColorAndStyle(Object composer, long color, Object style, Object content) {
        rg0 c = (rg0) composer;
        TextStyle current = (TextStyle) c.consume(TextLocalsHolder.LOCAL_TEXT_STYLE);
        TextStyle merged = style instanceof TextStyle ? current.merge((TextStyle) style) : current;
        Object[] provided = isSpecified(color)
                ? new Object[] {TextLocalsHolder.LOCAL_CONTENT_COLOR.provides(color), TextLocalsHolder.LOCAL_TEXT_STYLE.provides(merged)}
                : new Object[] {TextLocalsHolder.LOCAL_TEXT_STYLE.provides(merged)};
        c.startProviders(provided);
        Callback.call(content, c, 0);
        c.endProviders();
    }

    /** Text with the style's size, weight and color; unspecified parts keep the platform default. */
    public static TextView text(Object composer, Object modifier, CharSequence text, long color, float sizeSp, int weight, boolean italic, int maxLines) {
        return (TextView) leaf(composer, modifier, () -> new TextView(Composer.activeContext), v -> {
            TextView t = (TextView) v;
            if (!text.toString().equals(t.getText().toString())) t.setText(text);
            if (isSpecified(color)) t.setTextColor(argb(color));
            if (sizeSp > 0 && !Float.isNaN(sizeSp)) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            if (weight > 0 || italic) t.setTypeface(Typeface.create(Typeface.DEFAULT, weight > 0 ? weight : 400, italic));
            if (maxLines > 0 && maxLines != Integer.MAX_VALUE) t.setMaxLines(maxLines);
        });
    }
}
