/*
 * Pairs a coroutine context with a Throwable while behaving exactly like that context: get, fold,
 * minusKey and plus all forward to delegate. Results of plus and minusKey are the delegate's own,
 * so the exception does not travel with them.
 */
package unnamed;

public final class CombinedContextWithError implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public CombinedContextWithError(CoroutineContext coroutineContext, Throwable th) {
        this.delegate = coroutineContext;
        this.exception = th;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
