package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Animates the holder's animatable to [target] with [spec]. */
internal fun animateHolder(holder: AnimatableHolder, target: Float, spec: AnimSpec): suspend CoroutineScope.() -> Unit = {
    (holder.animatable as FloatAnimatable).animateTo(target, spec)
}

/** Hands every frame to [state] for as long as the scope stays active. */
internal fun runFrameLoop(state: FrameLoopState): suspend CoroutineScope.() -> Unit = {
    val durationScale = MotionDurationScales.scaleOf(coroutineContext)
    while (isActive) {
        // The duration scale is read once before the loop, so every frame in this run uses the
        // same value.
        sr.x(currentCoroutineContext()).a(FrameStep(state, durationScale))
    }
}
