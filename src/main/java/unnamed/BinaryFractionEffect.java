/*
 * Coroutine context element whose kind affects only fraction(): kind 0 reports 0.0 and every other
 * kind reports 1.0. Combining, lookup, folding and removal behave the same for every kind,
 * delegating to CoroutineUtils or passing this element to the fold operation.
 */
package unnamed;

public final class BinaryFractionEffect implements CoroutineElement {
	/**
	 * Shared kind 0 instance, so its fraction is 0.0.
	 */
	public static final BinaryFractionEffect INSTANCE = new BinaryFractionEffect((byte) 0);
	public final byte kind;

	public BinaryFractionEffect(byte b) {
		kind = b;
	}

	@Override
	public final CoroutineContext transform(CoroutineContext context) {
		switch (kind) {
			case 0:
				return CoroutineUtils.combine(this,
						context);
			default:
				return CoroutineUtils.combine(this,
						context);
		}
	}

	@Override
	public final ContextReduction reduce(ContextKey key) {
		switch (kind) {
			case 0:
				return CoroutineUtils.lookup(this,
						key);
			default:
				return CoroutineUtils.lookup(this,
						key);
		}
	}

	@Override
	public final Object fold(CheckpointStep operation, Object initial) {
		switch (kind) {
			case 0:
				return operation.invoke(initial, this);
			default:
				return operation.invoke(initial, this);
		}
	}

	@Override
	public final CoroutineContext intercept(ContextKey key) {
		switch (kind) {
			case 0:
				return CoroutineUtils.without(this,
						key);
			default:
				return CoroutineUtils.without(this,
						key);
		}
	}

	@Override
	public final float fraction() {
		switch (kind) {
			case 0:
				return 0.0f;
			default:
				return 1.0f;
		}
	}
}
