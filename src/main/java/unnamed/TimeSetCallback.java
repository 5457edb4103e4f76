/*
 * Time picker listener that turns the chosen hour and minute into text, passes it on, then sets a
 * pending state to false.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;
import java.util.Locale;

public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener {
    public final ValueConsumer callback;
    public final ModifierResolver pendingState;

    public TimeSetCallback(ValueConsumer callback, ModifierResolver pendingState) {
        this.callback = callback;
        this.pendingState = pendingState;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hour, int minute) {
        ValueConsumer callback = this.callback;
        // Each part is zero-padded to two digits under Locale.ROOT, so 7 and 5 give "07:05"
        // whatever the device locale.
        String formatted = String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
        callback.accept(formatted);
        // Cleared only after the callback has received the value.
        this.pendingState.setValue(Boolean.FALSE);
    }
}
