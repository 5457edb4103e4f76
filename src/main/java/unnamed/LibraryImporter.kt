package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The catalog sheet (add from TMDB or MAL through the hosted server): state holds its CatalogState
 * while it is open. search and preview ask the server of the open library's hosted session; import
 * adds the previewed entry to the library.
 */
class LibraryImporter(
    private val bridge: LibraryBridge,
    private val scope: CoroutineScope,
    private val onImported: () -> Unit,
    private val onError: (Exception) -> Unit,
    @Suppress("unused") private val onClosed: (Exception) -> Unit,
) {
    @JvmField
    val state = ObservableState(null)

    private var job: Job? = null

    private val current: CatalogState? get() = state.value as CatalogState?

    /** Opens the sheet for movies or shows; TMDB first. */
    fun open(kind: MediaType) {
        job?.cancel()
        val providers = listOf(ProviderSource.TMDB, ProviderSource.MAL)
        state.value = CatalogState(kind, providers, ProviderSource.TMDB, "", emptyList<MediaEntry>(), null, false, false, null)
    }

    fun close() {
        job?.cancel()
        state.value = null
    }

    fun setProvider(provider: ProviderSource) {
        val catalog = current ?: return
        state.value = CatalogState.copy(catalog, null, provider, null, emptyList<MediaEntry>(), null, false, false, null, 0x8A)
    }

    fun setQuery(query: String) {
        val catalog = current ?: return
        state.value = CatalogState.copy(catalog, null, null, query, null, null, false, false, null, 0x1F6)
    }

    /** The preview of a found entry, loaded from the hosted server; import adds it. */
    fun preview(entry: MediaEntry) {
        val catalog = current?.takeIf { !it.loading && !it.importing } ?: return
        run(CatalogState.copy(catalog, null, null, null, null, null, true, false, null, 0xBE)) { client ->
            val info = ActionTask(catalog, catalog.provider, entry, client, 3).call() as MediaInfo
            { it: CatalogState -> CatalogState.copy(it, null, null, null, null, info, false, false, null, 0x19E) }
        }
    }

    /** Back from the preview to the entries found. */
    fun clearPreview() {
        val catalog = current?.takeIf { !it.importing } ?: return
        state.value = CatalogState.copy(catalog, null, null, null, null, null, false, false, null, 0x1DE)
    }

    /** The catalog's entries for the query, from the hosted server of the open library. */
    fun search() {
        val catalog = current?.takeIf { it.query.isNotBlank() && !it.importing } ?: return
        run(CatalogState.copy(catalog, null, null, null, null, null, true, false, null, 0xBE)) { client ->
            @Suppress("UNCHECKED_CAST")
            val results = BranchedAction(client, catalog.provider, catalog, 5).a() as List<MediaEntry>
            { it: CatalogState -> CatalogState.copy(it, null, null, null, results, null, false, false, null, 0x1AE) }
        }
    }

    /** Adds the previewed entry and closes the sheet. */
    fun importPreview() {
        val catalog = current ?: return
        val preview = catalog.preview ?: return
        if (catalog.importing) return
        state.value = CatalogState.copy(catalog, null, null, null, null, null, false, true, null, 0x7E)
        job = scope.launch {
            try {
                bridge.importItem(preview)
                state.value = null
                onImported()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                current?.let { state.value = CatalogState.copy(it, null, null, null, null, null, false, false, ErrorMapper.map(e).name, 0x7E) }
                onError(e)
            }
        }
    }

    private fun run(loading: CatalogState, call: (ApiClient) -> (CatalogState) -> CatalogState) {
        job?.cancel()
        state.value = loading
        job = scope.launch {
            try {
                val update = withContext(Dispatchers.IO) { call(catalogClient()) }
                current?.let { state.value = update(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                current?.let { state.value = CatalogState.copy(it, null, null, null, null, null, false, false, (e as? AccountLinkedException)?.code ?: "unavailable", 0xBE) }
            }
        }
    }

    /** The open library has a hosted server to search. */
    val available: Boolean get() = runCatching { catalogClient() }.isSuccess

    /** The hosted server of the open library; a library without one has no catalog. */
    private fun catalogClient(): ApiClient {
        val storage = bridge.library
        val id = storage.current() ?: throw AccountLinkedException("profile_required")
        val session = HostedSessionStore(storage.context).loadSession(id) ?: throw AccountLinkedException("profile_required")
        return ApiClient(session.serverUrl, session.accessToken)
    }
}
