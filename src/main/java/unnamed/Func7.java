package unnamed;

/** Kotlin's Function7 under the name the class-reference arity table uses; the app's own function types of arity 7 extend it. */
public interface Func7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
