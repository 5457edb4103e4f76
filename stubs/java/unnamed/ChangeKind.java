// Stand-in for the Compose UI's kinds of layout-node invalidation (compile-level; members no job reaches throw).
package unnamed;

public enum ChangeKind {
    LookaheadMeasured,
    LookaheadPlaced,
    Measured,
    Placed
}
