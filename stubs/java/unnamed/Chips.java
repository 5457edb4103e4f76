// Stand-in for Compose Material3: FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors) under this name (Material).
package unnamed;

public interface Chips {
    static void filterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object composer, int changed, int defaults) {
        Material.chip(composer, selected, onClick, label, (defaults & 8) != 0 ? null : modifier, (defaults & 16) != 0 || enabled, (defaults & 32) != 0 ? null : leadingIcon, (defaults & 64) != 0 ? null : trailingIcon);
    }
}
