// Stand-in for the Compose Material3 layer: the locals a Text reads (the current text style and content color).
package unnamed;

public final class TextLocalsHolder {
    public static final CompositionLocal LOCAL_TEXT_STYLE = new CompositionLocal(TextStyle.Default);
    public static final CompositionLocal LOCAL_CONTENT_COLOR = new CompositionLocal(Nodes.color(0xff1c1b1f));
    /** The typography every type-scale local of the first commit starts from. */
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(TextStyleHolder.DEFAULT, (byte) 0);

    private TextLocalsHolder() {
    }
}
