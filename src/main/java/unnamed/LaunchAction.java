package unnamed;

/**
 * Starts a coroutine in the scope and returns at once, without waiting for it. Kind 0 uses block
 * kind 0, and any other kind uses block kind 1.
 */
public final class LaunchAction implements Computable {
    public final byte kind;
    public final TaskScope scope;
    public final SyncRunner runner;

    public LaunchAction(TaskScope scope, SyncRunner runner, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.runner = runner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        SyncRunner runner = this.runner;
        TaskScope scope = this.scope;
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(scope, null, null, new LaunchBlock(runner, null, (byte) 0), 3);
                return result;
            default:
                CoroutineLauncher.launch(scope, null, null, new LaunchBlock(runner, null, (byte) 1), 3);
                return result;
        }
    }
}
