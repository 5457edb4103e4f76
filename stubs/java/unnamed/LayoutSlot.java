// Stand-in for the Compose Material3 sheet's second slot (drawn over the sheet box's content with the dismiss action).
package unnamed;

public interface LayoutSlot {
    void render(Object onDismiss, Object composer, int changed);
}
