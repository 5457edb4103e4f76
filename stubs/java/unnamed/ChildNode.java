// Stand-in for the Compose foundation: a delegate node a clickable node attaches to itself.
package unnamed;

public final class ChildNode extends ModifierNodeBase {
    public final Object owner;

    public ChildNode(Object owner) {
        this.owner = owner;
    }
}
