/*
 * Completion handler that ends a CancellableWait with a failure. It takes the cancellation cause
 * from the wait for the current job. For a reusable wait, it first settles the shared dispatch
 * slot with compare-and-swap before calling endWith. A non-reusable wait is also detached from its
 * parent.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FutureCompletion extends ErrorSink {
    
    public final CancellableWait future;

    public FutureCompletion(CancellableWait future) {
        this.future = future;
    }

    /**
     * The cause is taken from future before dispatch is touched. endWith receives it unless the slot
     * returns early. detachFromParent runs only if isReusable() is false afterwards.
     */
    @Override
    public final void completeExceptionally(Throwable throwable) {
        ParentJob job = getJob();
        CancellableWait future = this.future;
        // The cause depends on the job from getJob, so it is computed once, before the slot loop
        // reads anything.
        Throwable cause = future.cancellationCause(job);
        if (future.isReusable()) {
            ReusableDispatch dispatch = (ReusableDispatch) future.reusableDispatch;
            long offset = ReusableDispatch.offset;
            // Each pass reads the slot volatilely and takes one of three branches. The sentinel is
            // replaced by the cause. A Throwable already in the slot ends the method. Any other
            // value is swapped for null, which leads to endWith.
            outer:
            while (true) {
                Object current = UnsafeHolder.unsafe.getObjectVolatile(dispatch, offset);
                MarkerSymbol sentinel = ArrayUtils.sentinel;
                if (ObjectUtils.areEqual(current, sentinel)) {
                    // Still claimed: hand the cause over for later cancellation.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.unsafe;
                        if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.offset, sentinel, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatch, offset) == sentinel);
                    continue;
                }
                if (current instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.unsafe;
                    if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.offset, current, null)) {
                        // Leaving both loops here is the only path from a reusable slot to
                        // endWith.
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(dispatch, offset) == current);
            }
        }
        future.endWith(cause);
        if (!future.isReusable()) {
            future.detachFromParent();
        }
    }
}
