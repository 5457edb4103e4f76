/*
 * Updates a ProfileViewModel's uiState according to kind. Kind 0 copies owner.state with the
 * result of loadProfiles. Any other kind copies the current uiState with the active library
 * export, which is read on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceUpdateTask(
    private val kind: Byte,
    private val owner: ProfileViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 0.toByte()) {
            val progress = owner.uiState
            progress.value =
                owner.state.value.copy(
                    profiles = owner.loadProfiles(),
                )
        } else {
            val backup = owner.uiState
            backup.value =
                backup.value.copy(
                    file = withContext(Dispatchers.IO) { owner.preferences.exportActiveLibrary() },
                )
        }
    }
}
