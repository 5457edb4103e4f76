package unnamed;

/** Kotlin's Function15 under the name the class-reference arity table uses; the app's own function types of arity 15 extend it. */
public interface Func15 extends kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
