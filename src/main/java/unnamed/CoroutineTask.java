/*
 * Coroutine body for two kinds of target, chosen by the kind byte: kind 0 resets a LazyListState's
 * slots to a fixed index, and any other kind moves a SyncRunner to that index. invoke builds a
 * fresh instance through create and runs invokeSuspend on it at once with Unit, so each call works
 * from the stored target and index rather than from this instance.
 */
package unnamed;

public final class CoroutineTask extends SuspendLambda implements SuspendFunction2 {
    public final byte kind;
    public final Owner target;
    public final int index;

    public CoroutineTask(Owner owner, int i2, Continuation continuation, byte kind) {
        // The 2 passed to super sets the lambda's arity to two, matching the two parameters of
        // invoke.
        super(2, continuation);
        this.kind = kind;
        target = owner;
        index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EasingCurve easingCurve = (EasingCurve) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0 -> {
                ((CoroutineTask) create(continuation, (EasingCurve) easingCurve)).invokeSuspend(unit);
                return unit;
            }
            default -> {
                ((CoroutineTask) create(continuation, (EasingCurve) easingCurve)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored and only target, index and kind are copied. target is cast
        // to the type its kind expects, so a target that doesn't match its kind fails here with
        // ClassCastException.
        switch (kind) {
            case 0 -> {
                LazyListState owner = (LazyListState) target;
                int i2 = index;
                return new CoroutineTask(owner, i2, completion, (byte) 0);
            }
            default -> {
                SyncRunner owner = (SyncRunner) target;
                int i2 = index;
                return new CoroutineTask(owner, i2, completion, (byte) 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = index;
        Owner owner = target;
        switch (kind) {
            case 0 -> {
                // Rethrows if obj carries a failed Kotlin Result, before any state is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                LazyListState syncTask = (LazyListState) owner;
                SyncSlots syncSlots = syncTask.slots;
                // Buffered items are dropped only when the position changes. With slots at index
                // 3, offset 0 and index 3, the buffer stays; with index 5, or an offset of 12, it
                // is cleared.
                if (syncSlots.indexState.intValue() != i2 || syncSlots.offsetState.intValue() != 0) {
                    SyncBuffer syncBuffer = syncTask.buffer;
                    syncBuffer.clear();
                    syncBuffer.current = null;
                }
                // The update to (index, 0) happens in every case. After it, the pending key is
                // cleared and any cancellable job held by the state is cancelled.
                syncSlots.update(i2, 0);
                syncSlots.pendingKey = null;
                Cancellable cancellable = syncTask.cancellable;
                if (cancellable != null) {
                    cancellable.cancel();
                }
            }
            default -> {
                kotlin.ResultKt.throwOnFailure(obj);
                ((SyncRunner) owner).moveTo(i2);
            }
        }
        return unit;
    }
}
