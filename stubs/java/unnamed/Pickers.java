// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Pickers {
    static void content(PickerState state, SyncStep modifier, long timestamp, Long endTime, Timeline viewModel, PickerEntry entry, PickerCallbacks callbacks, java.util.Locale locale, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
