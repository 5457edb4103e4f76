// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface l3 {
    ModifierElements.Padding a = new ModifierElements.Padding(16f, 0f, 16f, 0f);
}
