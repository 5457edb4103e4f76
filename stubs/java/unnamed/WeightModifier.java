// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(new ModifierElements.Weight(weight, fill), (byte) 0);
    }
}
