package unnamed;

public final class HostContinuation extends kv {
    public Object saved;
    public Object result;
    public int label;
    public final i4 owner;

    public HostContinuation(i4 owner, jv continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The high bit of label marks a resumed call before owner.k is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
