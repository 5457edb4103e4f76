package unnamed;

/** Kotlin's Function19 under the name the class-reference arity table uses; the app's own function types of arity 19 extend it. */
public interface Func19 extends kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
