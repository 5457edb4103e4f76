/*
 * Runs one of two suspendable jobs, chosen by the constructor: a fling animation starting from
 * startOffset, or resolving a selection range and applying it to a drag state. Each constructor
 * fills only its own fields and leaves the rest null. invoke must therefore be used only after the
 * first constructor and invokeDrag only after the second; otherwise its !! throws
 * NullPointerException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FlingCoroutine {
    private val startOffset: Long
    private var animatable: FlingAnimationState? = null
    private var animator: FlingAnimator? = null
    private var source: FlingSource? = null
    private var handler: FlingHandler? = null
    private var resolver: SelectionResolver? = null
    private var text: String? = null
    private var currentRange: SelectionRange? = null
    private var dragState: DragState? = null
    private var offsetMapper: OffsetMapper? = null

    constructor(animatable: FlingAnimationState, animator: FlingAnimator, source: FlingSource, startOffset: Long, handler: FlingHandler) {
        this.animatable = animatable
        this.animator = animator
        this.source = source
        this.startOffset = startOffset
        this.handler = handler
    }

    constructor(resolver: SelectionResolver, text: String, startOffset: Long, currentRange: SelectionRange, dragState: DragState, offsetMapper: OffsetMapper) {
        this.resolver = resolver
        this.text = text
        this.startOffset = startOffset
        this.currentRange = currentRange
        this.dragState = dragState
        this.offsetMapper = offsetMapper
    }

    suspend fun invoke(scope: ScrollingScope) {
        val animatable = animatable!!
        val animator = animator!!
        // The animatable is reset from the source and start offset before the step and callback
        // run against it.
        animatable.value = animator.resetOffset(source, startOffset)
        val callback = FlingCallback(animator, animatable, handler, scope)
        val step = FlingStep(animator, animatable, source, 7.toByte())
        animatable.animate(callback, step)
    }

    suspend fun invokeDrag(scope: CoroutineScope) {
        val resolver = resolver!!
        val text = text!!
        // The range is resolved on the resolver's dispatcher and only applied if the text is still the same.
        val resolved: SelectionRange? = if (text.length != 0 && !SelectionRange.isCollapsed(startOffset)) {
            val request = SelectionRequest(startOffset, null, resolver, text)
            withContext(resolver.dispatcher, ResolveSelection(resolver, request))
        } else null
        if (resolved != null) {
            val packed = resolved.packed
            val mapper = offsetMapper!!
            // The resolved range holds start in the high 32 bits and end in the low 32 bits; each
            // is mapped through the offset mapper before use.
            val target = SetFactory.create(mapper.toTransformed((packed shr 32).toInt()), mapper.toTransformed((packed and 0xffffffffL).toInt()))
            val dragState = dragState!!
            // The mapper must be the very instance the drag state holds (===), and a target equal
            // to the current range is not applied again.
            if (!SelectionRange.matches(target, currentRange) && dragState.state.value.text == text && mapper === dragState.offsetMapper) {
                dragState.controller.update(DragState.make(dragState.state.value, target))
                // The offset is updated together with the controller so that both hold the new
                // target.
                dragState.offset = SelectionRange(target)
            }
        }
    }
}
