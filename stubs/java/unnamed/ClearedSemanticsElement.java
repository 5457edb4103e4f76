// Stand-in for the Compose UI: clearAndSetSemantics (properties block).
package unnamed;

public final class ClearedSemanticsElement extends ModifierElements.Data implements Modifier.ViewSetup {
    final Object properties;

    public ClearedSemanticsElement(Object properties) {
        this.properties = properties;
    }

    @Override
    Object[] fields() {
        return new Object[] {properties};
    }

    @Override
    public void setUp(NodeView node) {
        SemanticsReceiver.apply(properties, node);
    }
}
