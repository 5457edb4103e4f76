// Stand-in for the Compose UI's VelocityTracker1D (compile-level).
package unnamed

class AxisVelocityTracker {
    fun addDataPoint(value: Float, timeMillis: Long): Unit = throw UnsupportedOperationException()

    fun calculateVelocity(maximumVelocity: Float): Float = throw UnsupportedOperationException()
}
