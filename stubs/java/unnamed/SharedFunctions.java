// Stand-in for Compose Material3 (merged holder): an icon button's content.
package unnamed;

public final class SharedFunctions {
    /** An icon with no image here: the button around it shows a word. */
    public static final Callback iconContent = Material.iconLabel(-5, 0);

    private SharedFunctions() {
    }
}
