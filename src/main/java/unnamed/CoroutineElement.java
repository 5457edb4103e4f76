package unnamed;

/**
 * A context element whose plus, get and minusKey are named transform, reduce and intercept, with
 * the animation scale it carries (Compose's MotionDurationScale, under its key).
 */
public interface CoroutineElement extends ContextReduction {
    ContextKey KEY = new ContextKey() {
    };

    CoroutineContext transform(CoroutineContext context);

    ContextReduction reduce(ContextKey key);

    CoroutineContext intercept(ContextKey key);

    float fraction();

    @Override
    default ContextKey getKey() {
        return KEY;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return transform(context);
    }

    @Override
    default ContextElement get(ContextKey key) {
        return reduce(key);
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return intercept(key);
    }
}
