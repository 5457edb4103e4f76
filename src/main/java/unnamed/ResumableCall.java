/*
 * Continuation that, when resumed, records the result, sets the sign bit of state and calls
 * MediaController.perform again with itself as the continuation.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public Object result;
    public int state;
    public final MediaController owner;

    public ResumableCall(MediaController mediaController, Continuation2 continuation2) {
        super(continuation2);
        this.owner = mediaController;
    }

    @Override // Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.perform(null, 0.0f, null, this);
    }
}
