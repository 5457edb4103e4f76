package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * BranchedAction 1 with a release, on the IO dispatcher: downloads and checks the APK
 * (SignatureUpdater.downloadUpdate, progress shown as Downloading), then hands it to the
 * installer. The installer's answer arrives later through InstallTracker (SheetAction).
 */
class DownloadCoroutine(
    private val updater: SignatureUpdater,
    private val request: DownloadRequest,
    private val vm: UpdateViewModel,
    completion: Any?,
    kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val state = vm.updateState
        try {
            val file = updater.downloadUpdate(request, ProgressListener(request, state, null, 0))
            state.value = Installing(request)
            updater.installApk(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = Failed(request, InstallCoroutine.reasonOf(e))
        }
        return Unit
    }
}
