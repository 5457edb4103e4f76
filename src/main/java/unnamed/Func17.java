package unnamed;

/** Kotlin's Function17 under the name the class-reference arity table uses; the app's own function types of arity 17 extend it. */
public interface Func17 extends kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
