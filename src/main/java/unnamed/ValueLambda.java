/*
 * Draws a history event's chip label: value is cast to EventType, ValueFormatter gives its word,
 * and the word is drawn as text in the unspecified color.
 */
package unnamed;

/** A label composable (kind 18: an event type's chip label). */
public final class ValueLambda implements Function2Ref {
    public final Object value;
    public final byte kind;

    public ValueLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Material.text(composer, ValueFormatter.formatLabel((EventType) value, composer), null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
