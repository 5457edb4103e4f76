// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ModifierMaterializer {
    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T materialize(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }
}
