// Stand-in for the Compose UI: a name of the modifier chain (Modifier).
package unnamed;

public interface ModifierChain {
}
