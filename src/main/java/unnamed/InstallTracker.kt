package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the installer's outcome from AppUpdateInstallReceiver to the update panels: each code
 * (install_cancelled, install_incompatible, storage_unavailable, install_failed) reaches every
 * UpdateViewModel alive, which shows it as Failed (SheetAction).
 */
class InstallTracker {
    /** The last code recorded, null until the first. */
    @Volatile
    @JvmField
    var last: String? = null

    private val outcomes = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun event(reason: String) {
        last = reason
        outcomes.tryEmit(reason)
    }

    suspend fun collect(block: (String) -> Unit) {
        outcomes.collect { block(it) }
    }

    companion object {
        @JvmField
        val instance = InstallTracker()
    }
}
