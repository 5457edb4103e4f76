/*
 * Turns a class reference into the class used for boxed values: a primitive becomes its wrapper,
 * and any other class is returned as it is.
 */
package unnamed;

public final class ClassMapping {
    private ClassMapping() {
    }

    /** The class itself, or for a primitive its box (Kotlin's javaObjectType). */
    public static Class<?> objectType(ClassReference reference) {
        Class<?> jClass = reference.jClass;
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        // Matches on the primitive's name, so int.class gives Integer.class and void.class gives
        // Void.class. A name that is not listed falls back to the class itself.
        switch (jClass.getName()) {
            case "boolean": return Boolean.class;
            case "char": return Character.class;
            case "byte": return Byte.class;
            case "short": return Short.class;
            case "int": return Integer.class;
            case "float": return Float.class;
            case "long": return Long.class;
            case "double": return Double.class;
            case "void": return Void.class;
            default: return jClass;
        }
    }
}
