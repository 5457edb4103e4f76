package unnamed;

/** Portable drops the hosted-sync state; SyncReady keeps the hosted library identity. */
public enum ExportMode {
    Portable,
    SyncReady
}
