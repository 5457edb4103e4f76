// Stand-in for a Compose foundation lambda: the press-interaction effect of a clickable (interactions are not tracked here).
package unnamed;

public class ModifierEffect implements SyncStep {
    public ModifierEffect(Object pressState, Object interactionSource, byte kind) {}
    public Object invoke(Object scope) { return null; }
}
