/*
 * Per-frame callback for an animation that moves toward a target offset. Each call reads the
 * loop's current animated value and passes on only the change since the previous call, using the
 * running total kept in the shared AnimatedOffset. The stage byte selects one of two bodies, and
 * both cancel the loop once the step should stop. Because deltas are measured against
 * offsetState.consumed, every frame of one animation must share the same AnimatedOffset instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnimationStep implements Action2 {

    public final byte stage;
    public final float targetValue;
    public final AnimatedOffset offsetState;
    public final EasingCurve easing;
    /**
     * In the default stage this receives each applied amount directly. In stage 0 it is handed to
     * AnimationHelper.scrollBy.
     */
    public final Action2 next;

    public AnimationStep(float targetValue, AnimatedOffset animatedOffset, EasingCurve easingCurve, Action2 next, byte stage) {
        this.stage = stage;
        this.targetValue = targetValue;
        this.offsetState = animatedOffset;
        this.easing = easingCurve;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        byte stage = this.stage;
        UnitValue unit = UnitValue.instance;
        Action2 action2 = this.next;
        EasingCurve easingCurve = this.easing;
        AnimatedOffset animatedOffset = this.offsetState;
        float target = this.targetValue;
        AnimationLoop loop = (AnimationLoop) obj;
        switch (stage) {
            case 0:
                float currentAbs = Math.abs(((Number) loop.value.getValue()).floatValue());
                float targetAbs = Math.abs(target);
                AnimatedValue value = loop.value;
                // Once the animated magnitude reaches the target's magnitude, only the limited
                // value minus what was already consumed is forwarded. The loop is then cancelled
                // so no further frames arrive.
                if (currentAbs >= targetAbs) {
                    float limited = AnimationHelper.limitTo(((Number) value.getValue()).floatValue(), target);
                    AnimationHelper.scrollBy(loop, easingCurve, action2, limited - animatedOffset.consumed);
                    loop.cancel();
                    animatedOffset.consumed = limited;
                } else {
                    AnimationHelper.scrollBy(loop, easingCurve, action2, ((Number) value.getValue()).floatValue() - animatedOffset.consumed);
                    animatedOffset.consumed = ((Number) value.getValue()).floatValue();
                }
                return unit;
            default:
                float limited2 = AnimationHelper.limitTo(((Number) loop.value.getValue()).floatValue(), target);
                float delta = limited2 - animatedOffset.consumed;
                float applied;
                try {
                    applied = easingCurve.consume(delta);
                } catch (CancellationException cancelled) {
                    loop.cancel();
                    applied = 0.0f;
                }
                action2.invoke(Float.valueOf(applied));
                // Stops when the curve applied more than half a unit less than requested, or when
                // limitTo altered the raw value.
                if (Math.abs(delta - applied) > 0.5f || limited2 != ((Number) loop.value.getValue()).floatValue()) {
                    loop.cancel();
                }
                // Only the amount actually applied is added, so a partial consumption leaves
                // consumed below the limited value.
                animatedOffset.consumed += applied;
                return unit;
        }
    }
}
