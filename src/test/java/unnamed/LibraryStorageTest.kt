/*
 * Drives LibraryStorage on the native library through creating, listing, renaming, opening,
 * deleting, exporting and importing libraries. Before every test the library directory gets
 * registered free space, and after it the native library is closed.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/** Library files through LibraryStorage and the first commit's file tasks, on the real native library. */
@RunWith(RobolectricTestRunner::class)
class LibraryStorageTest {
    private val storage = LibraryStorage(RuntimeEnvironment.getApplication())

    @Before
    fun freeSpace() = ShadowStatFs.registerStats(storage.libraryDir, 1 shl 20, 1 shl 20, 1 shl 20)

    @After
    fun close() = NativeLibrary.closeLibrary()

    @Test
    fun librariesAreCreatedListedRenamedOpenedAndDeleted() = runBlocking {
        val first = storage.createLibrary()
        assertEquals("Norbevik profile", first.name)
        assertEquals(0L, first.items)
        assertTrue(first.databaseBytes > 0)
        val firstId = storage.activeProfileId()!!
        // A second library with the default name gets the suffix " (2)" and becomes the active
        // one.
        assertEquals("Norbevik profile (2)", storage.createLibrary().name)
        val secondId = storage.activeProfileId()!!
        // Renaming trims the surrounding spaces and returns the name as stored.
        assertEquals("Two", storage.renameLibrary(secondId, " Two "))

        val listed = storage.listLibraries()
        // The second library is listed first, and it alone is marked active.
        assertEquals(listOf(secondId, firstId), listed.map { it.id })
        assertEquals(listOf("Two", "Norbevik profile"), listed.map { it.name })
        assertEquals(listOf(true, false), listed.map { it.active })

        assertEquals("Norbevik profile", storage.openLibrary(firstId).name)
        assertEquals(firstId, storage.activeProfileId())
        // Deleting the active library leaves no active profile, and only the other library stays
        // listed.
        assertTrue(storage.deleteLibrary(firstId))
        assertNull(storage.activeProfileId())
        assertEquals(listOf(secondId), storage.listLibraries().map { it.id })
    }

    @Test
    fun anExportImportsAsANewLibraryAndAForeignFileIsRefused() = runBlocking {
        storage.createLibrary()
        val export = storage.exportActiveLibrary()
        // The export comes back as a second library under the name given.
        assertEquals("Shared", storage.createHostedLibrary(export, "Shared").name)
        assertEquals(2, storage.listLibraries().size)

        val foreign = File(RuntimeEnvironment.getApplication().cacheDir, "notes.sqlite")
        foreign.writeText("not a library")
        try {
            storage.createHostedLibrary(foreign, "Notes")
            fail()
        } catch (e: LibraryImportException) {
            // A file that is not a library is refused as NOT_NORBEVIK, and the count below shows
            // that it added no library.
            assertEquals(ImportError.NOT_NORBEVIK, e.kind)
        }
        assertEquals(2, storage.listLibraries().size)
    }
}
