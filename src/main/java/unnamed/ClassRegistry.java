/*
 * Answers a new ClassReference for a Java class, keeping nothing between calls.
 */
package unnamed;

public final class ClassRegistry {
    private ClassRegistry() {
    }

    public static ClassReference lookup(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
