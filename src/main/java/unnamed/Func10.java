package unnamed;

/** Kotlin's Function10 under the name the class-reference arity table uses; the app's own function types of arity 10 extend it. */
public interface Func10 extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
