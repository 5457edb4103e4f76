/*
 * Deferred action on a HostedSyncManager, chosen by kind. Kind 0 looks up owner.prefs under the
 * string returned by profileId.invoke(). Every other kind runs AppActions on owner.app and returns
 * Unit.
 */
package unnamed;

public final class InstallationTask implements Function0Ref {
    public final HostedSyncManager owner;
    public final byte kind;

    public InstallationTask(HostedSyncManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        HostedSyncManager owner = this.owner;
        switch (kind) {
            case 0:
                return owner.prefs.get((String) owner.profileId.invoke());

            default:
                AppActions.run(owner.app);
                return Unit.a;
        }
    }
}
