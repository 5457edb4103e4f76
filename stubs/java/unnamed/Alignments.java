// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Alignments {
    Alignment center = BiasAlignment.Center;

    Object top = BiasAlignment.Top;

    Object CENTER = BiasAlignment.Center;

    Object END = BiasAlignment.End;

    Object empty = java.util.Collections.emptyMap();
}
