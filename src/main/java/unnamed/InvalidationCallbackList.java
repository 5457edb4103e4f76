/*
 * Keeps the remote callbacks registered with a Room MultiInstanceInvalidationService. When Android
 * reports that the process behind a callback has died, the Integer cookie stored with that
 * callback is removed from service.e.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object object) {
        ((InvalidationCallback) iInterface).getClass();
        // The cookie is the object given at registration; getClass() throws on null before the
        // cast to Integer.
        object.getClass();
        this.service.e.remove((Integer) object);
    }
}
