package unnamed;

/**
 * Delegates to its parent ({@code SnapshotAccess.globalSnapshot} when there is none) and combines its own
 * observer with the parent's.
 */
public final class xl2 extends b92 {

    public final long i;

    public final b92 e;

    public final boolean f;

    public final boolean g;

    public vf0 h;

    public xl2(b92 parent, vf0 observer, boolean merge, boolean cascade) {
        super(0L, g92.h);
        this.e = parent;
        this.f = merge;
        this.g = cascade;

        vf0 parentObserver;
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
            b92 parent = this.e;
            if (parent != null) {
                parent.c();
            }
        }
    }

    @Override
    public final vf0 i() {
        return null;
    }

    @Override
    public final g92 d() {
        return v().d();
    }

    @Override
    public final vf0 e() {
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
    public final void n(za2 value) {
        v().n(value);
    }

    @Override
    public final b92 u(vf0 observer) {
        vf0 next = SnapshotAccess.mergedReadObserver(observer, h, true);
        // With merge set, the parent's u receives the combined observer. Otherwise the parent's u
        // gets null, and the result is wrapped by SnapshotAccess.e with the combined observer.
        return f ? v().u(next) : SnapshotAccess.e(v().u(null), next, true);
    }

    /**
     * Resolves to SnapshotAccess.globalSnapshot when there is no parent.
     */
    public final b92 v() {
        return e == null ? SnapshotAccess.globalSnapshot : e;
    }
}
