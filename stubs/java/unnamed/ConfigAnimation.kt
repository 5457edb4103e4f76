// Stand-in for Compose animation: the Animatable (Config) members PlaybackSpeedCoroutine calls, and its animateSpeed.
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The target of the running animation (compile-level). */
val Config.targetState: StateFlow<FloatUtils>
    get() = throw UnsupportedOperationException()

/** Jumps to value and ends any animation: the shown and the running value both become it. */
suspend fun Config.snapTo(value: Any?) {
    current.setValue(value)
    store.current.setValue(value)
}

/** Animates the animatable to speed, starting from source (compile-level). */
suspend fun animateSpeed(animatable: Config, speed: Float, source: Any?, target: SourceHolder2): Unit = throw UnsupportedOperationException()
