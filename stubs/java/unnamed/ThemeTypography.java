// Stand-in for the Compose Material3 theme: the typography local (LOCAL_TYPOGRAPHY) and the style of a type-scale token.
package unnamed;

public final class ThemeTypography {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = TextLocalsHolder.LOCAL_TYPOGRAPHY;

    private ThemeTypography() {
    }

    /** The style a token names (tokens are the type scale's styles here). */
    public static TextStyle styleOf(Object token, Object composer) {
        return token instanceof TextStyle ? (TextStyle) token : TextStyle.Default;
    }
}
