package unnamed;

/**
 * Delegates to its parent ({@code SnapshotAccess.globalSnapshot} when there is none) and combines its own
 * observer with the parent's.
 */
public final class TransparentObserverSnapshot extends ComposeSnapshot {

    public final long i;

    public final ComposeSnapshot e;

    public final boolean f;

    public final boolean g;

    public Function1Ref h;

    public TransparentObserverSnapshot(ComposeSnapshot parent, Function1Ref observer, boolean merge, boolean cascade) {
        super(0L, SnapshotIdSet.EMPTY);
        this.e = parent;
        this.f = merge;
        this.g = cascade;

        Function1Ref parentObserver;
        // Falls back to SnapshotAccess.globalSnapshot's observer when there is no parent or the parent's observer is null.
        if (parent == null || (parentObserver = parent.e()) == null) {
            parentObserver = SnapshotAccess.globalSnapshot.e;
        }
        // merge decides how SnapshotAccess.mergedReadObserver combines the given observer with the parent's.
        this.h = SnapshotAccess.mergedReadObserver(observer, parentObserver, merge);
        this.i = DayComposables.currentId();
    }

    @Override
    public final void c() {
        c = true;
        // Only when cascade is set does c propagate to the parent.
        if (this.g) {
            ComposeSnapshot parent = this.e;
            if (parent != null) {
                parent.c();
            }
        }
    }

    @Override
    public final Function1Ref i() {
        return null;
    }

    @Override
    public final SnapshotIdSet d() {
        return v().d();
    }

    @Override
    public final Function1Ref e() {
        return h;
    }

    @Override
    public final boolean f() {
        return v().f();
    }

    @Override
    public final long g() {
        return v().g();
    }

    @Override
    public final void k() {
        // k and l always throw after r52.P().
        r52.P();
        throw null;
    }

    @Override
    public final void l() {
        r52.P();
        throw null;
    }

    @Override
    public final void m() {
        v().m();
    }

    @Override
    public final void n(SnapshotStateObject value) {
        v().n(value);
    }

    @Override
    public final ComposeSnapshot u(Function1Ref observer) {
        Function1Ref next = SnapshotAccess.mergedReadObserver(observer, h, true);
        // With merge set, the parent's u receives the combined observer. Otherwise the parent's u
        // gets null, and the result is wrapped by SnapshotAccess.e with the combined observer.
        return f ? v().u(next) : SnapshotAccess.e(v().u(null), next, true);
    }

    /**
     * Resolves to SnapshotAccess.globalSnapshot when there is no parent.
     */
    public final ComposeSnapshot v() {
        return e == null ? SnapshotAccess.globalSnapshot : e;
    }
}
