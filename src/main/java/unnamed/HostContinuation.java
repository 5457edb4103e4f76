package unnamed;

public final class HostContinuation extends SteppedContinuation {
    public Object saved;
    public Object result;
    public int label;
    public final HostSuspendFunction owner;

    public HostContinuation(HostSuspendFunction owner, FrameContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The high bit of label marks a resumed call before owner.invokeSuspend is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
