package unnamed

/**
 * The update panel's state (UpdateViewModel.updateState). BranchedAction 1 reads it as well: Idle
 * while a check starts, Downloading while an APK loads, Installing once it went to the installer.
 */
sealed class UpdateState {
    companion object {
        @JvmField
        val initial: UpdateState = Idle
    }
}

object Idle : UpdateState()

object Checking : UpdateState()

object UpToDate : UpdateState()

data class Available(@JvmField val release: DownloadRequest) : UpdateState()

/** progress is the loaded share, 0 to 1; null while the size is unknown. */
data class Downloading(@JvmField val release: DownloadRequest, @JvmField val progress: Float?) : UpdateState()

data class Installing(@JvmField val release: DownloadRequest) : UpdateState()

/** reason is a code that the panel maps to a message (ComposeStateInvoker); release is null when a check failed. */
data class Failed(@JvmField val release: DownloadRequest?, @JvmField val reason: String) : UpdateState()
