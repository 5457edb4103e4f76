// Stand-in for the Compose foundation's text selection: a handle kind (compile-level).
package unnamed;

public class SelectionHandle {
}
