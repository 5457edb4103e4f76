package unnamed;

/** Stand-in for androidx.work.NetworkType (renamed ah1 in the app's copy). */
public enum ah1 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
