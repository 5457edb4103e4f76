// Stand-in for Compose Material3: one implementation of each widget the first commit's entry points and the app's screens reach, on Nodes' layout and leaf nodes.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import kotlin.jvm.functions.Function2;

/**
 * Colors come from MaterialColors.current, sizes are dp. A control shows its state plainly:
 * disabled content is faded, selected and checked ones are filled or marked, and a button whose
 * content shows no text and no icon gets a word.
 */
public final class Material {
    public static final int FILLED = 0, TONAL = 1, OUTLINED = 2, TEXT = 3, ELEVATED = 4, ICON = 5, OUTLINED_ICON = 6, FILLED_ICON = 7;
    public static final int SWITCH = 0, CHECKBOX = 1, RADIO = 2;
    public static final int DIALOG = 0, SHEET = 1, MENU = 2;

    private Material() {
    }

    /** A body of a layout node (Nodes.layout calls it with the composer). */
    public interface Body extends Function2<Object, Object, Object> {
        void run(ComposerImpl c);

        @Override
        default Object invoke(Object composer, Object changed) {
            run((ComposerImpl) composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    // ---- helpers

    public static Modifier mod(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : Modifier.INSTANCE;
    }

    static Modifier el(Object element) {
        return Modifier.of(element);
    }

    public static long alpha(long color, float a) {
        int argb = Nodes.argb(color);
        return Nodes.color(Math.round((argb >>> 24) * a) << 24 | argb & 0xFFFFFF);
    }

    static TextStyleHolder type(ComposerImpl c) {
        return (TextStyleHolder) c.consume(TextLocalsHolder.LOCAL_TYPOGRAPHY);
    }

    static long contentColor(ComposerImpl c) {
        return (Long) c.consume(TextLocalsHolder.LOCAL_CONTENT_COLOR);
    }

    /** Runs a content slot: with scope when its body takes one (Row, Column or Box content), else with the composer alone. */
    public static void slot(Object content, Object scope, Object composer) {
        if (content == null) return;
        Object fn = content;
        while (fn instanceof Callback) fn = ((Callback) fn).block;
        if (fn instanceof kotlin.jvm.functions.Function3 && !(fn instanceof Function2 && scope == null)) {
            Callback.call(content, scope != null ? scope : RowScopeImpl.INSTANCE, composer, 0);
        } else {
            Callback.call(content, composer, 0);
        }
    }

    /** An optional slot in its own group (key for present, key + 1 for absent). */
    static void opt(ComposerImpl c, int key, Object content, Object scope) {
        c.startReplaceGroup(content != null ? key : key + 1);
        slot(content, scope, c);
        c.endGroup(false);
    }

    /** Runs content with this content color (unspecified: the current one) and the style merged into the current one. */
    public static void provide(Object composer, long color, Object style, Object content, Object scope) {
        ComposerImpl c = (ComposerImpl) composer;
        TextStyle current = (TextStyle) c.consume(TextLocalsHolder.LOCAL_TEXT_STYLE);
        TextStyle merged = style instanceof TextStyle ? current.merge((TextStyle) style) : current;
        c.startProviders(new Object[] {TextLocalsHolder.LOCAL_CONTENT_COLOR.provides(Nodes.isSpecified(color) ? color : contentColor(c)),
                TextLocalsHolder.LOCAL_TEXT_STYLE.provides(merged)});
        slot(content, scope, c);
        c.endProviders();
    }

    public static void row(Object composer, Object modifier, Object arrangement, Object alignment, Body body) {
        Nodes.layout(composer, RowColumnPolicy.of(true, arrangement, alignment), modifier, body);
    }

    public static void column(Object composer, Object modifier, Object arrangement, Object alignment, Body body) {
        Nodes.layout(composer, RowColumnPolicy.of(false, arrangement, alignment), modifier, body);
    }

    public static void box(Object composer, Object modifier, BiasAlignment alignment, Body body) {
        Nodes.layout(composer, new BoxMeasurePolicy(alignment, false), modifier, body);
    }

    /** Text in a color and style (unspecified parts from the locals). */
    public static void text(Object composer, CharSequence text, Object modifier, long color, TextStyle style) {
        TextNodes.text(text, modifier, color, 0L, null, 0L, null, 0L, 0, true, 0, 0, style, composer, 0, 0, style == null ? 4096 : 0);
    }

    /** A button label of the first commit's shared labels (ComposeBlockLambda's case index: a Text of one string). */
    public static Callback label(int index) {
        return new Callback(index, true, new ComposeBlockLambda((byte) index));
    }

    /** An icon content whose image the app does not carry here: it shows its description, a string resource (0: none). */
    public static Callback iconLabel(int key, int descriptionId) {
        return new Callback(key, true, (Body) c -> icon(c, null, descriptionId == 0 ? null : TextNodes.string(descriptionId, null, c), null, Nodes.UNSPECIFIED_COLOR));
    }

    // ---- theme

    public static boolean isDark(Object composer) {
        android.content.Context context = ((ComposerImpl) composer).context();
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** MaterialTheme: the light or dark colors, the type scale and shapes, and onBackground as content color around content. */
    public static void theme(Object composer, boolean dark, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        Object stored = c.rememberedValue();
        if (!(stored instanceof MaterialColors) || ((MaterialColors) stored).dark != dark) {
            stored = MaterialColors.of(dark);
            c.updateRememberedValue(stored);
        }
        MaterialColors colors = (MaterialColors) stored;
        c.startProviders(new Object[] {MaterialColors.LOCAL.provides(colors), TextLocalsHolder.LOCAL_CONTENT_COLOR.provides(colors.onBackground)});
        slot(content, null, c);
        c.endProviders();
    }

    // ---- buttons and icons

    /** Colors of a button kind: {container, content} (container 0: none). */
    static long[] buttonColors(MaterialColors t, int kind, boolean enabled, boolean selected) {
        long container, content;
        switch (kind) {
            case FILLED:
            case FILLED_ICON:
                container = t.primary;
                content = t.onPrimary;
                break;
            case TONAL:
                container = t.secondaryContainer;
                content = t.onSecondaryContainer;
                break;
            case ELEVATED:
                container = t.surfaceVariant;
                content = t.primary;
                break;
            case ICON:
            case OUTLINED_ICON:
                container = selected ? t.secondaryContainer : 0L;
                content = selected ? t.onSecondaryContainer : t.onSurfaceVariant;
                break;
            default:
                container = 0L;
                content = t.primary;
        }
        if (!enabled) {
            content = alpha(t.onSurface, 0.38f);
            if (container != 0L) container = alpha(t.onSurface, 0.12f);
        }
        return new long[] {container, content};
    }

    /**
     * Button, TextButton, OutlinedButton, FilledTonalButton, IconButton ... by kind: content (a
     * row for text buttons, centered for icon ones) on a pill that clicks while enabled.
     * colors: a ButtonColorSet, or a packed container color, or null for the kind's.
     */
    public static void button(Object composer, int kind, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long[] kc = buttonColors(t, kind, enabled, false);
        long container = kc[0], fg = kc[1];
        if (colors instanceof ButtonColorSet) {
            ButtonColorSet set = (ButtonColorSet) colors;
            container = enabled ? set.containerColor : set.disabledContainerColor;
            fg = enabled ? set.contentColor : Nodes.isSpecified(set.disabledContentColor) ? set.disabledContentColor : alpha(t.onSurface, 0.38f);
        } else if (colors instanceof Long && Nodes.isSpecified((Long) colors)) {
            if (kind == TEXT || kind == ICON) fg = enabled ? (Long) colors : fg;
            else container = enabled ? (Long) colors : container;
        }
        boolean icon = kind >= ICON;
        Modifier m = mod(modifier).then(el(icon ? new ModifierElements.Size(40f, Float.NaN, 40f, Float.NaN, true) : new ModifierElements.Size(58f, Float.NaN, 40f, Float.NaN, true)));
        float border = kind == OUTLINED || kind == OUTLINED_ICON ? 1f : 0f;
        long borderColor = enabled ? t.outline : alpha(t.onSurface, 0.12f);
        long fgColor = fg;
        Nodes.surface(c, m, shape instanceof Shape ? shape : Shape.rounded(-50f, -50f, -50f, -50f), container, fgColor, border, borderColor, onClick, enabled, (Body) c2 -> {
            Modifier inner = el(new Labelled(fgColor)).then(el(icon ? new ModifierElements.Padding(8f, 8f, 8f, 8f) : new ModifierElements.Padding(kind == TEXT ? 12f : 24f, 8f, kind == TEXT ? 12f : 24f, 8f)));
            Body body = c3 -> provide(c3, fgColor, type(c3).labelLarge, content, RowScopeImpl.INSTANCE);
            if (icon) box(c2, inner, BiasAlignment.Center, body);
            else row(c2, inner, SpacedArrangement.Center, BiasAlignment.CenterVertically, body);
        });
    }

    /** IconToggleButton / selectable icon button: a button whose selected state is filled. */
    public static void iconToggle(Object composer, boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long[] kc = buttonColors(t, ICON, enabled, checked);
        Modifier m = mod(modifier).then(el(new ModifierElements.Size(40f, Float.NaN, 40f, Float.NaN, true)));
        Nodes.surface(c, m, Shape.rounded(-50f, -50f, -50f, -50f), kc[0], kc[1], 0f, 0L, null, enabled, (Body) c2 ->
                box(c2, el(new Labelled(kc[1])).then(el(new ModifierElements.Clickable(enabled, onCheckedChange, checked, null))).then(el(new ModifierElements.Fill(true, true, 1f))),
                        BiasAlignment.Center, c3 -> provide(c3, kc[1], null, content, null)));
    }

    /**
     * Icon: a 24 dp box drawing an image vector or painter in tint (unspecified: the content
     * color); an image it cannot draw shows its description as text.
     */
    public static void icon(Object composer, Object image, String description, Object modifier, long tint) {
        ComposerImpl c = (ComposerImpl) composer;
        long color = Nodes.isSpecified(tint) ? tint : contentColor(c);
        if (image instanceof ImageVector || image instanceof Painter) {
            c.startReplaceGroup(1);
            Modifier m = mod(modifier).then(el(ModifierElements.Size.exact(24f, 24f))).then(el(new ModifierElements.DrawBlock((kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                CanvasDrawScope d = (CanvasDrawScope) scope;
                if (image instanceof ImageVector) ((ImageVector) image).draw(d.canvas, d.width, d.height, color);
                return kotlin.Unit.INSTANCE;
            }, false))).then(el(new ModifierElements.Semantics(description, null))).then(el(new IconMark(image instanceof Painter ? image : null)));
            Nodes.layout(c, BoxMeasurePolicy.TOP_START, m, null);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(2);
            if (description != null) text(c, description, modifier, color, type(c).labelLarge);
            c.endGroup(false);
        }
    }

    /** Marks a node that draws an icon (a button around it has a label), and gives it its painter. */
    static final class IconMark extends ModifierElements.Data implements Modifier.ViewSetup {
        final Object painter;

        IconMark(Object painter) {
            this.painter = painter;
        }

        @Override
        Object[] fields() {
            return new Object[] {painter};
        }

        @Override
        public void setUp(NodeView node) {
            node.setTag(app.norbevik.R.id.node_icon, Boolean.TRUE);
            if (painter != null) node.setPainter(painter);
        }
    }

    /** Draws a word over a control whose content shows no text and no icon: the first description inside, else "Button". */
    static final class Labelled extends ModifierElements.Data implements Modifier.Draw {
        final long color;

        Labelled(long color) {
            this.color = color;
        }

        @Override
        Object[] fields() {
            return new Object[] {color};
        }

        @Override
        public boolean front() {
            return true;
        }

        @Override
        public void draw(Canvas canvas, NodeView node, int left, int top, int width, int height) {
            if (hasLabel(node)) return;
            CharSequence word = description(node);
            if (word == null) word = "Button";
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Nodes.argb(color));
            p.setTextSize(14f * node.getResources().getDisplayMetrics().scaledDensity);
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(word.toString(), left + width / 2f, top + height / 2f - (p.ascent() + p.descent()) / 2f, p);
        }

        static boolean hasLabel(View v) {
            if (v.getVisibility() != View.VISIBLE) return false;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) return true;
            if (Boolean.TRUE.equals(v.getTag(app.norbevik.R.id.node_icon))) return true;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasLabel(((ViewGroup) v).getChildAt(i))) return true;
            }
            return false;
        }

