/*
 * Keeps the app's on-device profile libraries: SQLite files in a private directory under filesDir,
 * exports in a directory under cacheDir, and, in shared preferences, the active library path plus
 * JSON maps from file name to display name and to last-opened time. prepareStorage creates both
 * directories, sweeps leftover import temp files and day-old checkpoints and exports, then passes
 * both paths to NativeLibrary.initialize. The public suspend operations wrap task objects and run
 * them through runTask, which holds one companion-level lock on the IO dispatcher so two such
 * operations do not overlap; runLocked takes the same lock. File names from callers or preferences
 * are checked against fixed patterns and a canonical-path containment test before use, and
 * wrapError maps failures to ImportError kinds.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.StatFs
import android.provider.OpenableColumns
import android.system.ErrnoException
import android.system.OsConstants
import androidx.core.content.edit
import app.norbevik.data.NativeLibrary
import app.norbevik.data.NativeLibraryException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlin.math.max

class LibraryStorage(@JvmField val context: Context) {
    @JvmField val preferences: SharedPreferences
    @JvmField val libraryDir: File
    @JvmField val exportDir: File

    init {
        // An empty namespace keeps the default storage names.
        val namespace = ""
        val validNamespace = namespace.takeIf { NAMESPACE_PATTERN.matches(it) }
        // A non-empty namespace must fully match NAMESPACE_PATTERN, so "beta" gives the suffix
        // "-beta", the preferences "device_profiles_v1-beta" and the directories "profiles-beta"
        // and "exports-beta"; "Beta" or a 65-character value fails the pattern and throws.
        val suffix = when {
            validNamespace != null -> "-$validNamespace"
            namespace.isEmpty() -> ""
            else -> throw IllegalArgumentException("Invalid storage namespace")
        }
        preferences = context.getSharedPreferences("device_profiles_v1$suffix", Context.MODE_PRIVATE)
        libraryDir = File(context.filesDir.canonicalFile, "profiles$suffix")
        exportDir = File(context.cacheDir.canonicalFile, "exports$suffix")
    }

    @Throws(IOException::class)
    fun prepareStorage() {
        for (dir in listOf(libraryDir, exportDir)) {
            // The isDirectory check comes first because mkdirs returns false for a directory that
            // already exists, which would otherwise be reported as a failure.
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("The local library storage could not be created.")
        }
        // 86,400,000 ms is 24 hours; files last modified before this moment count as stale.
        val cutoff = System.currentTimeMillis() - 86_400_000L
        // Import temp files are removed whatever their age, together with any SQLite side files,
        // on every call, including the call runLocked makes.
        libraryDir.listFiles().orEmpty()
            .filter { it.isFile && IMPORT_TEMP_PATTERN.matches(it.name) }
            .forEach { it.deleteDatabaseFiles() }
        // Only checkpoint JSON files older than the cutoff are removed; runLocked files created
        // with the prefix ".checkpoint-" match this filter.
        libraryDir.listFiles().orEmpty()
            .filter { it.isFile && it.name.startsWith(".checkpoint-") && it.name.endsWith(".json") && it.lastModified() < cutoff }
            .forEach { it.delete() }
        exportDir.listFiles().orEmpty()
            .filter { it.isFile && NORBEVIK_PATTERN.matches(it.name) && it.lastModified() < cutoff }
            .forEach { it.deleteDatabaseFiles() }
        // Runs on every call, after the sweep, with the absolute paths of both directories.
        NativeLibrary.initialize(libraryDir.absolutePath, exportDir.absolutePath)
    }

    /**
     * The block runs on the IO dispatcher; if the caller was cancelled meanwhile,
     * afterStorageAccess throws and the result is dropped, although the block's side effects on
     * disk remain.
     */
    suspend fun <T> withStorage(block: () -> T): T {
        val result = withContext(Dispatchers.IO) { block() }
        afterStorageAccess()
        return result
    }

    /**
     * The stored path yields a name only when it canonically lies inside libraryDir and its file
     * name matches PROFILE_PATTERN; a path ending in "profiles/profile-1a2b.sqlite" gives
     * "profile-1a2b.sqlite", a path elsewhere gives null. Whether the file exists is not checked
     * here.
     */
    fun getActiveLibraryName(): String? = preferences.getString("active_path", null)?.let { raw ->
        File(raw).takeIf { it.isWithinDirectory(libraryDir) && it.name.matches(PROFILE_PATTERN) }
    }?.name

    /**
     * Maps library file name to display name; missing or unparsable JSON yields an empty object
     * instead of an exception.
     */
    fun getLibraryNames(): JSONObject = preferences.getString("library_names", null)
        ?.let { runCatching { JSONObject(it) }.getOrNull() }
        ?: JSONObject()

    /**
     * Maps library file name to the epoch milliseconds written by registerLibraryName; bad JSON
     * yields an empty object.
     */
    fun getLastOpenedTimes(): JSONObject = preferences.getString("library_last_opened", null)
        ?.let { runCatching { JSONObject(it) }.getOrNull() }
        ?: JSONObject()

    /**
     * The name is validated through resolveLibraryFile before the block sees it; the file and its
     * side files are deleted afterwards whether the block returns or throws.
     */
    suspend fun <R> useImportedLibrary(name: String, block: suspend (File) -> R): R {
        val file = withStorage { resolveLibraryFile(name) }
        try {
            return block(file)
        } finally {
            // Cleanup has to finish even when the caller is cancelled.
            withContext(Dispatchers.IO + NonCancellable) { file.deleteDatabaseFiles() }
        }
    }

    @Throws(LibraryImportException::class)
    fun checkAvailableSpace(requiredBytes: Long) {
        // StatFs reports the free space of the filesystem holding libraryDir.
        if (StatFs(libraryDir.absolutePath).availableBytes < requiredBytes) {
            throw LibraryImportException(ImportError.NO_SPACE)
        }
    }

    @Throws(JSONException::class)
    fun registerLibraryName(target: File, displayName: String): String {
        val names = getLibraryNames()
        val opened = getLastOpenedTimes()
        val existing = names.optString(target.name).ifBlank { null }
        val resolvedName = existing ?: run {
            // The set of display names currently in use, taken from every file-name key.
            val usedNames = names.keys().asSequence().map(names::optString).toSet()
            if (displayName in usedNames) {
                var index = 2
                while ("$displayName ($index)" in usedNames) index++
                "$displayName ($index)"
            } else {
                displayName
            }
        }
        names.put(target.name, resolvedName)
        opened.put(target.name, System.currentTimeMillis())
        preferences.edit {
            putString("active_path", target.absolutePath)
            putString("active_name", resolvedName)
            putString("library_names", names.toString())
            putString("library_last_opened", opened.toString())
        }
        return resolvedName
    }

    fun clearActiveLibrary() {
        // Only the active markers are removed; display names and last-opened times stay.
        preferences.edit {
            remove("active_path")
            remove("active_name")
        }
    }

    @Throws(IOException::class)
    fun readProfileInfo(uri: Uri): ImportResult {
        val metadata = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null,
        )?.use { cursor ->
            var displayName: String? = null
            var byteCount: Long? = null
            // Only the first row is read; an empty cursor gives a null name and size.
            if (cursor.moveToFirst()) {
                // A missing column, a SQL NULL or a negative size all become null.
                byteCount = cursor.getColumnIndex(OpenableColumns.SIZE)
                    .takeIf { it >= 0 && !cursor.isNull(it) }
                    ?.let(cursor::getLong)
                    ?.takeIf { it >= 0 }
                displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    .takeIf { it >= 0 && !cursor.isNull(it) }
                    ?.let(cursor::getString)
            }
            displayName to byteCount
        }
        // The name is trimmed and cut to 128 characters; a blank result falls back to the fixed
        // default name.
        val cleanName = metadata?.first
            ?.trim()
            ?.take(128)
            ?.ifEmpty { null }
            ?: "Norbevik profile"
        return ImportResult(cleanName, metadata?.second)
    }

    @Throws(IOException::class)
    fun resolveLibraryFile(name: String): File {
        // Both checks reject any name with a path part, so "../profile-1.sqlite" fails before a
        // File is built.
        if (!name.matches(PROFILE_PATTERN) || File(name).name != name) throw IOException("The selected library is invalid.")
        // The file must exist as a regular file and, after canonicalisation, still lie inside
        // libraryDir.
        return File(libraryDir, name).takeIf { it.isFile && it.isWithinDirectory(libraryDir) }
            ?: throw IOException("The selected library is unavailable.")
    }

    @Throws(IOException::class)
    fun copyWithLimit(input: InputStream, output: FileOutputStream) {
        val buffer = ByteArray(8 * 1024)
        var copied = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            // The count is checked before writing, so the chunk that passes 1,073,741,824 bytes is
            // never written.
            copied += read
            if (copied > 1024L * 1024L * 1024L) throw IOException("The selected library is larger than 1 GiB.")
            try {
                output.write(buffer, 0, read)
            } catch (error: IOException) {
                // Write failures go through wrapError, so a full disk in the cause chain is
                // reported as NO_SPACE rather than UNKNOWN.
                throw wrapError(ImportError.UNKNOWN, error)
            }
        }
    }

    @Throws(IOException::class)
    fun getRequiredBytes(): Long {
        val source = preferences.getString("active_path", null)?.let(::File)
            ?.takeIf(File::isFile)
            ?.takeIf { it.isWithinDirectory(libraryDir) }
            ?: throw IOException("No library is open.")
        // Twice the active file's size with a 16 MiB floor: a 5 MiB library needs 16 MiB, a 100
        // MiB library needs 200 MiB.
        return max(source.length() * 2, 16L * 1024L * 1024L)
    }

    @Throws(LibraryImportException::class)
    fun exportLibrary(mode: ExportMode): File {
        // The name matches NORBEVIK_PATTERN, so a leftover export is swept by prepareStorage after
        // a day.
        val target = File(exportDir, "norbevik-${UUID.randomUUID()}.sqlite")
        // Any failure, including an empty or missing output, deletes the partial file and side
        // files and rethrows with EXPORT_FAILED as the fallback kind.
        try {
            when (mode) {
                ExportMode.Portable -> NativeLibrary.exportPortable(target.absolutePath)
                ExportMode.SyncReady -> NativeLibrary.exportSyncReady(target.absolutePath)
            }
            if (!target.isFile || target.length() == 0L) throw IOException("The exported library was incomplete.")
        } catch (error: Exception) {
            target.deleteDatabaseFiles()
            throw wrapError(ImportError.EXPORT_FAILED, error)
        }
        return target
    }

    // The steps below run the library file operations of ProfileTask, LibraryImportTask and
    // LibraryFileTask on the IO dispatcher, one at a time.

    fun activeProfileId(): String? = getActiveLibraryName()

    /** The open library's id (its file name), or null. */
    fun current(): String? = getActiveLibraryName()

    suspend fun closeLibrary() {
        // The trailing integer selects the task's operation; for ProfileTask, the wrappers here
        // use 0 to 4 for close, create, list, reopen and export.
        runTask<Any?>(ProfileTask(this, null, 0))
    }

    suspend fun createLibrary(): LibraryInfo = runTask(ProfileTask(this, null, 1))

    suspend fun listLibraries(): List<ListEntry> = runTask(ProfileTask(this, null, 2))

    /** Reopens the library that was active when the app last ran; null when there is none. */
    suspend fun reopenActiveLibrary(): LibraryInfo? = runTask(ProfileTask(this, null, 3))

    /** A portable copy of the active library in the export directory, for sharing. */
    suspend fun exportActiveLibrary(): File = runTask(ProfileTask(this, null, 4))

    suspend fun deleteExport(file: File) {
        runTask<Any?>(LibraryImportTask(this, file, null, 1))
    }

    suspend fun importArchive(uri: Uri): LibraryInfo = runTask(LibraryImportTask(this, uri, null, 2))

    suspend fun openLibrary(id: String): LibraryInfo = runTask(LibraryImportTask(this, id, null, 4))

    suspend fun openProfile(id: String): LibraryInfo = openLibrary(id)

    /** True when the deleted library was the active one. */
    suspend fun deleteLibrary(id: String): Boolean = runTask(LibraryFileTask(this, id, null, null, 0))

    /** Imports a downloaded hosted library as a new profile named name, and opens it. */
    suspend fun createHostedLibrary(file: File, name: String): LibraryInfo {
        // This task is built without a selector; its result is a pair whose parts
        // LibraryInfo.create combines.
        val opened = runTask<KeyValuePair<LibraryInfo, String>>(LibraryFileTask(this, file, name, null))
        return LibraryInfo.create(opened.first, opened.second)
    }

    suspend fun renameLibrary(id: String, name: String): String =
        runTask(LibraryFileTask(this, id, name, null, 2))

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> runTask(task: Any): T = fileNameSanitizer.withLock {
        withContext(Dispatchers.IO) {
            when (task) {
                is SuspendTask -> task.invokeSuspend(Unit)
                else -> (task as SuspendLambda).invokeSuspend(Unit)
            } as T
        }
    }

    /**
     * Runs block with a fresh file named prefix-something in the library directory, under the
     * same lock as the library file operations; the file is deleted afterwards.
     */
    suspend fun <T> runLocked(prefix: String, block: suspend (File) -> T): T = fileNameSanitizer.withLock {
        // prepareStorage runs under the lock, so each call also sweeps stale files; the file is
        // only named here, not created.
        val file = withContext(Dispatchers.IO) {
            prepareStorage()
            File(libraryDir, "$prefix${UUID.randomUUID()}.json")
        }
        try {
            // The block runs in the caller's context while the lock is held; since Mutex is not
            // reentrant, calling runTask or runLocked from inside it suspends forever.
            block(file)
        } finally {
            withContext(Dispatchers.IO + NonCancellable) { file.delete() }
        }
    }

    /**
     * Same behaviour as runLocked, under another name.
     */
    suspend fun <T> runWithCheckpoint(prefix: String, block: suspend (File) -> T): T = runLocked(prefix, block)

    private suspend fun afterStorageAccess() {
        // A caller cancelled while the IO block ran gets no result.
        currentCoroutineContext().ensureActive()
    }

    // The names LibraryFileTask uses for the members above.

    fun checkReady() = prepareStorage()

    fun libraryFile(name: String): File = resolveLibraryFile(name)

    fun readNames(): JSONObject = getLibraryNames()

    fun readLastOpened(): JSONObject = getLastOpenedTimes()

    fun clearActive() = clearActiveLibrary()

    fun ensureSpace(requiredBytes: Long) = checkAvailableSpace(requiredBytes)

    fun copy(input: InputStream, output: FileOutputStream) = copyWithLimit(input, output)

    fun register(target: File, displayName: String): String = registerLibraryName(target, displayName)

    companion object {
        // Regex.matches needs the whole name to match, e.g. "profile-" followed by a UUID and
        // ".sqlite".
        @JvmField val PROFILE_PATTERN = Regex("profile-[0-9a-fA-F-]+\\.sqlite")
        val IMPORT_TEMP_PATTERN = Regex("\\.import-[0-9a-fA-F-]+\\.tmp")
        @JvmField val NORBEVIK_PATTERN = Regex("norbevik-[0-9a-fA-F-]+\\.sqlite")
        val NAMESPACE_PATTERN = Regex("[a-z0-9-]{1,64}")

        /** Deletes a database file and its SQLite side files, ignoring failures. */
        @JvmStatic
        fun File.deleteDatabaseFiles() {
            delete()
            File("$absolutePath-wal").delete()
            File("$absolutePath-shm").delete()
            File("$absolutePath-journal").delete()
        }

        /** Deletes a database file and its SQLite side files, failing if any of them stays. */
        @JvmStatic
        @Throws(IOException::class)
        fun File.deleteDatabaseFilesOrThrow() {
            // Side files are removed before the main file, and the loop stops at the first file
            // that exists but cannot be deleted; absent files are skipped.
            val files = listOf(
                File("$absolutePath-wal"),
                File("$absolutePath-shm"),
                File("$absolutePath-journal"),
                this,
            )
            for (file in files) {
                if (file.exists() && !file.delete()) {
                    throw IOException("The selected library could not be deleted.")
                }
            }
        }

        // The appended separator keeps "profiles-old/x" from passing for "profiles", and the
        // directory itself returns false; canonicalPath resolves ".." and symbolic links.
        @JvmStatic
        fun File.isWithinDirectory(directory: File): Boolean =
            canonicalPath.startsWith(directory.canonicalPath + File.separator)

        @JvmStatic
        fun wrapError(fallback: ImportError, error: Exception): LibraryImportException {
            if (error is LibraryImportException) return error
            // Only exceptions with version 1 are mapped; another version or an unlisted code
            // leaves nativeKind null.
            val nativeKind = (error as? NativeLibraryException)?.takeIf { it.version == 1 }?.let {
                when (it.code) {
                    1 -> ImportError.NOT_NORBEVIK
                    2 -> ImportError.INCOMPATIBLE
                    3 -> ImportError.UNREADABLE
                    4 -> ImportError.NO_SPACE
                    5 -> ImportError.CREATE_FAILED
                    6 -> ImportError.EXPORT_FAILED
                    else -> null
                }
            }
            // A full disk anywhere in the cause chain takes precedence over the reported code.
            val outOfSpace = generateSequence<Throwable>(error) { it.cause }
                .filterIsInstance<ErrnoException>()
                .any { it.errno == OsConstants.ENOSPC || it.errno == OsConstants.EDQUOT }
            // A version 1 native code 3 with ENOSPC in its cause chain yields NO_SPACE, not
            // UNREADABLE.
            val kind = when {
                outOfSpace -> ImportError.NO_SPACE
                nativeKind != null -> nativeKind
                else -> fallback
            }
            return LibraryImportException(kind, error)
        }

        /** Serialises the library file operations. */
        @JvmField
        val fileNameSanitizer = FileNameSanitizer()

        @JvmStatic
        @Throws(JSONException::class)
        fun parseStats(json: String, name: String): LibraryInfo = parseLibraryStats(json, name)

        @JvmStatic
        @Throws(JSONException::class)
        fun describe(json: String, name: String): LibraryInfo = parseLibraryStats(json, name)

        // Unlike deleteLibrary below, delete failures are ignored.
        @JvmStatic
        fun deleteQuietly(file: File) = file.deleteDatabaseFiles()

        /** Closes the native library after a failed import opened it; a close failure leaves the import's error the one thrown. */
        @JvmStatic
        fun closeLibraryQuietly() {
            runCatching { NativeLibrary.closeLibrary() }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deleteLibrary(file: File) = file.deleteDatabaseFilesOrThrow()

        @JvmStatic
        fun failure(fallback: ImportError, error: Exception): LibraryImportException = wrapError(fallback, error)

        @JvmStatic
        @Throws(JSONException::class)
        fun parseLibraryStats(json: String, name: String): LibraryStats {
            // All three keys are required; a missing or non-numeric value makes getLong throw
            // JSONException.
            val stats = JSONObject(json)
            return LibraryStats(
                name,
                stats.getLong("items"),
                stats.getLong("history_events"),
                stats.getLong("database_bytes"),
            )
        }
    }
}
