// Stand-in for Compose's material icons: the detail page's reorder icon (none carried here; the menu entry shows its text).
package unnamed;

public interface MoreIcons {
    static IconImage reorderIcon() {
        return null;
    }
}
