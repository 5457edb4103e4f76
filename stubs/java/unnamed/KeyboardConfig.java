// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class KeyboardConfig {
    public KeyboardConfig(int p0, int p1, int p2, int p3) {
    }
}
