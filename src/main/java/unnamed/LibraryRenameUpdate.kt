/*
 * Renames a library in preferences on the IO dispatcher, then rebuilds the profile UI state with a
 * reloaded profile list, the current library adjusted for the rename and a confirmation message.
 */
package unnamed

import app.norbevik.R
import kotlinx.coroutines.withContext

class LibraryRenameUpdate(
    private val viewModel: ProfileViewModel,
    private val libraryId: String,
    private val newName: String,
) {
    suspend operator fun invoke() {
        val storage = viewModel.preferences
        val s = withContext(DispatcherSet.io) {
            storage.renameLibrary(libraryId, newName)
        }
        val item = viewModel.uiStateFlow.value.libraries.find { it.id == libraryId }
        val isFlagged = item?.selected == true
        val target = viewModel.uiState
        // Only a selected library's rename changes the shown current library, whose name becomes
        // the value renameLibrary returned; an unselected rename keeps the current library as it
        // is.
        val library: LibraryInfo? = if (isFlagged) {
            val current = viewModel.uiStateFlow.value.current
            if (current != null) LibraryInfo.withName(current, s) else null
        } else {
            viewModel.uiStateFlow.value.current
        }
        val list = viewModel.loadProfiles()
        // The copy starts from the state read after loadProfiles returned.
        target.value = viewModel.uiStateFlow.value.copy(
            library = library,
            profiles = list,
            errorMessage = viewModel.context.getString(R.string.library_renamed),
        )
    }
}
