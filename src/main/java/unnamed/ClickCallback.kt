package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The poster loader of the library screens, bound to the open library (activeLibrary gives its
 * id): posters are cached per library under the cache directory.
 */
class ClickCallback(private val application: Application, private val activeLibrary: () -> String?) {
    private val root: File get() = File(application.cacheDir, "posters")

    /** The open library's poster cache, or null when no library is open. */
    fun directory(): File? = activeLibrary()?.let { File(root, it) }

    /** Prepares the open library's cache. */
    suspend fun start() {
        withContext(Dispatchers.IO) { directory()?.mkdirs() }
    }

    /** Drops a library's cached posters. */
    fun clear(libraryId: String) {
        File(root, libraryId).deleteRecursively()
    }
}
