/*
 * Animates an anchored drag from the owner's offset, or from 0 when that is unset, to the target
 * anchor's position with the given velocity and spec, applying frames through OffsetUpdater; an
 * anchor without a position (NaN) starts nothing.
 */
package unnamed

class ProgressAnimator(
    private val owner: AnchoredState,
    private val velocity: Float,
    private val spec: AnimSpec,
) : suspend (DragScope, AnchorSet, AnchorValue) -> Unit {

    override suspend fun invoke(scope: DragScope, anchors: AnchorSet, target: AnchorValue) {
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            val current = FloatHolder()
            // an unset (NaN) offset starts from 0
            val start = if (owner.state.offset.floatValue().isNaN()) 0.0f else owner.state.offset.floatValue()
            current.value = start
            Animations.animate(start, targetOffset, velocity, spec, OffsetUpdater(scope, current, 1.toByte()))
        }
    }
}
