// Stand-in for the Compose UI: a modifier node's read of a composition local (its default: nodes are not composed here).
package unnamed;

public final class LocalReader {
    private LocalReader() {
    }

    public static Object currentValueOf(Object node, Object local) {
        return ((CompositionLocal) local).defaultValue();
    }
}
