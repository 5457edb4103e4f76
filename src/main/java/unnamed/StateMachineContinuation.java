/*
 * Continuation that stores a resumed result in its fields and re-runs ContinuationRunner.runWith
 * with itself.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
	public StateMachineInner continuation;
	public ValueHolder inner;
	public Object result;
	public int flags;

	@Override
	public final Object resume(Object result) {
		this.result = result;
		// Sets only the top bit and leaves the other flag bits as they were.
		this.flags |= Integer.MIN_VALUE;
		return ContinuationRunner.runWith(null, 0L, this);
	}

	public StateMachineContinuation(Continuation continuation) {
		super(continuation);
	}
}
