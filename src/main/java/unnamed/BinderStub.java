/*
 * Abstract Android Binder base that also implements BinderInterface.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
   public static final int DEFAULT_CODE = 0;
}
