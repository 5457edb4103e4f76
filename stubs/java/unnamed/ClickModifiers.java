// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ClickModifiers {
    /** clickable(enabled, onClickLabel, role, onClick): the first commit's LayoutNodeElement; bit 0 of mask leaves enabled true. */
    @SuppressWarnings("unchecked")
    public static <T> T clickable(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        if (!(onClick instanceof Computable)) return (T) ModifierElements.on(modifier, new ModifierElements.Clickable(on, onClick, null, onClickLabel));
        return (T) ModifierElements.on(modifier, new LayoutNodeElement(null, null, null, on, role instanceof Role ? (Role) role : new Role(-1), (Computable) onClick));
    }
}
