// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeFactories {
    NodeConstructor CONSTRUCTOR = null;

    NodeConstructor layoutNode = null;

    NodeFactory LAYOUT_NODE = null;
}
