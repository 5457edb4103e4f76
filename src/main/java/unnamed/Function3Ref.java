/*
 * A ComposableFunction whose three-argument invoke forwards its arguments, unchanged, to d.
 */
package unnamed;

public interface Function3Ref extends ComposableFunction {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
