/*
 * Holds the resumption state of a suspended HostedSyncWork.handleFailure call. When resumed, it
 * records the result, sets the sign bit of label as a resume marker, and calls handleFailure again
 * with itself.
 */
package unnamed;

import app.norbevik.data.HostedSyncWork;

public final class HostedSyncWorkContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final HostedSyncWork work;

    public HostedSyncWorkContinuation(HostedSyncWork hostedSyncWork, Continuation2 continuation) {
        super(continuation);
        this.work = hostedSyncWork;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.work.handleFailure(null, null, this);
    }
}
