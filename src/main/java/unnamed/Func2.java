package unnamed;

/** Kotlin's Function2 under the name the class-reference arity table uses; the app's own function types of arity 2 extend it. */
public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
