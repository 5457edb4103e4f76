package unnamed;

/** Kotlin's Function14 under the name the class-reference arity table uses; the app's own function types of arity 14 extend it. */
public interface Func14 extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
