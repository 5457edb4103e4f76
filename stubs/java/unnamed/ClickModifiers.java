// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ClickModifiers {
    /** clickable(enabled, onClickLabel, role, onClick); bit 0 of mask leaves enabled true. */
    @SuppressWarnings("unchecked")
    public static <T> T clickable(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Clickable((mask & 1) != 0 || enabled, onClick, null, onClickLabel));
    }
}
