package unnamed;

/**
 * The folds SyncConflictUtils.combineContexts runs over contexts: kind 20 tells whether a context
 * holds an element to copy for a new coroutine (the app has none), kinds 21 and 22 rebuild a
 * context element by element.
 */
public final class Operation implements SuspendFunction2 {
    public final byte kind;

    public Operation(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind == 20) {
            return accumulated;
        }
        return ((kotlin.coroutines.CoroutineContext) accumulated).plus((kotlin.coroutines.CoroutineContext) element);
    }
}
