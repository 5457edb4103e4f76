package unnamed;

/** Kotlin's Function0 under the name the class-reference arity table uses; the app's own function types of arity 0 extend it. */
public interface Func0 extends kotlin.jvm.functions.Function0<Object> {
}
