/*
 * Lets a two-argument suspend function be implemented through either invoke or apply, since each
 * defaults to the other, so an implementer overrides one of them.
 */
package unnamed;

public interface CheckpointStep extends SuspendFunction2 {
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
