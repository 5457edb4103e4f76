package unnamed;

import app.norbevik.R;

/** A label composable (kind 18: an event type's chip label). */
public final class ValueLambda implements zf0 {
    public final Object value;
    public final byte kind;

    public ValueLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        rg0 c = (rg0) composer;
        Material.text(c, c.context().getString(value == EventType.DROPPED ? R.string.history_dropped : R.string.history_watched), null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
