package unnamed;

/** Kotlin's Function4 under the name the class-reference arity table uses; the app's own function types of arity 4 extend it. */
public interface Func4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
