// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class KeyMap {
    public KeyMap() {
    }

    public static final KeyMap defaultMap = new KeyMap();

    /** Text-field key bindings are the EditText's own; no event maps to a command here. */
    public <T> T lookup(Object keyEvent) {
        return null;
    }
}
