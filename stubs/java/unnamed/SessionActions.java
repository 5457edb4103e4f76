// Stand-in for the Compose UI layer: a first-commit name (compile-level; only a restart lambda's cast reads it).
package unnamed;

public interface SessionActions {
}
