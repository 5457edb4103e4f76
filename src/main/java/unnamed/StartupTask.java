/*
 * Runs one of two deferred jobs, picked by the kind byte, on five untyped arguments whose meaning
 * depends on that kind. Kind 0 reads them as a window styler, two theme holders, the activity and
 * a view. It resolves a dark flag from each theme using the view's resources and passes
 * everything, with the activity's window, to the styler. Any other kind reads them as an active
 * flag, a multicast lock, the NSD manager, a discovery listener and an error sink, and starts
 * service discovery.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.Window;

import app.norbevik.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public StartupTask(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WindowStyler styler = (WindowStyler) this.first;
                ThemeHolder theme = (ThemeHolder) this.second;
                ThemeHolder theme2 = (ThemeHolder) this.third;
                Activity activity = (MainActivity) this.fourth;
                View view = (View) this.fifth;
                Window window = activity.getWindow();
                Resources resources = view.getResources();
                boolean isDark = ((Boolean) theme.provider.resolve(resources)).booleanValue();
                Resources resources2 = view.getResources();
                boolean isDark2 = ((Boolean) theme2.provider.resolve(resources2)).booleanValue();
                styler.apply(theme, theme2, window, view, isDark, isDark2);
                return;
            }
            default: {
                AtomicBoolean active = (AtomicBoolean) this.first;
                WifiManager.MulticastLock multicastLock = (WifiManager.MulticastLock) this.second;
                NsdManager nsdManager = (NsdManager) this.third;
                ServiceDiscoveryListener discoveryListener = (ServiceDiscoveryListener) this.fourth;
                ErrorSink2 errorSink2 = (ErrorSink2) this.fifth;
                // Nothing happens once the flag is cleared, so clearing it before this runs stops
                // discovery from starting.
                if (active.get()) {
                    try {
                        // The lock is taken before discovery because Wi-Fi otherwise filters the
                        // multicast packets that DNS-SD browsing uses. Protocol 1 is NsdManager's
                        // DNS-SD protocol.
                        multicastLock.acquire();
                        nsdManager.discoverServices("_norbevik._tcp.", 1, discoveryListener);
                    } catch (SecurityException securityException) {
                        errorSink2.report(new AccountLinkedException("local_network_denied"));
                    } catch (Exception exception) {
                        errorSink2.report(new AccountLinkedException("discovery_failed"));
                    }
                }
                return;
            }
        }
    }
}
