// Stand-in for the Compose foundation: the drag's accumulated offset (packed; 0x7FC000007FC00000 unset).
package unnamed

interface DragSource {
    val offset: Long
}
