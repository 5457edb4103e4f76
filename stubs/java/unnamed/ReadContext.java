// Stand-in for the Compose UI text savers: a first-commit name of ValueSpecs (compile-level; no job saves text state).
package unnamed;

public class ReadContext {
}
