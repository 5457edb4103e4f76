// Stand-in for the Compose UI: a name of the empty modifier (ModifierFactory.instance).
package unnamed;

public interface vb1 {
    vb1 a = ModifierFactory.instance;
}
