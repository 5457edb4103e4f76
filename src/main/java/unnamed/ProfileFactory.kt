package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.norbevik.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's root content (kind 23): the view models' states as composition state, the activity's
 * result launchers (import a library file, save the shared copy, the local-network permission for
 * server discovery and for connecting to a local server), the settings, and the library screen
 * (LibraryContentLambda) under the app theme.
 */
class ProfileFactory(private val viewModel: ProfileViewModel, private val activity: MainActivity, @Suppress("unused") private val kind: Byte) :
    Function2Ref<Any?, Any?, Any?> {

    override fun g(first: Any?, second: Any?): Any? {
        val c = first as ComposerImpl
        val vm = viewModel
        val preferences = c.keep { activity.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE) }
        val discovery = c.keep { StateFactory.mutableStateOf(preferences.getBoolean(DISCOVERY, false)) }
        // The switch (ActionTask 9) sets the state alone; the setting follows it.
        Effects.launched(c, suspend { preferences.edit().putBoolean(DISCOVERY, discovery.value as Boolean).apply() }, discovery.value)
        val requestState = c.keep { StateFactory.mutableStateOf(null) }
        val resultState = c.keep { StateFactory.mutableStateOf(null) }
        val uiState = collect(c, vm.uiState)
        // Registered once, in this order, so that each keeps its request code across recreation.
        val library = c.keep { register(PermissionRequester.OPEN_DOCUMENT, null) { if (it != null) vm.importLibrary(it as Uri) } }
        val item = c.keep { register(PermissionRequester.CREATE_DOCUMENT, "application/octet-stream") { if (it != null) saveCopy(it as Uri) else vm.uiState.value = vm.uiState.value.copy(file = null) } }
        val preference = c.keep {
            register(PermissionRequester.PERMISSION, null) {
                if (it == true) PreferenceSetter(preferences, discovery, 27).h(true)
            }
        }
        val network = c.keep {
            register(PermissionRequester.PERMISSION, null) {
                // A connection held back for the permission goes ahead once it is answered.
                (requestState.value as String?)?.let { host -> requestState.value = null; vm.profileManager.connectToHost(host) }
                (resultState.value as HostedConnectRequest?)?.let { request -> resultState.value = null; vm.profileManager.connectHosted(request) }
            }
        }
        // A new export (share) is saved where the user picks.
        val file = (uiState.value as ProfileUiState).file
        Effects.launched(c, suspend { if (file != null) item.request(file.name) }, file)
        val content = LibraryContentLambda(
            vm, library, item, discovery, preferences, preference, activity, network, uiState,
            collect(c, vm.mediaItems.state), collect(c, vm.libraryScanner.state), collect(c, vm.hostManager.state),
            collect(c, vm.profileManager.state), requestState, resultState, collect(c, vm.exporter.state),
            vm.addItemController.state, collect(c, vm.libraryState), collect(c, vm.syncState), 0.toByte(),
        )
        Material.theme(c, Material.isDark(c), Callback.remember(-1375640165, content, c))
        return Unit
    }

    private fun register(kind: Byte, mimeType: String?, onResult: (Any?) -> Unit): PermissionRequester =
        activity.registerForResult(kind, mimeType, object : Action2 {
            override fun invoke(value: Any?): Any? {
                onResult(value)
                return Unit
            }
        })

    /** Copies the exported library (or a new export of it) to the picked document. */
    private fun saveCopy(target: Uri) {
        val vm = viewModel
        vm.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val source = vm.uiState.value.file ?: vm.preferences.exportActiveLibrary()
                    activity.contentResolver.openOutputStream(target)!!.use { out -> source.inputStream().use { it.copyTo(out) } }
                }
                vm.uiState.value = vm.uiState.value.copy(file = null)
            } catch (e: Exception) {
                vm.showLibraryError(e)
            }
        }
    }

    companion object {
        const val SETTINGS = "settings"

        /** Looking for sync servers on the local network (ServiceDiscoveryListener). */
        const val DISCOVERY = "local_discovery"

        /** A state flow as composition state: its value now, and every later value. */
        @JvmStatic
        fun collect(c: ComposerImpl, flow: kotlinx.coroutines.flow.StateFlow<*>): ObservableState {
            val state = c.keep { StateFactory.mutableStateOf(flow.value) }
            Effects.launched(c, suspend { flow.collect { state.value = it } }, flow)
            return state
        }
    }
}

/** remember { make() } at this position of the composition. */
inline fun <T> ComposerImpl.keep(make: () -> T): T {
    val stored = rememberedValue()
    if (stored !== ComposerImpl.EMPTY) {
        @Suppress("UNCHECKED_CAST")
        return stored as T
    }
    val made = make()
    updateRememberedValue(made)
    return made
}
