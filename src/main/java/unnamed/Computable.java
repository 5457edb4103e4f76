package unnamed;

/**
 * Kotlin's () -> R. Implementers override whichever one of the six names their file uses; the
 * defaults lead every other name to it.
 */
public interface Computable extends Function0Ref, TrailingFunction {
    @Override
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return compute();
    }

    default Object compute() {
        return call();
    }

    default Object call() {
        return fetch();
    }

    default Object fetch() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
