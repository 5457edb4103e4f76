package unnamed;

/** Kotlin's seven-argument function as composable bodies implement it: the composer and changed flags last. */
public interface ComposableFunction7 extends Func7 {
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, Composer composer, Integer changed);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object composer, Object changed) {
        return invoke(first, (Boolean) second, third, fourth, fifth, (Composer) composer, (Integer) changed);
    }
}
