/*
 * Writes its value and flag into a ModifierState. It reuses the given node when that node already
 * is one and creates a new state otherwise.
 */
package unnamed;

public final class ModifierUpdater extends BaseModifier implements NodeUpdater {
    public float value;
    public boolean flag;

    @Override
    public final Object update(Object node) {
        if (!(node instanceof ModifierState)) {
            node = null;
        }
        ModifierState modifierState = (ModifierState) node;
        if (modifierState == null) {
            modifierState = new ModifierState();
        }
        modifierState.value = value;
        modifierState.flag = flag;
        return modifierState;
    }
}
