// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface EdgeToEdge {
    int lightScrim = 0;

    int darkScrim = 0;

    EdgeToEdgeImpl impl = null;
}
