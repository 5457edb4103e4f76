// Stand-in for the Compose foundation's fling animator (compile-level).
package unnamed

interface FlingAnimator {
    fun resetOffset(source: FlingSource?, startOffset: Long): Any?
}
