// Stand-in for the Compose UI: a semantics role under another name (Role).
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
