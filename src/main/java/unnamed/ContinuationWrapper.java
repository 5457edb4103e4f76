/*
 * Holds the label, locals and resumed result that HostedSyncManager.onOpenPressed needs between
 * its suspensions.
 */
package unnamed;

import java.io.File;

public final class ContinuationWrapper extends Continuation2 {
    public HostedSession state;
    public int label;
    public File cacheFile;
    public Object result;
    public final HostedSyncManager owner;

    public ContinuationWrapper(HostedSyncManager hostedSyncManager, Continuation2 continuation) {
        super(continuation);
        this.owner = hostedSyncManager;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // The top bit of label is set before onOpenPressed is re-entered with this object and the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onOpenPressed(null, this);
    }
}
