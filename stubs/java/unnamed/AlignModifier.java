// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class AlignModifier extends Modifier {
    public AlignModifier(Object alignment) {
        super(new ModifierElements.Align(alignment instanceof BiasAlignment ? (BiasAlignment) alignment : BiasAlignment.Center), (byte) 0);
    }
}
