/*
 * Runnable that, when run, passes its stored kind and payload to the owner's handler.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final TaskOwner owner;
    public final byte kind;
    public final Object payload;

    public DispatchTask(TaskOwner owner, int kind, Object payload) {
        this.owner = owner;
        // Narrowed to a byte, so 200 is stored as -56.
        this.kind = (byte) kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        this.owner.handler.dispatch(this.kind, obj);
    }
}
