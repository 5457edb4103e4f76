// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ModifierUtils {
    /** Modifier.onSizeChanged(block): sizes are not reported here; the modifier stays. */
    @SuppressWarnings("unchecked")
    static <R> R attach(Object modifier, Object block) {
        return (R) Material.mod(modifier);
    }
}
