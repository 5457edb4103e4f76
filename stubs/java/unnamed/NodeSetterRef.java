// Stand-in for the Compose UI: a name of a node setter (NodeSetters).
package unnamed;

public interface NodeSetterRef {
}
