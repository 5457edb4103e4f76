/*
 * A typed two-argument function; invoke casts its arguments unchecked and forwards them to g.
 */
package unnamed;

public interface Function2Ref<A, B, R> extends SuspendFunction2 {
    R g(A first, B second);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object first, Object second) {
        return g((A) first, (B) second);
    }
}
