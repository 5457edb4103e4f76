// Stand-in for Compose animation's Animatable<Float>: a(target, spec) = animateTo (compile-level).
package unnamed

class ua {
    suspend fun a(target: Float, spec: AnimSpec): Any? = throw UnsupportedOperationException()
}
