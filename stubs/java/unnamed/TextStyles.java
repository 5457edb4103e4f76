// Stand-in for the Compose Material3 theme: a name of the type scale (TextStyleHolder).
package unnamed;

public class TextStyles extends TextStyleHolder {
    /** The detail page's item title. */
    public final TextStyle subtitleStyle = headlineSmall;
}
