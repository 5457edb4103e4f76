// Stand-in for the Compose foundation's AnchoredDragScope (compile-level).
package unnamed

interface DragScope {
    fun dragTo(offset: Float, velocity: Float)
}
