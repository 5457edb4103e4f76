package unnamed;

/** A blocking call run as a suspend block (launchInIo: kind 5 returns the task's result). */
public final class SyncTask2 implements SuspendFunction2 {
    public final Computable task;
    public final byte kind;

    public SyncTask2(Computable task, Continuation completion, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.task.invoke();
    }
}
