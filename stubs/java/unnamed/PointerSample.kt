// Stand-in for the Compose UI's PointerInputChange (compile-level).
package unnamed

interface PointerSample {
    val uptime: Long
    val uptimeMillis: Long
    /** The scroll wheel's delta, packed (x high, y low). */
    val scrollDelta: Long

    fun consume()
}
