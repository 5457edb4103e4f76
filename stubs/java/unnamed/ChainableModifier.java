// Stand-in for the Compose UI: a name of the modifier chain (Modifier); c is then.
package unnamed;

public interface ChainableModifier {
    ChainableModifier c(Object other);
}
