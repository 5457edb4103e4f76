// Stand-in for the Compose Material3 theme: the type scale, under the names its readers cast it to (TextStyleHolder < TextStyles < TypeScale < Typography < ThemeValues < MaterialTypography).
package unnamed;

/** Material 3 sizes (sp) and weights; every typography local's default is one ThemeValues. */
public class TextStyleHolder {
    public final TextStyle displaySmall = TextStyle.of(36, 400, 44);
    public final TextStyle headlineLarge = TextStyle.of(32, 400, 40);
    public final TextStyle headlineMedium = TextStyle.of(28, 400, 36);
    public final TextStyle headlineSmall = TextStyle.of(24, 400, 32);
    public final TextStyle titleLarge = TextStyle.of(22, 400, 28);
    public final TextStyle titleMedium = TextStyle.of(16, 500, 24);
    public final TextStyle titleSmall = TextStyle.of(14, 500, 20);
    public final TextStyle bodyLarge = TextStyle.of(16, 400, 24);
    public final TextStyle bodyMedium = TextStyle.of(14, 400, 20);
    public final TextStyle bodySmall = TextStyle.of(12, 400, 16);
    public final TextStyle labelLarge = TextStyle.of(14, 500, 20);
    public final TextStyle labelMedium = TextStyle.of(12, 500, 16);
    public final TextStyle labelSmall = TextStyle.of(11, 500, 16);
    public final TextStyle titleStyle = titleMedium;
    public final TextStyle title = titleLarge;
    public final TextStyle body = bodyMedium;
    public final TextStyle bodyStyle = bodyMedium;
    public final TextStyle caption = bodySmall;
    public final TextStyle headerStyle = titleLarge;
    public final TextStyle labelStyle = labelLarge;
    public final TextStyle headlineStyle = headlineSmall;
    public final TextStyle heading = titleLarge;
    public final TextStyle note = bodySmall;
    public final TextStyle textStyle = bodyMedium;
    public final TextStyle k = bodyMedium;

    public static final MaterialTypography DEFAULT = new MaterialTypography();
}
