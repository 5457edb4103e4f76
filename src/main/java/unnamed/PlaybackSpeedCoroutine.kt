/*
 * Sets the playback speed held in the view model to a fixed value, doing nothing when it already
 * matches. It jumps straight to the new speed when automatic speed is off and otherwise animates
 * toward it. The two entry points differ in how they pick the animation's source.
 */
package unnamed

class PlaybackSpeedCoroutine(
    private val viewModel: Config,
    private val speed: Float,
    private val autoSpeed: Boolean,
    private val target: SourceHolder2,
) {
    suspend fun applyWithSpacing(source: SpacingValue) {
        val previous = viewModel.targetState.value.value
        if (FloatUtils.areEqual(previous, speed)) return
        if (!autoSpeed) {
            viewModel.snapTo(FloatUtils(speed))
            return
        }
        // The first match wins. For example, previous 1.0, speed 0 and source.value 2.0 give
        // IdleSource, while previous 0 always gives RecordEntry(0L).
        val sourceSpeed = when {
            FloatUtils.areEqual(previous, 0f) -> RecordEntry(0L)
            FloatUtils.areEqual(previous, source.value) -> SpacingSource()
            else -> if (FloatUtils.areEqual(speed, 0f)) IdleSource() else null
        }
        animateSpeed(viewModel, speed, sourceSpeed, target)
    }

    suspend fun applyWithResolver(resolver: ModifierResolver) {
        val previous = viewModel.targetState.value.value
        if (FloatUtils.areEqual(previous, speed)) return
        if (!autoSpeed) {
            viewModel.snapTo(FloatUtils(speed))
        } else {
            // The source is whatever target the previous call left in resolver.
            animateSpeed(viewModel, speed, resolver.value, target)
        }
        // Remember the target as the source for the next change, whichever way the speed was applied.
        resolver.value = target
    }
}
