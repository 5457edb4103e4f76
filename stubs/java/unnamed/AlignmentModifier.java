// Stand-in for the Compose foundation: align(alignment) as a modifier.
package unnamed;

public final class AlignmentModifier extends Modifier {
    public AlignmentModifier(Object alignment) {
        super(new ModifierElements.Align(alignment instanceof BiasAlignment ? (BiasAlignment) alignment : BiasAlignment.TopStart), (byte) 0);
    }
}
