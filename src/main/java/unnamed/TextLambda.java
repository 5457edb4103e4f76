/*
 * Draws the stored string through Material.text in the unspecified color; kind never changes what
 * is drawn.
 */
package unnamed;

/** A text composable (kind 1: a top bar's title). */
public final class TextLambda implements Function2Ref {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Material.text(composer, text, null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
