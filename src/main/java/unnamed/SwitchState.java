/*
 * Holds a fixed flag together with an atomic reference that starts as null and a FloatState that
 * starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchState {
    public final boolean flag;
    public final AtomicReference reference;
    public final FloatState state;

    public SwitchState(boolean flag) {
        this.flag = flag;
        this.reference = new AtomicReference(null);
        this.state = new FloatState(0.0f);
    }
}
