// Stands in for androidx's OnBackInvokedCallback (API 33); kind 1, the only one made, reports to its BackHandlerBase.
package unnamed;

import android.window.OnBackInvokedCallback;

public class BackCallback implements OnBackInvokedCallback {
    public final Object owner;
    public final byte kind;

    public BackCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        ((BackHandlerBase) owner).backCompleted();
    }
}
