package unnamed;

/** Kotlin's Function21 under the name the class-reference arity table uses; the app's own function types of arity 21 extend it. */
public interface Func21 extends kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
