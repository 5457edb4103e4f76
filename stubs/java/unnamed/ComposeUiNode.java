// Stand-in for the Compose UI: ComposeUiNode, whose companion the layout calls touch before making a node (compile-level; members no job reaches throw).
package unnamed;

public interface ComposeUiNode {
    Object Companion = new Object();
}
