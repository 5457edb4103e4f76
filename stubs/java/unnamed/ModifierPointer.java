// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ModifierPointer {
    /** pointerInput(key, handler): the handler gets no events here; the modifier is kept as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T pointerInput(Object modifier, Object key, Object handler) {
        return (T) (modifier instanceof Modifier ? modifier : Modifier.INSTANCE);
    }
}
