package unnamed;

/** Kotlin's basic ReflectionFactory: ReflectionSupport uses it when kotlin-reflect is absent. */
public class ReflectionProvider extends kotlin.jvm.internal.ReflectionFactory {
}
