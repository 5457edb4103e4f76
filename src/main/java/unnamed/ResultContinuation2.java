/*
 * Stores a result and resumes its owner's resume call with it.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int flags;
    public final ResultOwner owner;

    public ResultContinuation2(ResultOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags before calling owner.resume with 0L and this continuation.
        flags |= 0x80000000;
        return owner.resume(0L, this);
    }
}
