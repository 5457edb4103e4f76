package unnamed;

import android.os.IInterface;

/** Stand-in for Room's IMultiInstanceInvalidationCallback (renamed zn0); compile-only, no job reaches it. */
public interface zn0 extends IInterface {
}
