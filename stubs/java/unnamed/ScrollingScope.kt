// Stand-in for the Compose foundation's NestedScrollScope of a scroll (its ScrollingLogic is logic; compile-level).
package unnamed

interface ScrollingScope {
    val logic: Logic

    interface Logic {
        val nestedScope: Any?

        fun performScroll(scope: Any?, offset: Long, source: Int): Long
    }
}