        static CharSequence description(View v) {
            if (v.getContentDescription() != null) return v.getContentDescription();
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    CharSequence d = description(((ViewGroup) v).getChildAt(i));
                    if (d != null) return d;
                }
            }
            return null;
        }
    }

    /** The content color on a container: its on-role in the scheme, else onSurface. */
    public static long contentFor(MaterialColors t, long container) {
        if (container == t.primary) return t.onPrimary;
        if (container == t.primaryContainer) return t.onPrimaryContainer;
        if (container == t.secondaryContainer) return t.onSecondaryContainer;
        if (container == t.error) return t.onError;
        if (container == t.inverseSurface) return t.inverseOnSurface;
        if (container == t.background) return t.onBackground;
        return t.onSurface;
    }

    /** A clickable Surface: content on color (unspecified: surface) in shape; faded while disabled. */
    public static void clickableSurface(Object composer, Object onClick, Object modifier, boolean enabled, Object shape, long color, Object content) {
        MaterialColors t = MaterialColors.current(composer);
        long bg = Nodes.isSpecified(color) ? color : t.surface;
        long fg = enabled ? contentFor(t, bg) : alpha(t.onSurface, 0.38f);
        Nodes.surface(composer, modifier, shape, bg, fg, 0f, 0L, onClick, enabled, content);
    }

    /** SegmentedButton: label in a segment of shape, filled with a check mark while selected. */
    public static void segment(Object composer, boolean selected, Object onClick, Object shape, Object modifier, boolean enabled, Object label) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long container = selected ? enabled ? t.secondaryContainer : alpha(t.onSurface, 0.12f) : 0L;
        long fg = !enabled ? alpha(t.onSurface, 0.38f) : selected ? t.onSecondaryContainer : t.onSurface;
        Modifier m = el(new ModifierElements.Weight(1f, true)).then(mod(modifier)).then(el(new ModifierElements.Size(Float.NaN, Float.NaN, 40f, Float.NaN, true)));
        Nodes.surface(c, m, shape, container, fg, 1f, enabled ? t.outline : alpha(t.onSurface, 0.12f), onClick, enabled, (Body) c2 -> row(c2,
                el(new Labelled(fg)).then(el(new ModifierElements.Fill(true, true, 1f))).then(el(new ModifierElements.Padding(12f, 6f, 12f, 6f))), new SpacedArrangement(SpacedArrangement.CENTER, 0f),
                BiasAlignment.CenterVertically, c3 -> {
                    c3.startReplaceGroup(selected ? 91 : 92);
                    if (selected) text(c3, "\u2713 ", null, fg, type(c3).labelLarge);
                    c3.endGroup(false);
                    provide(c3, fg, type(c3).labelLarge, label, null);
                }));
    }

    /**
     * A date field: the date as text (yyyy-mm-dd) in a text field with a calendar button that
     * opens the platform date picker; either way the new text goes to onValueChange.
     */
    public static void dateField(Object composer, String value, Object onValueChange, String label, boolean enabled) {
        ComposerImpl c = (ComposerImpl) composer;
        android.content.Context context = c.context();
        row(c, el(new ModifierElements.Fill(true, false, 1f)), new SpacedArrangement(8f, null), BiasAlignment.CenterVertically, c2 -> {
            Nodes.textField(c2, el(new ModifierElements.Weight(1f, true)), value, onValueChange, enabled, label == null ? null : (Body) c3 -> text(c3, label, null, Nodes.UNSPECIFIED_COLOR, type(c3).bodySmall), false, true, 1);
            button(c2, ICON, (kotlin.jvm.functions.Function0<Object>) () -> {
                java.time.LocalDate d;
                try {
                    d = java.time.LocalDate.parse(value);
                } catch (RuntimeException e) {
                    d = java.time.LocalDate.now();
                }
                new android.app.DatePickerDialog(context, (view, y, m, day) -> Callback.call(onValueChange,
                        java.time.LocalDate.of(y, m + 1, day).toString()), d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth()).show();
                return kotlin.Unit.INSTANCE;
            }, null, enabled, null, null, (Body) c3 -> text(c3, "\uD83D\uDCC5", null, Nodes.UNSPECIFIED_COLOR, null));
        });
    }

    // ---- toggles, chips, sliders, progress, dividers

    /**
     * Switch, Checkbox or RadioButton: the platform control showing checked; a click asks
     * onCheckedChange (a one-argument function: the new state; or a no-argument one) and the
     * next pass shows the state it keeps.
     */
    public static void toggle(Object composer, int kind, boolean checked, Object onCheckedChange, Object modifier, boolean enabled) {
        Nodes.leaf(composer, modifier, () -> {
            android.content.Context ctx = Composer.activeContext;
            CompoundButton b = kind == SWITCH ? new android.widget.Switch(ctx) : kind == CHECKBOX ? new android.widget.CheckBox(ctx) : new android.widget.RadioButton(ctx);
            b.setOnClickListener(v -> {
                Object[] handler = (Object[]) v.getTag();
                boolean now = ((CompoundButton) v).isChecked();
                ((CompoundButton) v).setChecked((Boolean) handler[1]);
                if (handler[0] != null) callToggle(handler[0], kind == RADIO || now);
            });
            return b;
        }, v -> {
            CompoundButton b = (CompoundButton) v;
            b.setTag(new Object[] {onCheckedChange, checked});
            if (b.isChecked() != checked) b.setChecked(checked);
            b.setEnabled(enabled && onCheckedChange != null);
            b.setClickable(onCheckedChange != null);
        });
    }

    static void callToggle(Object handler, boolean value) {
        if (handler instanceof kotlin.jvm.functions.Function1) Callback.call(handler, value);
        else Callback.call(handler);
    }

    /**
     * FilterChip / AssistChip: label (and leading and trailing slots) in an outlined pill; a
     * selected one is filled and starts with a check mark.
     */
    public static void chip(Object composer, boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leading, Object trailing) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long container = selected ? enabled ? t.secondaryContainer : alpha(t.onSurface, 0.12f) : 0L;
        long fg = !enabled ? alpha(t.onSurface, 0.38f) : selected ? t.onSecondaryContainer : t.onSurfaceVariant;
        Modifier m = mod(modifier).then(el(new ModifierElements.Size(Float.NaN, Float.NaN, 32f, Float.NaN, true)));
        Nodes.surface(c, m, Shape.rounded(8f, 8f, 8f, 8f), container, fg, selected ? 0f : 1f, enabled ? t.outline : alpha(t.onSurface, 0.12f), onClick, enabled,
                (Body) c2 -> row(c2, el(new Labelled(fg)).then(el(new ModifierElements.Padding(12f, 6f, 12f, 6f))), new SpacedArrangement(8f, null), BiasAlignment.CenterVertically, c3 -> {
                    c3.startReplaceGroup(selected ? 11 : 12);
                    if (selected) text(c3, "\u2713", null, fg, type(c3).labelLarge);
                    c3.endGroup(false);
                    opt(c3, 13, leading, null);
                    provide(c3, fg, type(c3).labelLarge, label, null);
                    opt(c3, 15, trailing, null);
                }));
    }

    /** Slider: a SeekBar over range (steps 0: continuous); a move reports the value (a Float) to onValueChange. */
    public static void slider(Object composer, float value, Object onValueChange, Object modifier, boolean enabled, float from, float to, int steps) {
        int max = steps > 0 ? steps + 1 : 1000;
        Nodes.leaf(composer, mod(modifier).then(el(new ModifierElements.Fill(true, false, 1f))), () -> {
            android.widget.SeekBar s = new android.widget.SeekBar(Composer.activeContext);
            s.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
                    Object[] h = (Object[]) bar.getTag();
                    if (fromUser && h[0] != null) Callback.call(h[0], (Float) h[1] + ((Float) h[2] - (Float) h[1]) * progress / bar.getMax());
                }

                @Override
                public void onStartTrackingTouch(android.widget.SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(android.widget.SeekBar bar) {
                }
            });
            return s;
        }, v -> {
            android.widget.SeekBar s = (android.widget.SeekBar) v;
            s.setTag(new Object[] {onValueChange, from, to});
            s.setMax(max);
            int p = to > from ? Math.round((value - from) / (to - from) * max) : 0;
            if (s.getProgress() != p) s.setProgress(p);
            s.setEnabled(enabled);
        });
    }

    /** LinearProgressIndicator: a bar filled to progress (0..1) in color over track; NaN progress is indeterminate. */
    public static void progress(Object composer, Object modifier, float progress, long color, long track, boolean circular) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long fg = Nodes.isSpecified(color) ? color : t.primary, bg = Nodes.isSpecified(track) ? track : t.secondaryContainer;
        Nodes.leaf(c, modifier, () -> {
            android.widget.ProgressBar b = circular ? new android.widget.ProgressBar(Composer.activeContext)
                    : new android.widget.ProgressBar(Composer.activeContext, null, android.R.attr.progressBarStyleHorizontal);
            b.setMax(1000);
            return b;
        }, v -> {
            android.widget.ProgressBar b = (android.widget.ProgressBar) v;
            b.setIndeterminate(Float.isNaN(progress));
            if (!Float.isNaN(progress)) b.setProgress(Math.round(Math.max(0f, Math.min(1f, progress)) * 1000));
            b.setProgressTintList(android.content.res.ColorStateList.valueOf(Nodes.argb(fg)));
            b.setProgressBackgroundTintList(android.content.res.ColorStateList.valueOf(Nodes.argb(bg)));
            b.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(Nodes.argb(fg)));
        });
    }

    /** HorizontalDivider / VerticalDivider: a line of thickness dp (0: 1 dp) in color (unspecified: outlineVariant). */
    public static void divider(Object composer, Object modifier, float thickness, long color, boolean vertical) {
        ComposerImpl c = (ComposerImpl) composer;
        float th = thickness > 0 ? thickness : 1f;
        long col = Nodes.isSpecified(color) ? color : MaterialColors.current(c).outlineVariant;
        Modifier m = mod(modifier).then(el(new ModifierElements.Fill(!vertical, vertical, 1f)))
                .then(el(vertical ? new ModifierElements.Size(th, th, Float.NaN, Float.NaN, true) : new ModifierElements.Size(Float.NaN, Float.NaN, th, th, true)))
                .then(el(new ModifierElements.Background(col, null, null, 1f)));
        Nodes.layout(c, BoxMeasurePolicy.TOP_START, m, null);
    }

    /** Spacer: an empty box of its modifier's size. */
    public static void spacer(Object composer, Object modifier) {
        Nodes.layout(composer, BoxMeasurePolicy.TOP_START, modifier, null);
    }

    // ---- surfaces, cards, list items

    /** Card: content in a column on surfaceVariant (or container) with medium corners; clicks when onClick is given. */
    public static void card(Object composer, Object modifier, Object onClick, boolean enabled, long container, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long bg = Nodes.isSpecified(container) ? container : t.surfaceVariant;
        Nodes.surface(c, modifier, Shape.rounded(12f, 12f, 12f, 12f), bg, t.onSurface, 0f, 0L, onClick, enabled,
                (Body) c2 -> column(c2, null, null, null, c3 -> slot(content, RowScopeImpl.INSTANCE, c3)));
    }

    /**
     * ListItem: leading, then headline over supporting text (overline above), then trailing, in
     * a row at least 56 dp high padded 16 x 8; clicks when onClick is given.
     */
    public static void listItem(Object composer, Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, long container,
            Object onClick, boolean enabled) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long bg = Nodes.isSpecified(container) ? container : t.surface;
        long fg = enabled ? t.onSurface : alpha(t.onSurface, 0.38f);
        long muted = enabled ? t.onSurfaceVariant : alpha(t.onSurface, 0.38f);
        Modifier m = mod(modifier).then(el(new ModifierElements.Fill(true, false, 1f)));
        Nodes.surface(c, m, null, bg, fg, 0f, 0L, onClick, enabled, (Body) c2 -> row(c2,
                el(new ModifierElements.Size(Float.NaN, Float.NaN, 56f, Float.NaN, true)).then(el(new ModifierElements.Padding(16f, 8f, 24f, 8f))), new SpacedArrangement(16f, null),
                BiasAlignment.CenterVertically, c3 -> {
                    c3.startReplaceGroup(leading != null ? 21 : 22);
                    if (leading != null) provide(c3, muted, null, leading, null);
                    c3.endGroup(false);
                    column(c3, el(new ModifierElements.Weight(1f, true)), null, null, c4 -> {
                        c4.startReplaceGroup(overline != null ? 23 : 24);
                        if (overline != null) provide(c4, muted, type(c4).labelSmall, overline, null);
                        c4.endGroup(false);
                        provide(c4, fg, type(c4).bodyLarge, headline, null);
                        c4.startReplaceGroup(supporting != null ? 25 : 26);
                        if (supporting != null) provide(c4, muted, type(c4).bodyMedium, supporting, null);
                        c4.endGroup(false);
                    });
                    c3.startReplaceGroup(trailing != null ? 27 : 28);
                    if (trailing != null) provide(c3, muted, type(c3).labelSmall, trailing, null);
                    c3.endGroup(false);
                }));
    }

    // ---- dialogs, sheets, menus

    /**
     * A window over the host: a dialog centered on a scrim, a sheet at the bottom, or a menu at
     * the place it is composed. A tap outside the content asks onDismiss when dismissOnOutside; back asks it while the
     * window is on top.
     */
    public static void window(Object composer, int kind, Object onDismiss, boolean dismissOnOutside, Object modifier, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        c.startReusableNode();
        if (c.inserting) c.createNode((kotlin.jvm.functions.Function0<WindowNode>) () -> new WindowNode(Composer.activeContext, kind));
        else c.useNode();
        WindowNode node = (WindowNode) c.currentNode();
        node.layer.setPolicy(node.policy);
        // Back goes to the window on top first (its onDismiss), as to a device's dialog, sheet or popup
        // window: after each pass its handler is the activity's last, as a window composes after what lies beneath it.
        Object back = c.rememberedValue();
        if (!(back instanceof WindowNode.Back)) c.updateRememberedValue(back = new WindowNode.Back(c.context()));
        ((WindowNode.Back) back).onDismiss = onDismiss;
        c.afterPass(((WindowNode.Back) back)::top);
        Modifier scrim = el(new ModifierElements.Background(kind == MENU ? 0L : alpha(scrim(), 0.32f), null, null, 1f));
        if (dismissOnOutside && onDismiss != null) scrim = scrim.then(el(new ModifierElements.Clickable(true, onDismiss, null, null)));
        node.layer.setModifier(scrim);
        node.layer.setLocals(c.currentCompositionLocalMap());
        if (ComposeHostView.active != null) ComposeHostView.active.keepOverlay(node.layer);
        Shape shape = kind == SHEET ? Shape.rounded(28f, 28f, 0f, 0f) : kind == MENU ? Shape.rounded(4f, 4f, 4f, 4f) : Shape.rounded(28f, 28f, 28f, 28f);
        long bg = kind == MENU ? t.surfaceVariant : t.surface;
        Modifier m = mod(modifier).then(el(new ModifierElements.Clickable(true, (kotlin.jvm.functions.Function0<Object>) () -> kotlin.Unit.INSTANCE, null, null)));
        if (kind == SHEET) m = el(new ModifierElements.Fill(true, false, 1f)).then(m);
        else if (kind == DIALOG) m = el(new ModifierElements.Padding(24f, 24f, 24f, 24f)).then(el(new ModifierElements.Size(280f, 560f, Float.NaN, Float.NaN, true))).then(m);
        else m = el(new ModifierElements.Size(112f, 280f, Float.NaN, Float.NaN, false)).then(m);
        Modifier surface = m;
        Nodes.surface(c, surface, shape, bg, t.onSurface, 0f, 0L, null, true, (Body) c2 -> column(c2,
                el(new ModifierElements.Padding(kind == MENU ? 0f : 24f, kind == MENU ? 8f : kind == SHEET ? 16f : 24f, kind == MENU ? 0f : 24f, kind == MENU ? 8f : 24f)), null, null,
                c3 -> slot(content, RowScopeImpl.INSTANCE, c3)));
        c.endNode();
    }

    /**
     * AlertDialog: title over text, and the dismiss and confirm buttons at the end, on a dialog
     * window's surface; the first commit's ScaffoldSection lays them out.
     */
    public static void alertDialog(Object composer, Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        Callback buttons = Callback.remember(-1, (Body) c2 -> row(c2, null, new SpacedArrangement(SpacedArrangement.END, 8f), BiasAlignment.CenterVertically, c3 -> {
            opt(c3, 37, dismissButton, null);
            opt(c3, 39, confirmButton, null);
        }), c);
        window(c, DIALOG, onDismiss, true, modifier, (Body) c2 -> {
            opt(c2, 31, icon, null);
            new ScaffoldSection(title == null ? null : new Callback(33, true, title), text == null ? null : new Callback(35, true, text), 0L, t.onSurface, t.onSurfaceVariant, t.primary, buttons)
                    .g(c2, 0);
        });
    }

    /** DropdownMenuItem: a clickable row of leading icon, text and trailing icon, 48 dp high. */
    public static void menuItem(Object composer, Object text, Object onClick, Object modifier, Object leading, Object trailing, boolean enabled) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long fg = enabled ? t.onSurface : alpha(t.onSurface, 0.38f);
        row(c, mod(modifier).then(el(new ModifierElements.Clickable(enabled, onClick, null, null))).then(el(new ModifierElements.Fill(true, false, 1f)))
                .then(el(new ModifierElements.Size(Float.NaN, Float.NaN, 48f, Float.NaN, true))).then(el(new ModifierElements.Padding(12f, 0f, 12f, 0f))),
                new SpacedArrangement(12f, null), BiasAlignment.CenterVertically, c2 -> {
                    c2.startReplaceGroup(leading != null ? 41 : 42);
                    if (leading != null) provide(c2, enabled ? t.onSurfaceVariant : fg, null, leading, null);
                    c2.endGroup(false);
                    provide(c2, fg, type(c2).labelLarge, text, null);
                    c2.startReplaceGroup(trailing != null ? 43 : 44);
                    if (trailing != null) provide(c2, enabled ? t.onSurfaceVariant : fg, null, trailing, null);
                    c2.endGroup(false);
                });
    }

    // ---- scaffold and bars

    /**
     * Scaffold: the top bar, the content between the bars (it gets zero PaddingValues, as it
     * does not run under them), the bottom bar, the floating button above the bottom bar's end
     * and the snackbar host above the bottom bar.
     */
    public static void scaffold(Object composer, Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, long container, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long bg = Nodes.isSpecified(container) ? container : t.background;
        Nodes.surface(c, mod(modifier).then(el(new ModifierElements.Fill(true, true, 1f))), null, bg, t.onBackground, 0f, 0L, null, true,
                (Body) c2 -> Nodes.layout(c2, ScaffoldPolicy.INSTANCE, el(new ModifierElements.Fill(true, true, 1f)), (Body) c3 -> {
                    box(c3, null, BiasAlignment.TopStart, c4 -> slot(topBar, null, c4));
                    box(c3, null, BiasAlignment.TopStart, c4 -> slot(bottomBar, null, c4));
                    box(c3, null, BiasAlignment.TopStart, c4 -> slot(content, PaddingValues.ZERO, c4));
                    box(c3, el(new ModifierElements.Padding(16f, 16f, 16f, 16f)), BiasAlignment.TopStart, c4 -> slot(floatingActionButton, null, c4));
                    box(c3, null, BiasAlignment.BottomCenter, c4 -> slot(snackbarHost, null, c4));
                }));
    }

    /** Places the five scaffold boxes: top bar, bottom bar, content (the height between), floating button, snackbars. */
    static final class ScaffoldPolicy implements MeasurePolicy {
        static final ScaffoldPolicy INSTANCE = new ScaffoldPolicy();

        @Override
        public Placeable measure(FlowCollector scope, java.util.List measurables, long c) {
            int w = ConstraintsUtil.maxWidth(c), h = ConstraintsUtil.maxHeight(c);
            long loose = ConstraintsUtil.create(0, w, 0, h);
            Placeable top = ((Constraints) measurables.get(0)).measure(loose);
            Placeable bottom = ((Constraints) measurables.get(1)).measure(loose);
            int middle = Math.max(0, h - top.height - bottom.height);
            Placeable body = ((Constraints) measurables.get(2)).measure(ConstraintsUtil.create(w, w, middle, middle));
            Placeable fab = ((Constraints) measurables.get(3)).measure(loose);
            Placeable snack = ((Constraints) measurables.get(4)).measure(loose);
            return scope.layout(w, h, null, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
                PlacementScope p = (PlacementScope) s;
                p.place(top, 0, 0);
                p.place(body, 0, top.height);
                p.place(bottom, 0, h - bottom.height);
                p.place(fab, w - fab.width, h - bottom.height - fab.height);
                p.place(snack, (w - snack.width) / 2, h - bottom.height - snack.height - (fab.height > 0 ? fab.height : 0));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * TopAppBar (CenterAlignedTopAppBar when centered): navigation icon at the start, the title
     * (titleLarge) after it, the actions at the end, 64 dp high; the first commit's
     * TopAppBarLayout places them.
     */
    public static void topAppBar(Object composer, Object title, Object modifier, Object navigationIcon, Object actions, long container, boolean centered) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long bg = Nodes.isSpecified(container) ? container : t.surface;
        Nodes.layout(c, new TopBarPolicy(centered), mod(modifier).then(el(new ModifierElements.Fill(true, false, 1f))), (Body) c2 -> {
            box(c2, el(new ModifierElements.Background(bg, null, null, 1f)), BiasAlignment.TopStart, null);
            box(c2, el(new ModifierElements.Padding(4f, 0f, 0f, 0f)), BiasAlignment.Center, c3 -> opt(c3, 51, navigationIcon == null ? null : (Body) c4 -> provide(c4, t.onSurface, null, navigationIcon, null), null));
            box(c2, el(new ModifierElements.Padding(navigationIcon == null ? 16f : 4f, 0f, 16f, 0f)), BiasAlignment.CenterStart, c3 -> provide(c3, t.onSurface, type(c3).titleLarge, title, null));
            row(c2, el(new ModifierElements.Padding(0f, 0f, 4f, 0f)), null, BiasAlignment.CenterVertically, c3 -> provide(c3, t.onSurfaceVariant, null, actions, RowScopeImpl.INSTANCE));
            box(c2, null, BiasAlignment.TopStart, null);
        });
    }

    /** Measures background, navigation icon, title, actions and an empty main slot; TopAppBarLayout places them. */
    static final class TopBarPolicy implements MeasurePolicy {
        static final TitleAlignment START = new TitleAlignment() {
        };
        final boolean centered;

        TopBarPolicy(boolean centered) {
            this.centered = centered;
        }

        @Override
        public Placeable measure(FlowCollector scope, java.util.List measurables, long c) {
            int w = ConstraintsUtil.maxWidth(c), h = scope.roundToPx(64f);
            long loose = ConstraintsUtil.create(0, w, 0, h);
            LayoutItem nav = ((Constraints) measurables.get(1)).measure(loose);
            LayoutItem actions = ((Constraints) measurables.get(3)).measure(loose);
            LayoutItem title = ((Constraints) measurables.get(2)).measure(ConstraintsUtil.create(0, Math.max(0, w - nav.width - actions.width), 0, h));
            LayoutItem main = ((Constraints) measurables.get(4)).measure(loose);
            LayoutItem background = ((Constraints) measurables.get(0)).measure(ConstraintsUtil.create(w, w, h, h));
            RowSpec spec = new RowSpec();
            spec.alignment = START;
            spec.layoutScope = scope;
            spec.centered = true;
            ValueRef titleRef = new ValueRef();
            titleRef.value = title;
            return scope.layout(w, h, null, new TopAppBarLayout(spec, h, w, nav.width > 0 ? nav : null, actions.width > 0 ? actions : null, null, null, main, titleRef, null, background, null,
                    (MeasureContext) scope, 0f));
        }
    }

    /** NavigationBar: its items share the width in an 80 dp row on surfaceVariant. */
    public static void navigationBar(Object composer, Object modifier, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        Nodes.surface(c, mod(modifier).then(el(new ModifierElements.Fill(true, false, 1f))), null, t.surfaceVariant, t.onSurface, 0f, 0L, null, true, (Body) c2 -> row(c2,
                el(new ModifierElements.Fill(true, false, 1f)).then(el(new ModifierElements.Size(Float.NaN, Float.NaN, 80f, 80f, true))), SpacedArrangement.SpaceEvenly,
                BiasAlignment.CenterVertically, c3 -> slot(content, RowScopeImpl.INSTANCE, c3)));
    }

    /** NavigationBarItem / Tab: icon over label, clickable; the selected one has a filled indicator and strong text. */
    public static void navigationItem(Object composer, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long fg = !enabled ? alpha(t.onSurface, 0.38f) : selected ? t.onSecondaryContainer : t.onSurfaceVariant;
        column(c, mod(modifier).then(el(new ModifierElements.Weight(1f, true))).then(el(new ModifierElements.Clickable(enabled, onClick, null, null)))
                .then(el(new ModifierElements.Padding(0f, 12f, 0f, 12f))), new SpacedArrangement(4f, null), BiasAlignment.CenterHorizontally, c2 -> {
                    c2.startReplaceGroup(icon != null ? 61 : 62);
                    if (icon != null) {
                        box(c2, el(new ModifierElements.Background(selected ? t.secondaryContainer : 0L, null, Shape.rounded(-50f, -50f, -50f, -50f), 1f))
                                .then(el(new ModifierElements.Padding(20f, 4f, 20f, 4f))), BiasAlignment.Center, c3 -> provide(c3, fg, null, icon, null));
                    }
                    c2.endGroup(false);
                    c2.startReplaceGroup(label != null ? 63 : 64);
                    if (label != null) provide(c2, selected ? t.onSurface : fg, selected ? type(c2).labelLarge : type(c2).labelMedium, label, null);
                    c2.endGroup(false);
                });
    }

    /** TabRow: the tabs share the width; the selected index is underlined by its tab. */
    public static void tabRow(Object composer, int selectedIndex, Object modifier, Object tabs) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        Nodes.surface(c, mod(modifier).then(el(new ModifierElements.Fill(true, false, 1f))), null, t.surface, t.onSurface, 0f, 0L, null, true,
                (Body) c2 -> row(c2, el(new ModifierElements.Fill(true, false, 1f)), null, BiasAlignment.CenterVertically, c3 -> slot(tabs, RowScopeImpl.INSTANCE, c3)));
    }

    /** Tab: text (and icon) centered, clickable; the selected one in primary over a 3 dp line. */
    public static void tab(Object composer, boolean selected, Object onClick, Object modifier, boolean enabled, Object text, Object icon) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        long fg = !enabled ? alpha(t.onSurface, 0.38f) : selected ? t.primary : t.onSurfaceVariant;
        column(c, mod(modifier).then(el(new ModifierElements.Weight(1f, true))).then(el(new ModifierElements.Clickable(enabled, onClick, null, null))), null,
                BiasAlignment.CenterHorizontally, c2 -> {
                    column(c2, el(new ModifierElements.Size(Float.NaN, Float.NaN, 45f, Float.NaN, true)).then(el(new ModifierElements.Padding(16f, 12f, 16f, 12f))), null,
                            BiasAlignment.CenterHorizontally, c3 -> {
                                opt(c3, 71, icon == null ? null : (Body) c4 -> provide(c4, fg, null, icon, null), null);
                                opt(c3, 73, text == null ? null : (Body) c4 -> provide(c4, fg, type(c4).titleSmall, text, null), null);
                            });
                    Nodes.layout(c2, BoxMeasurePolicy.TOP_START, el(new ModifierElements.Fill(true, false, 1f)).then(el(new ModifierElements.Size(Float.NaN, Float.NaN, 3f, 3f, true)))
                            .then(el(new ModifierElements.Background(selected ? t.primary : 0L, null, null, 1f))), null);
                });
    }

    /** Snackbar: the message on inverseSurface with an optional action button in inversePrimary. */
    public static void snackbar(Object composer, CharSequence message, CharSequence actionLabel, Object onAction, Object modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = MaterialColors.current(c);
        Nodes.surface(c, mod(modifier).then(el(new ModifierElements.Padding(12f, 12f, 12f, 12f))), Shape.rounded(4f, 4f, 4f, 4f), t.inverseSurface, t.inverseOnSurface, 0f, 0L, null,
                true, (Body) c2 -> row(c2, el(new ModifierElements.Padding(16f, 6f, 8f, 6f)).then(el(new ModifierElements.Size(Float.NaN, Float.NaN, 48f, Float.NaN, true))),
                        new SpacedArrangement(8f, null), BiasAlignment.CenterVertically, c3 -> {
                            text(c3, message, el(new ModifierElements.Weight(1f, false)), t.inverseOnSurface, type(c3).bodyMedium);
                            c3.startReplaceGroup(actionLabel != null ? 81 : 82);
                            if (actionLabel != null) {
                                button(c3, TEXT, onAction, null, true, null, t.primaryContainer, (Body) c4 -> text(c4, actionLabel, null, Nodes.UNSPECIFIED_COLOR, null));
                            }
                            c3.endGroup(false);
                        }));
    }

    /** The scrim color of dialogs and sheets. */
    static long scrim() {
        return Nodes.color(0xFF000000);
    }
}
