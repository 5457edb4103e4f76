// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LazyMethod {
    kotlin.Lazy<Object> instance = kotlin.LazyKt.lazy(new CompositionLocalDefault((byte) 24));
}
