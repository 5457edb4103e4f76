// Stand-in for the Compose foundation's DraggableAnchors as ProgressAnimator reads them (compile-level).
package unnamed

interface AnchorSet {
    /** The anchor's position, NaN when the set has none for it. */
    fun positionOf(value: AnchorValue): Float
}
