package unnamed;

/** Kotlin's (T1, T2) -> R. */
public interface SuspendFunction2 extends Func2, ComposableBody, TrailingFunction {
}
