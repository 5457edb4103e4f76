// Stand-in for the Compose UI: path fill types.
package unnamed;

public final class FillTypes {
    public static final int NON_ZERO = 0;
    public static final int EVEN_ODD = 1;

    private FillTypes() {
    }
}
