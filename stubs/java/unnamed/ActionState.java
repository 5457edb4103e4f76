// Stand-in for Compose UI: a Modifier under this name (compile-level; ConnectedAppContent's list-item variant).
package unnamed;

public interface ActionState {
}
