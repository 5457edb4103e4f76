package unnamed

/**
 * Flings with [velocity] through the controller's resolved fling behavior and
 * stores the velocity that is left over in [leftover].
 */
internal suspend fun DragSession.flingScrollStep(
    controller: FlingController,
    leftover: FloatHolder,
    velocity: Float
) {
    val scrollScope = FlingCallback(controller, this)
    // The fling behavior returns the velocity it did not consume; callers read it from leftover.
    leftover.value = with(controller.resolvedFlingBehavior) { scrollScope.consumeVelocity(velocity) }
}
