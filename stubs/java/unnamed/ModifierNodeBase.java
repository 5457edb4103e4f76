// Stand-in for the Compose UI: a modifier node (Modifier.Node): made by an element, kept while an equal element stays at its place.
package unnamed;

public abstract class ModifierNodeBase {
    public boolean isAttached;

    public ModifierNodeBase() {
    }

    /** Called when the node joins a node View. */
    public void onAttach() {
    }

    public void onDetach() {
    }
}
