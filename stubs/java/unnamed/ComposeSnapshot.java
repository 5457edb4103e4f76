// Stand-in for the Compose runtime/UI: a snapshot (Snapshot) (compile-level; members no job reaches throw).
package unnamed;

public class ComposeSnapshot {
    public boolean c;
    public Function1Ref e;

    public ComposeSnapshot() {
    }

    /**
     * Both arguments are ignored in this stub, whereas Compose's Snapshot constructor keeps the id
     * and invalid set it is given.
     */
    public ComposeSnapshot(long p0, Object p1) {
    }

    public void c() {
        throw new UnsupportedOperationException();
    }

    public Function1Ref i() {
        throw new UnsupportedOperationException();
    }

    public SnapshotIdSet d() {
        throw new UnsupportedOperationException();
    }

    public Function1Ref e() {
        throw new UnsupportedOperationException();
    }

    public boolean f() {
        throw new UnsupportedOperationException();
    }

    /** The snapshot id; there is one global snapshot here. */
    public long g() {
        return 1L;
    }

    public void k() {
        throw new UnsupportedOperationException();
    }

    public void l() {
        throw new UnsupportedOperationException();
    }

    public void m() {
        throw new UnsupportedOperationException();
    }

    public void n(SnapshotStateObject p0) {
        throw new UnsupportedOperationException();
    }

    public ComposeSnapshot u(Function1Ref p0) {
        throw new UnsupportedOperationException();
    }
}
