package unnamed;

/** A Kotlin function reference (KFunction); AbstractCallback implements it. */
public interface kg0 extends kotlin.reflect.KFunction<Object> {
}
