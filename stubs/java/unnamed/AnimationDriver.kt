// Stand-in for the Compose foundation's fling behavior (a suspend member, so Kotlin).
package unnamed

interface AnimationDriver {
    suspend fun animate(s: EasingCurve, f: Float, f2: Float, callback: Action2): AnimationOutcome
}
