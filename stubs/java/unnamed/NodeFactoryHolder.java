// Stand-in for the Compose runtime/UI: the holder of the layout-node factory (compile-level; members no job reaches throw).
package unnamed;

public interface NodeFactoryHolder {
    NodeFactoryImpl FACTORY = NodeFactoryImpl.INSTANCE;
}
