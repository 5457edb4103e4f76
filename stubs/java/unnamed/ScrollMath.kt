// Stand-in for the Compose foundation's scroll delta checks (compile-level).
package unnamed

object ScrollMath {
    @JvmStatic
    fun isNegligible(amount: Float): Boolean = throw UnsupportedOperationException()
}
