/*
 * Stores the arguments for one Pickers.content call and replays them whenever it is invoked with a
 * Composer, returning UnitValue.INSTANCE. Every invocation passes the same stored values.
 */
package unnamed;

import java.util.Locale;

public final class PreviewRenderer implements CheckpointStep {
    public final PickerState state;
    public final SyncStep modifier;
    public final long timestamp;
    public final Long endTime;
    public final Timeline viewModel;
    public final PickerEntry entry;
    public final PickerCallbacks callbacks;
    public final Locale locale;

    public PreviewRenderer(PickerState state, SyncStep modifier, long timestamp, Long endTime, Timeline viewModel, PickerEntry entry, PickerCallbacks callbacks, Locale locale, int defaultsMask) {
        this.state = state;
        this.modifier = modifier;
        this.timestamp = timestamp;
        this.endTime = endTime;
        this.viewModel = viewModel;
        this.entry = entry;
        this.callbacks = callbacks;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Pickers.content(this.state, this.modifier, this.timestamp, this.endTime, this.viewModel, this.entry, this.callbacks, this.locale, (Composer) obj, ChangedFlags.update(221185));
        return UnitValue.INSTANCE;
    }
}
