package unnamed;

/**
 * Resumption frame for ConditionalSource.readSuspend. invokeSuspend stores the result and sets the
 * top bit of resultState, then re-enters readSuspend with two zero arguments and this frame.
 */
public final class SuspendContinuation3 extends Continuation2 {
	public long label;
	public Object result;
	public int resultState;
	public final ConditionalSource outer;

	public SuspendContinuation3(ConditionalSource conditionalSource, Continuation2 continuation) {
		super(continuation);
		this.outer = conditionalSource;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resultState |= 0x80000000;
		return this.outer.readSuspend(0L, 0L, this);
	}
}
