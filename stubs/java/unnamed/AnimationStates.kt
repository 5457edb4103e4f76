// Stand-in for Compose animation's AnimationState(initialValue, initialVelocity) as FlingBehavior makes it (compile-level).
package unnamed

fun animationStateOf(initialValue: Float, initialVelocity: Float): Any = throw UnsupportedOperationException()
