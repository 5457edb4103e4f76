package unnamed;

/** Kotlin's Function6 under the name the class-reference arity table uses; the app's own function types of arity 6 extend it. */
public interface Func6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
