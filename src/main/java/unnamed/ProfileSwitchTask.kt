package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * editWatchNext's run: reads the show's next episode and opens the history dialog for it, unless
 * another library was opened meanwhile (libraryId is the one open when it started).
 */
class ProfileSwitchTask(
    private val viewModel: ProfileViewModel,
    private val show: IncompleteShow,
    private val libraryId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val episode = viewModel.libraryBridge.readItem(show.next.id, MediaType.EPISODE)
            if (viewModel.preferences.current() == libraryId) viewModel.watch(episode, EventType.WATCHED)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showError(e)
        }
    }
}
