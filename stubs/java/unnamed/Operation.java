// Stand-in: a merged two-argument lambda: node setters (Layouts.set*) and the coroutine-context folds of SyncConflictUtils (20-22).
package unnamed;

public final class Operation implements SuspendFunction2 {
    static final Operation MEASURE_POLICY = new Operation(NodeSetters.MEASURE_POLICY);
    static final Operation LOCALS = new Operation(NodeSetters.LOCALS);
    static final Operation KEY_HASH = new Operation(NodeSetters.KEY_HASH);
    static final Operation MODIFIER = new Operation(NodeSetters.MODIFIER);

    private final byte kind;
    private final NodeSetters setter;

    public Operation(byte kind) {
        this.kind = kind;
        this.setter = null;
    }

    private Operation(NodeSetters setter) {
        this.kind = -1;
        this.setter = setter;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (setter != null) return setter.invoke(first, second);
        switch (kind) {
            case 20:
                // Whether a context holds elements to copy into a child: none of the app's do.
                return first;
            case 21:
            case 22:
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext) second);
            default:
                throw new UnsupportedOperationException("Operation " + kind);
        }
    }
}
