package unnamed;

/** Kotlin's Function8 under the name the class-reference arity table uses; the app's own function types of arity 8 extend it. */
public interface Func8 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
