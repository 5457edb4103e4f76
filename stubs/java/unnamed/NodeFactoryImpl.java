// Stand-in for the Compose UI: the layout-node factory (NodeFactory, NodeConstructor, LayoutNodeFactory and their holders).
package unnamed;

public final class NodeFactoryImpl implements kotlin.jvm.functions.Function0<NodeView>, NodeFactory, NodeConstructor, LayoutNodeFactory {
    public static final NodeFactoryImpl INSTANCE = new NodeFactoryImpl();

    @Override
    public NodeView invoke() {
        return new NodeView(Composer.activeContext);
    }
}
