// Stand-in for the Compose animation's result of an animation run (compile-level; members no job reaches throw).
package unnamed;

public class AnimationOutcome {
    public final Object endState;
    public final Object endReason;

    public AnimationOutcome(Object endState, Object endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
