/*
 * Holds job constraints as public final fields copied as given by the constructor; NONE needs no
 * network, charging, idle or storage state and has no content URI triggers.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for androidx.work.Constraints (renamed WorkConstraints), with the constructor order of the app's copy. */
public final class WorkConstraints {
    /** Constraints.NONE. */
    public static final WorkConstraints NONE = new WorkConstraints(NetworkRequestCompat.NONE, NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final NetworkRequestCompat networkRequest;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public WorkConstraints(NetworkRequestCompat networkRequest, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
              boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
              long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
