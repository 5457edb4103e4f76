// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class FontResolverLambda {
    public FontResolverLambda(Object p0, byte p1) {
    }
}
