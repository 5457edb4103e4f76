package unnamed;

/** Kotlin's Function1 under the name the class-reference arity table uses; the app's own function types of arity 1 extend it. */
public interface Func1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
