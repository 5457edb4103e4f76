// Stand-in for Compose Material3: Switch(checked, onCheckedChange, modifier, enabled, colors) under this name (Material).
package unnamed;

public interface HoldToggle {
    static void show(Object checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int defaults) {
        Material.toggle(composer, Material.SWITCH, (Boolean) checked, (defaults & 2) != 0 ? null : onCheckedChange, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled);
    }
}
