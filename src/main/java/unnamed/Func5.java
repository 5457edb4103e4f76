package unnamed;

/** Kotlin's Function5 under the name the class-reference arity table uses; the app's own function types of arity 5 extend it. */
public interface Func5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
