package unnamed

import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream

/**
 * One library's posters on disk, a file per item and size in the format BranchedAction 27
 * writes: magic "TPOS", version 1, expiry, ETag length, payload length, ETag, payload.
 */
class PosterCache(dir: File, now: () -> Long) : CacheStore() {
    init {
        directory = dir
        opener = Function1Ref { FileOutputStream(it as File) }
        clock = Function0Ref { now() }
    }

    override fun resolve(key: String): File? = if (NAME.matches(key)) File(directory, "$key.poster") else null

    override fun notifyWritten() {}

    fun read(key: String): DiskPoster? {
        val file = resolve(key)?.takeIf { it.isFile } ?: return null
        return try {
            DataInputStream(file.inputStream().buffered()).use { data ->
                if (data.readInt() != 1414549331 || data.readInt() != 1) return null
                val expires = data.readLong()
                val tag = ByteArray(data.readInt()).also { data.readFully(it) }
                val bytes = ByteArray(data.readInt()).also { data.readFully(it) }
                DiskPoster(bytes, String(tag, Charsets.UTF_8).ifEmpty { null }, expires)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun write(key: String, poster: DiskPoster) {
        BranchedAction(this, key, poster, 27).a()
    }

    private companion object {
        val NAME = Regex("[A-Za-z0-9._-]{1,200}")
    }
}

/** How a poster is shown: large (the detail header) or small (a list row). */
class PosterStyle(@JvmField val large: Boolean) : w42
