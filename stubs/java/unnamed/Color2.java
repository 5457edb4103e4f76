// Stand-in for the Compose UI: a name of the empty modifier (ModifierFactory.instance).
package unnamed;

public interface Color2 {
    Color2 INSTANCE = ModifierFactory.instance;
}
