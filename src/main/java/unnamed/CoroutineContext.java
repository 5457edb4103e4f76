package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context under the app's name, with the app's member forms. The real members lead
 * to them, so kotlinx can use such a context; an implementer overrides the app's forms.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    default ContextElement get(ContextKey key) {
        return findElement(key);
    }

    default ContextElement findElement(ContextKey key) {
        return get(key);
    }

    Object fold(SuspendFunction2 operation, Object initial);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) fold((SuspendFunction2) (acc, element) -> operation.invoke((R) acc, (Element) element), initial);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineContext ? plus((CoroutineContext) context) : DefaultImpls.plus(this, context);
    }
}
