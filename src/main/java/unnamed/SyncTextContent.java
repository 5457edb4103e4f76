package unnamed;

/** The sync section's rows: kind 2 names the account and server, kind 3 shows whether it syncs by itself. */
public final class SyncTextContent implements Function2Ref {
    public final SyncUiState state;
    public final byte kind;

    public SyncTextContent(SyncUiState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        if (kind == 2) {
            HostedAccount account = state.account;
            String label = state.accountLabel;
            return HistoryListContent.text(composer, account == null || label.contains(account.getName()) ? label : account.getName() + " · " + label);
        }
        // The row around it toggles; the switch only shows the state.
        Material.toggle(composer, Material.SWITCH, state.autoSync, null, null, true);
        return Unit.INSTANCE;
    }
}
