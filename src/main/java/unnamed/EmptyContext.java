/*
 * Implements the empty coroutine context as a single instance. Lookups find nothing, fold returns
 * its start value, removing a key changes nothing, and adding a context returns that context.
 */
package unnamed;

/** The empty coroutine context under the app's name. */
public final class EmptyContext implements EmptyContextValue, java.io.Serializable {
    /**
     * The only instance, because the constructor is private.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(SuspendFunction2 operation, Object initial) {
        // There are no elements, so the operation is never called.
        return initial;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding to the empty context yields the other context itself, so empty plus x is x.
        return context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
