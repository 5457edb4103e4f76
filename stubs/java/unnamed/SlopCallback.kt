// Stand-in for the Compose foundation's touch-slop callback of a drag (compile-level).
package unnamed

class SlopCallback(@JvmField val source: DragSource, @JvmField val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, overSlop: Any?): Unit = throw UnsupportedOperationException()
}
