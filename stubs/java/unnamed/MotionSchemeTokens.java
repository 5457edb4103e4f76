// Stand-in for the Compose Material3 motion scheme tokens.
package unnamed;

public class MotionSchemeTokens {
    public static final Object DefaultEffects = "DefaultEffects";
}
