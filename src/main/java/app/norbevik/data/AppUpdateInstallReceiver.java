/*
 * Maps the STATUS extra of an incoming broadcast to an InstallTracker event, or launches the
 * nested confirmation intent. Status -1 starts that intent; 0 returns without an event; 3 records
 * install_cancelled; 5 or 7 install_incompatible; 6 storage_unavailable; any other value
 * install_failed.
 */
package app.norbevik.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.AndroidCompat;
import unnamed.InstallTracker;

/** Records Android's terminal signal for the application update session and opens any required confirmation activity. */
public final class AppUpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing STATUS extra reads as 1, which falls through to install_failed.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        if (status != -1) {
            if (status != 0) {
                if (status != 3) {
                    if (status == 5 || status == 7) {
                        InstallTracker.instance.event("install_incompatible");
                        return;
                    } else if (status != 6) {
                        InstallTracker.instance.event("install_failed");
                        return;
                    } else {
                        InstallTracker.instance.event("storage_unavailable");
                        return;
                    }
                }
                InstallTracker.instance.event("install_cancelled");
                return;
            }
            return;
        }
        Object extra;
        // From SDK 34 the extra is read through AndroidCompat; older versions read it untyped and
        // discard anything that is not an Intent.
        if (Build.VERSION.SDK_INT >= 34) {
            extra = AndroidCompat.getIntentExtra(intent);
        } else {
            extra = intent.getParcelableExtra("android.intent.extra.INTENT");
            if (!Intent.class.isInstance(extra)) {
                extra = null;
            }
        }
        Intent confirmation = (Intent) extra;
        // Without a nested intent nothing can be started, so the session is recorded as
        // install_failed instead.
        if (confirmation == null) {
            InstallTracker.instance.event("install_failed");
            return;
        }
        context.startActivity(confirmation.addFlags(268435456));
    }
}
