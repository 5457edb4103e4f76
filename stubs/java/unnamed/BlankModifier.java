// Stand-in for the Compose UI: a name of the empty modifier (ModifierFactory.instance).
package unnamed;

public interface BlankModifier {
    BlankModifier INSTANCE = ModifierFactory.instance;
}
