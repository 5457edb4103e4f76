// Stands in for androidx.activity's ActivityResultLauncher with the RequestPermission, OpenDocument and CreateDocument contracts, on Activity.requestPermissions and startActivityForResult.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class PermissionRequester {
    /** request(String permission); the result is Boolean granted. */
    public static final byte PERMISSION = 0;
    /** request(String[] MIME types); the result is the chosen document's Uri, or null. */
    public static final byte OPEN_DOCUMENT = 1;
    /** request(String suggested name) for a document of mimeType; the result is its Uri, or null. */
    public static final byte CREATE_DOCUMENT = 2;

    public final Activity activity;
    public final int requestCode;
    public final byte kind;
    public final String mimeType;
    public final Action2 onResult;

    /** Made by ViewModelStoreHolder.registerForResult, which routes the activity's results here. */
    public PermissionRequester(Activity activity, int requestCode, byte kind, String mimeType, Action2 onResult) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.kind = kind;
        this.mimeType = mimeType;
        this.onResult = onResult;
    }

    public void request(Object input) {
        switch (kind) {
            case PERMISSION: {
                String permission = (String) input;
                // A permission already held is answered at once, without asking.
                if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    onResult.invoke(Boolean.TRUE);
                } else {
                    activity.requestPermissions(new String[] {permission}, requestCode);
                }
                return;
            }
            case OPEN_DOCUMENT: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
                activity.startActivityForResult(intent, requestCode);
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
                        .putExtra(Intent.EXTRA_TITLE, (String) input);
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    public void onPermissionResult(int[] grantResults) {
        onResult.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    public void onActivityResult(int resultCode, Intent data) {
        onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }
}
