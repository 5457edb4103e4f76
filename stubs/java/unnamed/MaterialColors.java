// Stand-in for the Compose Material3 theme colors: the first commit's ColorScheme (thirteen roles, tones of one seed through Cam16Color) with the roles the widgets and the app's palettes read.
package unnamed;

/**
 * Every palette name the first commit casts a color local to (SchemeColors, Palette, ColorPalette,
 * AppColors, ContentColors, ThemeColors, ThemeContext) is a subclass in one chain, so the one
 * value of LOCAL passes all of them; the app's names are roles under other names.
 */
public class MaterialColors {
    /** The Material baseline seed. */
    public static final int SEED = 0xFF6750A4;
    public static final LocalKey LOCAL = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> of(false), (byte) 0);

    public final ColorScheme scheme;
    public final boolean dark;
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline, outlineVariant, error, onError, errorContainer,
            inverseSurface, inverseOnSurface;
    // the app's names
    public final long n, secondaryText, surfaceColor, errorColor, mutedTextColor, muted, cardColor, cardContainer, accent, primaryColor, color,
            containerColor, subtleText;

    public MaterialColors(ColorScheme s, boolean dark) {
        Cam16Color seed = Cam16Color.fromArgb(SEED);
        this.scheme = s;
        this.dark = dark;
        primary = s.primary;
        onPrimary = s.onPrimary;
        primaryContainer = s.primaryContainer;
        onPrimaryContainer = s.onPrimaryContainer;
        secondary = s.secondary;
        onSecondary = s.onSecondary;
        secondaryContainer = tone(seed, 16, dark ? 30 : 90);
        onSecondaryContainer = tone(seed, 16, dark ? 90 : 10);
        background = s.background;
        onBackground = s.onBackground;
        surface = s.surface;
        onSurface = s.onSurface;
        surfaceVariant = tone(seed, 8, dark ? 30 : 90);
        onSurfaceVariant = tone(seed, 8, dark ? 80 : 30);
        outline = s.outline;
        outlineVariant = tone(seed, 8, dark ? 30 : 80);
        error = s.error;
        onError = s.onError;
        errorContainer = Nodes.color(dark ? 0xFF8C1D18 : 0xFFF9DEDC);
        inverseSurface = tone(seed, 4, dark ? 90 : 20);
        inverseOnSurface = tone(seed, 4, dark ? 20 : 95);
        n = background;
        secondaryText = mutedTextColor = muted = subtleText = onSurfaceVariant;
        surfaceColor = containerColor = surface;
        errorColor = error;
        cardColor = cardContainer = surfaceVariant;
        accent = primaryColor = color = primary;
    }

    /** A tone (CAM16 lightness 0..100) of the seed's hue at this chroma, as a packed color. */
    static long tone(Cam16Color seed, float chroma, float tone) {
        if (tone >= 100) return Nodes.color(0xFFFFFFFF);
        if (tone <= 0) return Nodes.color(0xFF000000);
        return Nodes.color(Cam16Color.fromJch(tone, chroma, seed.hue).toArgbFor(ViewingConditions.DEFAULT) | 0xFF000000);
    }

    /** The light or dark scheme of the seed. */
    public static ColorScheme scheme(boolean dark) {
        Cam16Color seed = Cam16Color.fromArgb(SEED);
        float c = Math.max(48, seed.chroma);
        return new ColorScheme(tone(seed, c, dark ? 80 : 40), tone(seed, c, dark ? 20 : 100), tone(seed, c, dark ? 30 : 90), tone(seed, c, dark ? 90 : 10),
                tone(seed, 16, dark ? 80 : 40), tone(seed, 16, dark ? 20 : 100), tone(seed, 4, dark ? 10 : 99), tone(seed, 4, dark ? 90 : 10),
                tone(seed, 4, dark ? 10 : 99), tone(seed, 4, dark ? 90 : 10), tone(seed, 8, dark ? 60 : 50),
                Nodes.color(dark ? 0xFFF2B8B5 : 0xFFB3261E), Nodes.color(dark ? 0xFF601410 : 0xFFFFFFFF));
    }

    public static MaterialColors of(boolean dark) {
        return new ThemeContext(scheme(dark), dark);
    }

    /** The colors in effect where composer is. */
    public static MaterialColors current(Object composer) {
        return (MaterialColors) ((ComposerImpl) composer).consume(LOCAL);
    }
}
