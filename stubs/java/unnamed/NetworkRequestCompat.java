package unnamed;

import android.net.NetworkRequest;

/** Stand-in for WorkManager's NetworkRequestCompat: an optional platform network request. */
public final class NetworkRequestCompat {
    /** The companion the app reads before building one; here the value without a request. */
    public static final NetworkRequestCompat NONE = new NetworkRequestCompat(null);

    public final NetworkRequest request;

    public NetworkRequestCompat(NetworkRequest request) {
        this.request = request;
    }
}
