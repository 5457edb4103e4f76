/*
 * Runs work in one of two ways, depending on the constructor used. Built with a TaskScope,
 * invoke() launches a coroutine in that scope whose block wraps the runner; built with onShown,
 * the two-argument invoke calls onShown once and returns Unit.
 */
package unnamed;

public final class LaunchAction implements Computable, SuspendFunction2 {
    public final byte kind;
    public final TaskScope scope;
    public final SyncRunner runner;

    /** Kind 2: a LaunchedEffect body that calls onShown once. */
    public final Computable onShown;

    public LaunchAction(Computable onShown, SyncRunner runner, byte kind) {
        this.kind = kind;
        this.scope = null;
        this.runner = runner;
        this.onShown = onShown;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.onShown.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The kind chooses which LaunchBlock variant invoke() launches.
     */
    public LaunchAction(TaskScope scope, SyncRunner runner, byte kind) {
        this.onShown = null;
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
        // Kind 0 launches block variant 0; every other kind launches variant 1.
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
