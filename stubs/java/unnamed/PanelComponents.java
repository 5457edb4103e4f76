// Stand-in for Compose Material3: ListItem and the date field under this name (Material).
package unnamed;

public interface PanelComponents {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors). */
    static void renderPanel(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, Object composer, int changed, int defaults) {
        Material.listItem(composer, headline, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? null : overline, (defaults & 8) != 0 ? null : supporting, (defaults & 16) != 0 ? null : leading,
                (defaults & 32) != 0 ? null : trailing, colors instanceof Long ? (Long) colors : Nodes.UNSPECIFIED_COLOR, null, true);
    }

    static void dateField(Object value, Object onValueChange, String label, boolean enabled, Object composer, int changed) {
        Material.dateField(composer, value == null ? "" : value.toString(), onValueChange, label, enabled);
    }
}
