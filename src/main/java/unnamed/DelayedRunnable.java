/*
 * Runs one of two deferred jobs, picked by kind. Kind 0 replays a ComposeHost's pending motion
 * event at its last point with a rewritten action. Any other kind delivers a LiveHolder's pending
 * value on the main thread and walks its observers, restarting the walk when a newer value arrives
 * during dispatch.
 */
package unnamed;

import android.os.Looper;
import android.view.MotionEvent;

public final class DelayedRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DelayedRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ComposeHost host = (ComposeHost) target;
                // Drops any other queued posts of this runnable on the host before replaying.
                host.removeCallbacks(this);
                MotionEvent motionEvent = host.pendingMotion;
                if (motionEvent != null) {
                    int action = motionEvent.getActionMasked();
                    // Actions 1 and 10 end the run with nothing dispatched.
                    if (action != 10 && action != 1) {
                        // Replays the pending event: 7 and 9 become 7, 8 becomes 9, anything else 2
                        if (action != 7) {
                            action = action != 8 ? action != 9 ? 2 : 7 : 9;
                        }
                        host.dispatchMotion(motionEvent, action, host.lastPoint, false);
                    }
                }
                return;
            }
            default: {
                LiveHolder holder = (LiveHolder) target;
                Object value;
                // The value is taken and reset to NOT_SET under the holder's lock, so a value
                // posted after this point waits for a later run.
                synchronized (holder.lock) {
                    value = holder.pendingValue;
                    holder.pendingValue = LiveHolder.NOT_SET;
                }

                TaskExecutor.instance();

                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    holder.currentValue = value;
                    // A nested delivery only stores the value and raises redispatch. The outer
                    // loop below then starts a fresh pass over the observers with the newer value.
                    if (holder.dispatching) {
                        holder.redispatch = true;
                        return;
                    }

                    holder.dispatching = true;
                    do {
                        holder.redispatch = false;
                        ObserverMap observers = holder.observers;
                        ObserverIterator iterator = new ObserverIterator(observers);
                        observers.iterators.put(iterator, Boolean.FALSE);

                        while (iterator.hasNext()) {
                            iterator.next();
                            CoroutineGuard.flushPending();
                            // Leaves the current pass early once a newer value has arrived. The
                            // do-while then repeats until a whole pass finishes without
                            // redispatch.
                            if (holder.redispatch) {
                                break;
                            }
                        }
                    } while (holder.redispatch);

                    holder.dispatching = false;
                } else {
                    // Off the main thread, currentValue is left unchanged and the failure helper
                    // receives the message instead.
                    CoroutineGuard.fail("Cannot invoke setValue on a background thread");
                }
                return;
            }
        }
    }
}
