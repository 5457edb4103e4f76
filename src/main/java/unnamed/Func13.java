package unnamed;

/** Kotlin's Function13 under the name the class-reference arity table uses; the app's own function types of arity 13 extend it. */
public interface Func13 extends kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
