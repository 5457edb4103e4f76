/*
 * Acts as a coroutine context holding only this element. A lookup by key returns the element or
 * null, removing its own key leaves EmptyContext, and fold applies the operation once, to the
 * initial value and this element. The app's key and fold forms and Kotlin's Element members are
 * all defaulted, and plus goes through Element.DefaultImpls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A context element under the app's name: a context holding just itself under its key. */
public interface ContextElement extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
    @Override
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return ObjectUtils.areEqual(getKey(), key) ? this : null;
    }

    @Override
    default ContextElement findElement(ContextKey key) {
        // findElement and findContext both resolve through get, so overriding get changes all
        // three.
        return get(key);
    }

    default CoroutineContext findContext(ContextKey key) {
        return get(key);
    }

    @Override
    default Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default Object fold(CheckpointStep operation, Object initial) {
        // The CheckpointStep is cast to SuspendFunction2, so both fold forms run the same single
        // call.
        return fold((SuspendFunction2) operation, initial);
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return ObjectUtils.areEqual(getKey(), key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        // The standard sum is passed through ContextView.of, so the result keeps the app's context
        // type.
        return ContextView.of(Element.DefaultImpls.plus(this, context));
    }

    @Override
    default <E extends Element> E get(Key<E> key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }
}
