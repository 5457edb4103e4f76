// Stand-in for Compose animation's Animatable<Float>: animateTo(target, spec) (compile-level).
package unnamed

class FloatAnimatable {
    suspend fun animateTo(target: Float, spec: AnimSpec): Any? = throw UnsupportedOperationException()
}
