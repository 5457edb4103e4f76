/*
 * Stores a result and resumes its owner's step call with it, setting the top bit of flags first;
 * the state, slot array, index and count fields are never read by this class.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public LayoutCoordinates state;
    public Object[] slots;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final SuspendOwner owner;

    public StateContinuation(SuspendOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return owner.step(null, this);
    }
}
