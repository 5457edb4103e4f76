// Stand-in for Compose animation's top-level animate(initial, target, velocity, spec, block) (compile-level).
package unnamed

object Animations {
    @JvmStatic
    suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: AnimSpec, block: (Float, Float) -> Unit): Unit = throw UnsupportedOperationException()
}
