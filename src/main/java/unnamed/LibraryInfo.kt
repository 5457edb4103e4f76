package unnamed

/** An open library: its display name and what createLibrary/openLibrary report about it. */
data class LibraryInfo(
    @JvmField val name: String,
    @JvmField val items: Long,
    @JvmField val historyEvents: Long,
    @JvmField val databaseBytes: Long,
) : LibraryContents {
    companion object {
        /** The stats under the name the library was registered with. */
        @JvmStatic
        fun create(info: LibraryInfo, name: String): LibraryInfo = info.copy(name = name)

        @JvmStatic
        fun withName(info: LibraryInfo, name: String): LibraryInfo = info.copy(name = name)
    }
}

typealias LibraryStats = LibraryInfo

/** The open library as the library screen takes it (LibraryInfo). */
interface LibraryContents

/** A picked file's display name and size in bytes (null when unknown). */
data class ImportResult(@JvmField val name: String, @JvmField val size: Long?)
