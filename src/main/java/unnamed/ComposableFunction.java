package unnamed;

/** Kotlin's (T1, T2, T3) -> R. */
public interface ComposableFunction extends Func3 {
}
