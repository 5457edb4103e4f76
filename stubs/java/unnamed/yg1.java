package unnamed;

import android.net.NetworkRequest;

/** Stand-in for WorkManager's NetworkRequestCompat (renamed yg1): an optional platform network request. */
public final class yg1 {
    /** The companion the app reads before building one; here the value without a request. */
    public static final yg1 b = new yg1(null);

    public final NetworkRequest request;

    public yg1(NetworkRequest request) {
        this.request = request;
    }
}
