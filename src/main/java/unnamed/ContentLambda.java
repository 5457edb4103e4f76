/*
 * Renders composable content chosen by variant when invoked with a Composer and a change mask.
 * Variants 0 and 2 emit the slots directly through the shared helper, and differ only in the group
 * keys they use. Variants 1 and 3 build a fresh variant 0 or variant 2 lambda over the same
 * leading and trailing slots, remember it under a fixed key, and hand it to ContentContainer.wrap
 * with different sizes.
 */
package unnamed;

/**
 * Composable content selected by {@link #variant}: an optional leading slot followed by the
 * trailing content (0 and 2), or a container wrapping one of those (1 and 3).
 */
public final class ContentLambda implements SuspendFunction2 {

    /**
     * Only 0, 1 and 2 have their own branches in invoke; every other value, 3 included, falls to
     * the default branch.
     */
    public final byte              variant;
    public final SuspendFunction2 leading;
    public final Callback         trailing;

    public ContentLambda(SuspendFunction2 leading, Callback trailing, byte variant) {
        this.variant  = variant;
        this.leading  = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number holding the change mask, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();

        switch (variant) {
            case 0:
                return INSTANCE(changed, composer, -1102039173, 795734342);
            case 1:
                Composer composer2 = composer;

                // The body runs only when shouldExecute allows it. It is passed the low bit of the
                // mask and whether the two low bits differ from 2, so with changed = 2 the second
                // argument is false. When it declines, skipToGroupEnd keeps the composer's group
                // position consistent.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContainerModifier m = ContentContainer.DEFAULT_MODIFIER;
                    // The wrapped child is a variant 0 lambda over the same leading and trailing
                    // slots, so this branch draws the same content as variant 0 inside a container
                    // sized 8 by 12.
                    ContentContainer.wrap(8.0f, 12.0f,
                            SyncConflictUtils.rememberSyncState(
                                    -459506658,
                                    new ContentLambda(leading, trailing, (byte) 0),
                                    composer2),
                            composer2, 438);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                return INSTANCE(changed, composer, 322524505, -266690648);
            default:
                Composer composer3 = composer;
                if (composer3.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    // Same as variant 1 except that the container takes its sizes from Sizes and
                    // the wrapped child is variant 2.
                    ContentContainer.wrap(
                            Sizes.WIDTH,
                            Sizes.HEIGHT,
                            SyncConflictUtils.rememberSyncState(-1980163584,
                                    new ContentLambda(leading, trailing, (byte) 2), composer3),
                            composer3,
                            438);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Emits the leading slot, if any, under its own group key, then the trailing content.
    private Object INSTANCE(int changed, Composer composer, int emptyGroupKey, int slotGroupKey) {
        SuspendFunction2 slot = leading;
        // The boxed 0 is the change mask handed to both nested slots.
        Integer zero = 0;

        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (slot == null) {
                // Both branches open exactly one group and the single endGroup below closes it, so
                // group nesting stays balanced whether or not a leading slot exists.
                composer.startGroup(emptyGroupKey);
            } else {
                composer.startGroup(slotGroupKey);
                slot.invoke(composer, zero);
            }
            composer.endGroup(false);
            // The trailing content is emitted in both cases, after the leading group has closed.
            trailing.invoke(composer, zero);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
