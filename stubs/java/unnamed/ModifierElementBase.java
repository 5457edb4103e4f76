// Stand-in for the Compose UI: a modifier element that makes a node (f) and updates it (g); the node View keeps one node per element.
package unnamed;

public abstract class ModifierElementBase {
    public ModifierElementBase() {
    }

    public abstract ModifierNodeBase f();

    public abstract void g(ModifierNodeBase node);
}
