package unnamed;

/** The fold CombinedContext.plus runs (kind 19): adds each element, replacing one with the same key. */
public final class ContextLambdas implements SuspendFunction2 {
    public final byte kind;

    public ContextLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        ContextElement added = (ContextElement) element;
        CoroutineContext removed = ((CoroutineContext) accumulated).minusKey(added.getKey());
        return removed == EmptyContext.INSTANCE ? added : new CombinedContext(added, removed);
    }
}
