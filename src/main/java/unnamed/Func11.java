package unnamed;

/** Kotlin's Function11 under the name the class-reference arity table uses; the app's own function types of arity 11 extend it. */
public interface Func11 extends kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
