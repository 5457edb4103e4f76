// Stand-in for the Compose Material3 motion scheme tokens.
package unnamed;

public class mc1 {
    public static final Object DefaultEffects = "DefaultEffects";
}
