package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The poster loader of the library screens, bound to the open library (activeLibrary gives its
 * id): posters are cached per library under the cache directory.
 */
class ClickCallback(private val application: Application, private val activeLibrary: () -> String?, private val bridge: LibraryBridge) {
    private val root: File get() = File(application.cacheDir, "posters")

    /** The open library's poster cache, or null when no library is open. */
    fun directory(): File? = activeLibrary()?.let { File(root, it) }

    /** Prepares the open library's cache. */
    suspend fun start() {
        withContext(Dispatchers.IO) { directory()?.mkdirs() }
    }

    /** Drops a library's cached posters. */
    fun clear(libraryId: String) {
        synchronized(posters) { posters.keys.removeAll { it.startsWith("$libraryId/") } }
        File(root, libraryId).deleteRecursively()
    }

    /** Items a sync gave hosted ids (local id to hosted id): their posters are asked for again. */
    fun remap(ids: Map<String, String>) {
        synchronized(posters) { posters.keys.removeAll { it.substringAfter('/').substringBeforeLast('-') in ids } }
    }

    private val posters = HashMap<String, ObservableState>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The poster of itemId at size in the open library: a state that gets its Bitmap once it is
     * read from the cache or from the hosted server (the library's session); it stays null without
     * a session or poster.
     */
    fun poster(itemId: String, size: String): ObservableState {
        val library = activeLibrary() ?: return ObservableState(null)
        val name = "$itemId-$size"
        synchronized(posters) {
            posters["$library/$name"]?.let { return it }
            val state = ObservableState(null)
            posters["$library/$name"] = state
            scope.launch {
                val bitmap = load(library, itemId, size, name) ?: return@launch
                withContext(Dispatchers.Main) { state.value = bitmap }
            }
            return state
        }
    }

    private suspend fun load(library: String, itemId: String, size: String, name: String): Bitmap? {
        val cache = PosterCache(File(root, library), System::currentTimeMillis)
        val cached = cache.read(name)
        val now = System.currentTimeMillis()
        if (cached != null && cached.expiresAtMillis > now) return decode(cached.bytes)
        val session = HostedSessionStore(application).loadSession(library) ?: return cached?.let { decode(it.bytes) }
        val answer = try {
            // The server knows an item's poster by its hosted id.
            ApiClient(session.serverUrl, session.accessToken).callWithParams(bridge.readCanonicalItemIds(listOf(itemId))[itemId] ?: itemId, size, cached?.etag)
        } catch (e: Exception) {
            return cached?.let { decode(it.bytes) }
        }
        return when (answer) {
            is ImageResult -> decode(answer.bytes)?.also { cache.write(name, DiskPoster(answer.bytes, answer.etag, now + answer.maxAge * 1000)) }
            is NotModified -> cached?.let { cache.write(name, DiskPoster.withExpiry(it, now + answer.maxAge * 1000)); decode(it.bytes) }
            else -> null
        }
    }

    private fun decode(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    companion object {
        /** The poster sizes of the detail header and of a list row. */
        @JvmField val defaultStyle = PosterStyle(true)
        @JvmField val h = PosterStyle(false)
    }
}
