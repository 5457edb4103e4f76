package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.net.URI;

import javax.net.ssl.HttpsURLConnection;

/**
 * What a DispatchCallable case works on: target is the release source for the manifest check
 * (case 6, source the SignatureUpdater) or a view (case 19).
 */
public final class TargetHolder {
    public final Object target;
    public final Object source;

    public TargetHolder(Object target, Object source) {
        this.target = target;
        this.source = source;
    }

    /** The release source: the "release_source" setting if one is made, else the one the updater was given. */
    public static TargetHolder forUpdates(SignatureUpdater updater) {
        return new TargetHolder(PreferenceStore.releaseSource((Context) updater.context, (String) updater.store), updater);
    }

    /** The manifest is fetched under the same rules as the APK: https, same-host redirects only. */
    public static HttpsURLConnection openConnection(URI uri) {
        return SignatureUpdater.openHttpsConnection(uri);
    }

    public PackageInfo installedVersion() throws PackageManager.NameNotFoundException {
        Context context = (Context) ((SignatureUpdater) source).context;
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
