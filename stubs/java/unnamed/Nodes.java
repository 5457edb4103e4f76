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
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        if (c.inserting) c.createNode(NodeFactoryImpl.INSTANCE);
        else c.useNode();
        NodeView node = (NodeView) c.currentNode();
        node.setPolicy(policy);
        node.setModifier(modifier);
        node.setLocals(c.currentCompositionLocalMap());
        if (content != null) Material.slot(content, null, c);
        c.endNode();
    }

    /** Emits a leaf around the View factory makes; update runs on every pass with that View. */
    public static View leaf(Object composer, Object modifier, Function0<View> factory, java.util.function.Consumer<View> update) {
        ComposerImpl c = (ComposerImpl) composer;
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

    /**
     * A text field: a column of the label slot and an EditText. A change typed into the EditText
     * reaches the latest onValueChange; the text is set back from value only when it differs.
     * A password field hides what is typed (the platform's password input type); supporting text
     * stands below the field, in bodySmall and onSurfaceVariant (error when isError).
     */
    public static void textField(Object composer, Object modifier, String value, Object onValueChange, boolean enabled, Object label, boolean isError, boolean singleLine, int maxLines) {
        textField(composer, modifier, value, onValueChange, enabled, label, isError, singleLine, maxLines, false, null);
    }

    public static void textField(Object composer, Object modifier, String value, Object onValueChange, boolean enabled, Object label, boolean isError, boolean singleLine, int maxLines, boolean password) {
        textField(composer, modifier, value, onValueChange, enabled, label, isError, singleLine, maxLines, password, null);
    }

    public static void textField(Object composer, Object modifier, String value, Object onValueChange, boolean enabled, Object label, boolean isError, boolean singleLine, int maxLines, boolean password,
            Object supporting) {
        ComposerImpl c = (ComposerImpl) composer;
        layout(c, RowColumnPolicy.of(false, null, null), modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch) -> {
            if (label != null) {
                c.startReplaceGroup(1);
                Material.slot(label, null, c);
                c.endGroup(false);
            } else {
                c.startReplaceGroup(2);
                c.endGroup(false);
            }
            leaf(c, Modifier.of(new ModifierElements.Fill(true, false, 1f)), () -> {
                android.widget.EditText e = new android.widget.EditText(Composer.activeContext);
                e.addTextChangedListener(new FieldWatcher(e));
                return e;
            }, v -> {
                android.widget.EditText e = (android.widget.EditText) v;
                FieldWatcher w = FieldWatcher.of(e);
                w.onValueChange = onValueChange;
                String text = value == null ? "" : value;
                if (!text.equals(e.getText().toString())) {
                    w.setting = true;
                    e.setText(text);
                    e.setSelection(text.length());
                    w.setting = false;
                }
                e.setEnabled(enabled);
                int passwordType = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
                if (password) { if (e.getInputType() != passwordType) e.setInputType(passwordType); } else e.setSingleLine(singleLine);
                if (!singleLine && maxLines > 0 && maxLines != Integer.MAX_VALUE) e.setMaxLines(maxLines);
                e.setError(isError ? " " : null);
            });
            c.startReplaceGroup(supporting != null ? 3 : 4);
            if (supporting != null) {
                MaterialColors t = MaterialColors.current(c);
                Material.provide(c, isError ? t.error : t.onSurfaceVariant, Material.type(c).bodySmall, supporting, null);
            }
            c.endGroup(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Passes typed text to the field's callback; setText from composition is not reported. */
    static final class FieldWatcher implements android.text.TextWatcher {
        Object onValueChange;
        boolean setting;

        FieldWatcher(android.widget.EditText e) {
            e.setTag(this);
        }

        static FieldWatcher of(android.widget.EditText e) {
            return (FieldWatcher) e.getTag();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            if (!setting && onValueChange != null) Callback.call(onValueChange, s.toString());
        }
    }

    /**
     * Surface: content in a box with the shape's background (color, 0 or 16 for none), an optional
     * border (dp, color) and click; content sees contentColor. Material3 widgets build on it.
     */
    public static void surface(Object composer, Object modifier, Object shape, long color, long contentColor, float borderWidth, long borderColor,
            Object onClick, boolean enabled, Object content) {
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : Modifier.INSTANCE;
        if (isSpecified(color)) m = m.then(Modifier.of(new ModifierElements.Background(color, null, shape, 1f)));
        if (borderWidth > 0) m = m.then(Modifier.of(new ModifierElements.Border(borderWidth, borderColor, null, shape)));
        m = m.then(Modifier.of(new ModifierElements.Clip(shape)));
        if (onClick != null) m = m.then(Modifier.of(new ModifierElements.Clickable(enabled, onClick, null, null)));
        layout(composer, new BoxMeasurePolicy(BiasAlignment.TopStart, true), m, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            provideColorAndStyle(c, contentColor, null, content);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A filled button (Material.button) in color. */
    public static void button(Object composer, Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, Object content) {
        Material.button(composer, Material.FILLED, onClick, modifier, enabled, shape, isSpecified(color) ? new ButtonColorSet(color, contentColor, UNSPECIFIED_COLOR, UNSPECIFIED_COLOR) : null, content);
    }

    /** An icon (Material.icon). */
    public static void icon(Object composer, Object image, String contentDescription, Object modifier, long tint) {
        Material.icon(composer, image, contentDescription, modifier, tint);
    }

    /** Runs content with the content color (when specified) and text style provided. */
    public static void provideColorAndStyle(Object composer, long color, Object style, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        TextStyle current = (TextStyle) c.consume(TextLocalsHolder.LOCAL_TEXT_STYLE);
        TextStyle merged = style instanceof TextStyle ? current.merge((TextStyle) style) : current;
        Object[] provided = isSpecified(color)
                ? new Object[] {TextLocalsHolder.LOCAL_CONTENT_COLOR.provides(color), TextLocalsHolder.LOCAL_TEXT_STYLE.provides(merged)}
                : new Object[] {TextLocalsHolder.LOCAL_TEXT_STYLE.provides(merged)};
        c.startProviders(provided);
        Material.slot(content, null, c);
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
