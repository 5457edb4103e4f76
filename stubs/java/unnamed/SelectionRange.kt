// Stand-in for Compose text's TextRange (packed: start high, end low).
package unnamed

class SelectionRange(@JvmField val packed: Long) {
    companion object {
        /** start == end. */
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        @JvmStatic
        fun matches(packed: Long, range: SelectionRange?): Boolean = range != null && range.packed == packed
    }
}
