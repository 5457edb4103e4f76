package unnamed;

/** Kotlin's Function12 under the name the class-reference arity table uses; the app's own function types of arity 12 extend it. */
public interface Func12 extends kotlin.jvm.functions.Function12<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
