/*
 * Checks that LibraryBridge calls on the native library decode into their result classes and that
 * failures reach the caller as LibraryException. Before every test the library directory gets
 * registered free space and a library is created, and after it the native library is closed. The
 * first test builds a movie and a show with one season and two episodes, then reads, watches and
 * edits them. The second test walks three error replies.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/** The bridge's requests and decoders on the real native library. */
@RunWith(RobolectricTestRunner::class)
class LibraryBridgeTest {
    private val storage = LibraryStorage(RuntimeEnvironment.getApplication())
    private val bridge = LibraryBridge(storage)

    @Before
    fun open() {
        // Registers 1,048,576 blocks as total, free and available, so StatFs on the library
        // directory reports room under Robolectric.
        ShadowStatFs.registerStats(storage.libraryDir, 1 shl 20, 1 shl 20, 1 shl 20)
        runBlocking { storage.createLibrary() }
    }

    @After
    fun close() = NativeLibrary.closeLibrary()

    /**
     * Fills only kind, title, number and parent, leaving the other text slots empty and the second
     * argument null.
     */
    private suspend fun add(kind: MediaType, title: String, number: String = "", parent: String? = null) =
        bridge.saveItem(MediaDraft(kind, null, parent, title, "", number, "", "", ""))

    @Test
    fun eachReplyDecodesIntoItsClass() = runBlocking {
        val movie = add(MediaType.MOVIE, "Heat")
        assertEquals(MediaType.MOVIE, movie.type)
        val show = add(MediaType.SHOW, "Dark").id
        val season = add(MediaType.SEASON, "", "1", show).id
        val first = add(MediaType.EPISODE, "Secrets", "1", season).id
        add(MediaType.EPISODE, "Lies", "2", season)

        // The episode carries its show's title from two levels up, and its number string "1" comes
        // back as 1L.
        val item = bridge.readItem(first, MediaType.EPISODE)
        assertEquals("Dark", item.showTitle)
        assertEquals(1L, item.episodeNumber)
        assertEquals(0L, item.details!!.revision)
        // Only top-level items are listed, and Dark comes before Heat although Heat was saved
        // first.
        assertEquals(listOf("Dark", "Heat"), bridge.readCatalog(PageRequest()).items.map { it.title })

        assertEquals(1, bridge.recordHistoryEvent(EntityRef(first, MediaType.EPISODE), EventType.WATCHED, 1_000L))
        val event = bridge.readHistory(PageRequest()).items.single()
        assertEquals(EventType.WATCHED, event.eventType)
        assertEquals(1_000L, event.eventTimeMillis)
        // One of the show's two episodes is watched, so the incomplete list offers Lies as the
        // next one.
        assertEquals(Details(1, 2, 0, false), bridge.readProgress(EntityRef(show, MediaType.SHOW)))
        val incomplete = bridge.readIncomplete(PageRequest(0, 6)).items.single()
        assertEquals("Lies", incomplete.next.title)
        assertEquals(1L, incomplete.watched)

        // 0 and 86,400,000 ms bound the first day after the epoch, which holds the watch at 1,000
        // ms.
        val dashboard = bridge.readDashboard(listOf(0L, 86_400_000L))
        assertEquals(1L, dashboard.counts[MediaType.MOVIE])
        assertEquals(1L, (dashboard.activity[0] as ActivityEntry).count)
        val review = bridge.readYearReview(1970, 0)
        assertEquals(1L, review.episodes)
        assertEquals(12, review.monthlyCounts.size)

        bridge.setProviderIds(movie, ItemIds(null, 949L, null, null))
        assertEquals(949L, bridge.readProviders(movie).directIds.tmdb)
        // The last argument is the revision the edit expects, which is 0 for this unchanged movie.
        assertEquals("Noted", bridge.setItemNote(movie, "Noted", 0L).note)
        val metadata = MetadataEdit("A heist.", listOf("Crime"), "en", null)
        assertEquals(listOf("Crime"), bridge.setMediaMetadata(movie, metadata, 0L).genres)
        assertNull(bridge.readSyncStatus().libraryId)
    }

    @Test
    fun anErrorEnvelopeBecomesItsErrorCodeAndMessage() = runBlocking {
        try {
            bridge.readItem("missing", MediaType.MOVIE)
            fail()
        } catch (e: LibraryException) {
            assertEquals(ErrorCode.NOT_FOUND, e.errorCode)
            assertEquals("This item is no longer in the library.", e.message)
        }
        val movie = add(MediaType.MOVIE, "Heat")
        // The first note moves the revision past 0, so a second edit that still expects 0 is a
        // CONFLICT.
        bridge.setItemNote(movie, "First", 0L)
        try {
            bridge.setItemNote(movie, "Stale", 0L)
            fail()
        } catch (e: LibraryException) {
            assertEquals(ErrorCode.CONFLICT, e.errorCode)
        }
        try {
            // A request holding only a numeric id comes back as an error envelope, which
            // sendRequest raises as INVALID_REQUEST with a fixed message.
            bridge.sendRequest(NativeLibrary::readItem, JSONObject().put("id", 1)) { it }
            fail()
        } catch (e: LibraryException) {
            assertEquals(ErrorCode.INVALID_REQUEST, e.errorCode)
            assertEquals("The library request is invalid.", e.message)
        }
    }
}
