// Stand-in for the Compose UI: the empty alignment-line map a layout passes.
package unnamed;

public final class u80 {
    public static final java.util.Map<Object, Object> d = java.util.Collections.emptyMap();

    private u80() {
    }
}
