package unnamed;

/** Kotlin's Function9 under the name the class-reference arity table uses; the app's own function types of arity 9 extend it. */
public interface Func9 extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
