package unnamed;

import android.os.IInterface;

/** Stand-in for Room's IMultiInstanceInvalidationCallback (renamed InvalidationCallback); compile-only, no job reaches it. */
public interface InvalidationCallback extends IInterface {
}
