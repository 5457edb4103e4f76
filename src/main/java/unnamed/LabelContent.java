/*
 * Draws its fixed text as plain Material text, with unspecified color and no style, and answers
 * Unit to the composable caller.
 */
package unnamed;

/** A list item's headline text (kind 8, ConnectedAppContent). */
public final class LabelContent implements Action2 {
    public final String text;
    public final byte kind;

    public LabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.text(composer, text, null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
