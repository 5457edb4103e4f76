package unnamed;

/** The order a file tree is walked in (Kotlin's FileWalkDirection). */
public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP
}
