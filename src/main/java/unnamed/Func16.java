package unnamed;

/** Kotlin's Function16 under the name the class-reference arity table uses; the app's own function types of arity 16 extend it. */
public interface Func16 extends kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
