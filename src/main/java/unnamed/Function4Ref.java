/*
 * Lets a four-argument function be written against the short method n, while callers use Kotlin's
 * Function4 invoke, which forwards to it.
 */
package unnamed;

/** Kotlin's (T1, T2, T3, T4) -> R. */
public interface Function4Ref extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object n(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return n(first, second, third, fourth);
    }
}
