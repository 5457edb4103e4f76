/*
 * Exposes a ClassReference built for a Java class as a ClassModel. Names, instance checks,
 * equality, hash and text all come from that reference.
 */
package unnamed;

/** The class reference ReflectionSupport hands out: a ClassReference for the class. */
public final class ClassRef implements ClassModel {
    public final ClassReference reference;

    public ClassRef(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    @Override
    public Class<?> getJClass() {
        return reference.jClass;
    }

    @Override
    public String getQualifiedName() {
        return reference.getQualifiedName();
    }

    @Override
    public String getSimpleName() {
        return reference.getSimpleName();
    }

    @Override
    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    /**
     * Equal only to another ClassRef whose reference is equal, which agrees with hashCode since
     * both come from the reference.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && reference.equals(((ClassRef) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
