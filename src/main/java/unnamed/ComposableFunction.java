package unnamed;

/** Kotlin's (T1, T2, T3) -> R. */
public interface ComposableFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** invoke under the name the structure editor's callers use (VisibilityAction). */
    default Object dispatch(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
