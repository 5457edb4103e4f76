// Stand-in for a launched block over a sync runner (compile-level; members no job reaches throw).
package unnamed;

public class LaunchBlock implements SuspendFunction2 {
    public final SyncRunner runner;
    public final byte kind;

    public LaunchBlock(SyncRunner runner, Continuation completion, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
