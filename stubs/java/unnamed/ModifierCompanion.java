// Stand-in for the Compose UI: a name of the empty modifier (ModifierFactory.instance).
package unnamed;

public interface ModifierCompanion {
    ModifierCompanion INSTANCE = ModifierFactory.instance;
}
