/*
 * Holds one ReflectionProvider, chosen once during class initialisation. The Kotlin
 * full-reflection factory is used when it can be loaded and cast; otherwise the basic provider is
 * used.
 */
package unnamed;

public abstract class ReflectionSupport {
    public static final ReflectionProvider factory;

    static {
        ReflectionProvider loaded = null;
        try {
            Object obj = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            loaded = (ReflectionProvider) obj;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; fall back to the basic provider
            loaded = null;
        }

        // This also covers a factory whose instantiation returned nothing usable, so factory is
        // never null.
        if (loaded == null) {
            loaded = new ReflectionProvider();
        }
        factory = loaded;
    }

    /**
     * A new ClassRef is built on every call; nothing is cached.
     */
    public static ClassRef classReference(Class jClass) {
        factory.getClass();
        return new ClassRef(jClass);
    }

}
