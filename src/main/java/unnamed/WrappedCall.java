/*
 * A two-argument callback that replays one of two captured render calls with a Composer: kind 0
 * calls TaskSource.render and kind 1 calls CoroutineUtils.drawContent. Each constructor fixes its
 * kind and stores its arguments in shared generic fields, which invoke casts back to the right
 * types. The Integer argument is only null-checked.
 */
package unnamed;

public final class WrappedCall implements SuspendFunction2 {
    public final byte kind;
    public final Object first;
    public final long value;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Kind 1 constructor; i2 becomes the flags that invoke later combines with bit 1.
     */
    public WrappedCall(Computable intPagerState, long value, Payload bypassOutsideBounds, Config interactionSource, Callback keepOffsetsProvider, int i2) {
        kind = (byte) 1;
        first = intPagerState;
        this.value = value;
        second = bypassOutsideBounds;
        third = interactionSource;
        fourth = keepOffsetsProvider;
        flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0 -> {
                TaskSource orientation = (TaskSource) first;
                Long displayIndex = (Long) second;
                Timeline weightSum = (Timeline) third;
                Handler2 keepOffsets = (Handler2) fourth;
                Composer modifier = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes a constant through ChangedFlags.update and uses flags as an
                // ordinary render argument, not as change bits.
                int changed = ChangedFlags.update(199681);

                orientation.render(displayIndex, flags, weightSum, keepOffsets, value, modifier, changed);
                return unit;
            }
            default -> {
                Computable intPagerState1 = (Computable) first;
                Payload bypassOutsideBounds = (Payload) second;
                Config interactionSource = (Config) third;
                Callback guid = (Callback) fourth;
                Composer modifier = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 sets the lowest bit of the captured flags before ChangedFlags.update, so
                // flags of 6 becomes 7.
                CoroutineUtils.drawContent(intPagerState1, value, bypassOutsideBounds, interactionSource, guid, modifier, ChangedFlags.update(flags | 1));
                return unit;
            }
        }
    }

    public WrappedCall(TaskSource orientation, Long displayIndex, int i2, Timeline weightSum, Handler2 keepOffsets, long value, int i4) {
        kind = 0;
        first = orientation;
        second = displayIndex;
        flags = i2;
        third = weightSum;
        fourth = keepOffsets;
        this.value = value;
    }
}
