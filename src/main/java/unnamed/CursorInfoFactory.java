package unnamed;

import android.content.pm.PackageManager;
import android.view.inputmethod.EditorBoundsInfo;

/** API 33 forms of platform calls. */
public final class CursorInfoFactory {
    private CursorInfoFactory() {
    }

    /** The package with its signing certificates (GET_SIGNING_CERTIFICATES). */
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    public static EditorBoundsInfo.Builder create() {
        return new EditorBoundsInfo.Builder();
    }
}
