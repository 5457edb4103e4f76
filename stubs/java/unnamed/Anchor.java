// Stand-in for the Compose foundation's text selection: a selection anchor (compile-level).
package unnamed;

public class Anchor {
}
