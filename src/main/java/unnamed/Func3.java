package unnamed;

/** Kotlin's Function3 under the name the class-reference arity table uses; the app's own function types of arity 3 extend it. */
public interface Func3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
