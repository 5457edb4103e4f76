/*
 * Coroutine context element with a fixed key; fold applies the operation to the initial value and
 * this element, while plus, minusKey and findContext delegate to CoroutineUtils.
 */
package unnamed;

public abstract class KeyedNode implements ContextElement {
    public final ContextKey key;

    public KeyedNode(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineUtils.combine(this, context);
    }

    /**
     * Not final, unlike getKey, plus and fold, so a subclass may change removal and lookup.
     */
    @Override
    public ContextElement minusKey(ContextKey key) {
        return CoroutineUtils.removeKey(this, key);
    }

    @Override
    public final Object fold(CheckpointStep operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public CoroutineContext findContext(ContextKey key) {
        return CoroutineUtils.findElement(this, key);
    }
}
