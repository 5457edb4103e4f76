package unnamed;

/** Kotlin's Function18 under the name the class-reference arity table uses; the app's own function types of arity 18 extend it. */
public interface Func18 extends kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
