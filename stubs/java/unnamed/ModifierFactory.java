// Stand-in for the Compose UI: the empty modifier (Modifier.INSTANCE and its companion names).
package unnamed;

public class ModifierFactory extends Modifier {
    /** Set by Modifier's initializer. */
    public static ModifierFactory instance;
    public static ModifierFactory base;

    public ModifierFactory(byte kind) {
        super(NONE);
    }
}
