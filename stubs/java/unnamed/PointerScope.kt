// Stand-in for the Compose UI's AwaitPointerEventScope as DragGestureHandler reads it (compile-level).
package unnamed

interface PointerScope {
    val node: Node

    /** The view configuration (touch slop, double-tap timeout). */
    fun configuration(): Any?

    interface Node {
        val currentEvent: PointerInput
    }
}
