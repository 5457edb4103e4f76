/*
 * Wraps a Kotlin coroutine context so it can be used where the app's CoroutineContext is expected.
 * Every member forwards to the wrapped context. Results that are contexts go back through of, so
 * callers keep the app's type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A real coroutine context seen through the app's context type; every member delegates to it. */
public final class ContextView implements CoroutineContext {
    public final kotlin.coroutines.CoroutineContext real;

    private ContextView(kotlin.coroutines.CoroutineContext real) {
        this.real = real;
    }

    public static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        // A context that already has the app's type is returned as is, so of never wraps one view
        // inside another.
        return context instanceof CoroutineContext ? (CoroutineContext) context : new ContextView(context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return (ContextElement) real.get(key);
    }

    @Override
    public Object fold(SuspendFunction2 operation, Object initial) {
        // The app's fold takes the operation first and the real fold takes the initial value
        // first, so the arguments are swapped here.
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return of(real.minusKey(key));
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return of(real.plus(context));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return of(real.minusKey(key));
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return of(real.plus(context));
    }

    @Override
    public boolean equals(Object other) {
        // Two views are equal when their wrapped contexts are equal; any other object is compared
        // directly with the wrapped context.
        return other instanceof ContextView ? real.equals(((ContextView) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
