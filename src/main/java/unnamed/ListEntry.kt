package unnamed

/**
 * One library of the profile list. id is the library's file name; lastOpenedAt is epoch millis
 * (null when never opened); the server fields are set for a library linked to a hosted account.
 */
data class ListEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val active: Boolean,
    @JvmField val lastOpenedAt: Long?,
    @JvmField val serverName: String?,
    @JvmField val serverUrl: String?,
    @JvmField val syncState: String?,
    @JvmField val locked: Boolean,
    @JvmField val unsupported: Boolean,
    @JvmField val isSelected: Boolean,
) {
    /** The open library's row: a click on it only closes the list (ActionTask kind 10). */
    @JvmField val isPlaceholder: Boolean = active
}
