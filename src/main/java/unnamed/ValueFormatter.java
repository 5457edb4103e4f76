/*
 * Picks a history event's label: DROPPED gets history_dropped, and every other event type gets
 * history_watched, read from the composer's context.
 */
package unnamed;

import app.norbevik.R;

/** The words for history events. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String formatLabel(EventType type, Object composer) {
        return ((ComposerImpl) composer).context().getString(type == EventType.DROPPED ? R.string.history_dropped : R.string.history_watched);
    }
}
