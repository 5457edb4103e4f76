// Stand-in for the Compose UI: the node interface BaseNavigationNode implements under this name (a pointer-icon node); it adds nothing.
package unnamed;

public interface MediaKind {
}
