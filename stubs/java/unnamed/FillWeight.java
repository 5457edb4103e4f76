// Stand-in for the Compose foundation: Modifier.weight(weight, fill) under this name.
package unnamed;

public class FillWeight extends WeightModifier {
    public FillWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
