// Stand-in for the Compose Material3 theme: the typography local (a) and the style of a type-scale token.
package unnamed;

public final class gn2 {
    public static final CompositionLocal a = TextLocalsHolder.LOCAL_TYPOGRAPHY;

    private gn2() {
    }

    /** The style a token names (tokens are the type scale's styles here). */
    public static TextStyle a(Object token, Object composer) {
        return token instanceof TextStyle ? (TextStyle) token : TextStyle.Default;
    }
}
