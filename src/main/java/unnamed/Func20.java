package unnamed;

/** Kotlin's Function20 under the name the class-reference arity table uses; the app's own function types of arity 20 extend it. */
public interface Func20 extends kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
