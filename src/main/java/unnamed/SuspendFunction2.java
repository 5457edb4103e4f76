package unnamed;

/** Kotlin's (T1, T2) -> R. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, ComposableBody, TrailingFunction {
}
