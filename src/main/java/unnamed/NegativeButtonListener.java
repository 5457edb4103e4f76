package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

import app.norbevik.MainActivity;

/** The prompt's cancel button: ends the prompt without a result. */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final SharedFlag flag;
    public final MainActivity activity;
    /** The signal of this listener's prompt, the activity's current one when it is made. */
    public final CancellationSignal signal;

    public NegativeButtonListener(SharedFlag flag, MainActivity activity) {
        this.flag = flag;
        this.activity = activity;
        this.signal = activity.cancellationSignal;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        flag.value = true;
        if (activity.cancellationSignal == signal) {
            activity.cancellationSignal = null;
        }
    }
}
