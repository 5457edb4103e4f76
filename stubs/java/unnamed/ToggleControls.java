// Stand-in for Compose Material3: SegmentedButton under this name (Material).
package unnamed;

public interface ToggleControls {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors). */
    static void toggleRow(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, VmHolder colors, Object composer, int changed) {
        Material.toggle(composer, Material.SWITCH, checked, onCheckedChange, modifier, enabled);
    }

    /** SegmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border, contentPadding, interactionSource, label). */
    static void render(Object scope, boolean selected, Object onClick, Object shape, Object modifier, boolean enabled, Object colors, Object border, Object contentPadding,
            Object interactionSource, Object label, Object composer, int changed, int defaults) {
        Material.segment(composer, selected, onClick, shape, (defaults & 16) != 0 ? null : modifier, (defaults & 32) != 0 || enabled, label);
    }
}
