// Stand-in for Compose Material3: DropdownMenuItem(text, onClick, modifier, -, leadingIcon, trailingIcon) under this name (Material).
package unnamed;

public interface MenuComponents {
    static void renderSwitch(Object text, Object onClick, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object composer, int changed) {
        Material.menuItem(composer, text, onClick, modifier, leadingIcon, trailingIcon, true);
    }
}
