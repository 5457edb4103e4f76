// Stand-in for the Compose UI: a name of the layout-node factory (NodeFactoryImpl).
package unnamed;

public interface LayoutNodeFactory {
}
