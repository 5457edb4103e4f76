package unnamed;

/** Kotlin's Function22 under the name the class-reference arity table uses; the app's own function types of arity 22 extend it. */
public interface Func22 extends kotlin.jvm.functions.Function22<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
