// Stand-in for the Compose UI: the semantics modifier (properties block, merge descendants).
package unnamed;

public final class SemanticsElement extends ModifierElements.Data implements Modifier.ViewSetup {
    final Object properties;
    final boolean merge;

    public SemanticsElement(Object properties, boolean merge) {
        this.properties = properties;
        this.merge = merge;
    }

    @Override
    Object[] fields() {
        return new Object[] {properties, merge};
    }

    @Override
    public void setUp(NodeView node) {
        SemanticsReceiver.apply(properties, node);
    }
}
