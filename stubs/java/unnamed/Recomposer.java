// Stand-in for the Compose runtime: schedules the recomposition of every live host after a state write.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/** One pending pass at a time, on the main looper; each pass recomposes every host from its root. */
public final class Recomposer {
    private static final ArrayList<ComposeHostView> hosts = new ArrayList<>();
    private static Handler handler;
    private static boolean pending;

    private Recomposer() {
    }

    static synchronized void register(ComposeHostView host) {
        if (!hosts.contains(host)) hosts.add(host);
    }

    static synchronized void unregister(ComposeHostView host) {
        hosts.remove(host);
    }

    /** Called on every state write, from any thread. */
    public static synchronized void invalidate() {
        if (pending) return;
        pending = true;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(Recomposer::run);
    }

    private static void run() {
        ArrayList<ComposeHostView> list;
        synchronized (Recomposer.class) {
            pending = false;
            list = new ArrayList<>(hosts);
        }
        for (ComposeHostView host : list) host.recompose();
    }
}
