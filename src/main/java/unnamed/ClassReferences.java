/*
 * Wraps a Java class in a new ClassReference on each call.
 */
package unnamed;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassReference forClass(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
