package unnamed;

/** Kotlin's seven-argument function as composable bodies implement it: the composer and changed flags last. */
public interface ComposableFunction7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, Composer composer, Integer changed);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object composer, Object changed) {
        return invoke(first, (Boolean) second, third, fourth, fifth, (Composer) composer, (Integer) changed);
    }
}
