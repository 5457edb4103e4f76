/*
 * An Action2 whose one-argument invoke forwards to the short-named method h.
 */
package unnamed;

public interface Function1Ref extends Action2 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
