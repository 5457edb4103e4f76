package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BranchedAction 1 without a release: the panel's check button (a Failed or UpToDate panel offers
 * no release). BranchedAction set the state to Idle before launching it, so a second press does
 * nothing until this run shows Checking.
 */
class InstallCoroutine(
    private val vm: UpdateViewModel,
    private val updater: SignatureUpdater,
    completion: Any?,
    kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        check(vm, updater)
        return Unit
    }

    companion object {
        /** Checking, then Available with the release the manifest offers, UpToDate, or Failed with the reason. */
        suspend fun check(vm: UpdateViewModel, updater: SignatureUpdater) {
            vm.updateState.value = Checking
            vm.updateState.value = try {
                val release = withContext(Dispatchers.IO) { fetchRelease(updater) }
                if (release == null) UpToDate else Available(release)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failed(null, reasonOf(e))
            }
        }

        /** The newer release the manifest offers this device, or null (DispatchCallable 6). */
        @JvmStatic
        fun fetchRelease(updater: SignatureUpdater): DownloadRequest? =
            DispatchCallable(TargetHolder.forUpdates(updater), 6.toByte()).invoke() as DownloadRequest?

        @JvmStatic
        fun reasonOf(e: Exception): String = when (e) {
            is ManifestException -> e.code
            is DownloadException -> e.code
            is IOException -> "unavailable"
            else -> "install_failed"
        }
    }
}
