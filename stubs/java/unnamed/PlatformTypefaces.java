// Stand-in for the Compose UI text: the platform typefaces (create: a Typeface for a generic family name, weight and style) (compile-level; members no job reaches throw).
package unnamed;

public class PlatformTypefaces {
    public PlatformTypefaces(byte p0) {
    }

    public static <R> R create(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
