// Stand-in for the Compose foundation's text selection: a laid-out text (compile-level).
package unnamed;

public interface SelectionTextLayout {
}
