// Stand-in for the Compose foundation's ScrollScope a fling runs in (compile-level).
package unnamed

class FlingCallback private constructor(@JvmField val owner: Any?, @JvmField val state: Any?, @JvmField val handler: Any?, @JvmField val scope: Any?, @JvmField val kind: Int) {
    constructor(controller: FlingController, session: DragSession) : this(controller, session, null, null, 0)

    constructor(animator: FlingAnimator, animatable: FlingAnimationState, handler: FlingHandler?, scope: ScrollingScope) : this(animator, animatable, handler, scope, 1)

    /** A fling behavior: flings from the scope with a velocity and answers the velocity left over. */
    interface Behavior {
        suspend fun FlingCallback.consumeVelocity(velocity: Float): Float
    }
}

/** The controller's fling behavior as FlingScrollStep resolves it (compile-level). */
val FlingController.resolvedFlingBehavior: FlingCallback.Behavior
    get() = throw UnsupportedOperationException()
