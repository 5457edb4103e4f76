/*
 * Lists WorkManager's six network requirements in the library's order.
 */
package unnamed;

/** Stand-in for androidx.work.NetworkType. */
public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
