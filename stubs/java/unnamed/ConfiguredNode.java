// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ConfiguredNode extends BaseModifier {
    public NodeConfig config;

    public ConfiguredNode(Object p0) {
    }

    public void onConfigChanged() {
        throw new UnsupportedOperationException();
    }
}
