// Stand-in for the Compose Material3 theme: a name of the type scale (TextStyleHolder).
package unnamed;

public class MaterialTypography extends ThemeValues {
}
