package unnamed

import android.net.Uri
import android.os.Looper
import app.norbevik.R
import app.norbevik.data.NativeLibrary
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** The library screen's jobs through ProfileViewModel as MainActivity's provider makes it, on the real native library. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val extras = MutableExtras(EmptyExtras.instance).apply { map[ApplicationKeys.APPLICATION] = app }
    private val vm = ModelProvider(ModelStore(), ViewModelStoreProvider(app), extras)
        .get(ClassReferences.forClass(ProfileViewModel::class.java), KEY) as ProfileViewModel

    init {
        ShadowStatFs.registerStats(vm.preferences.libraryDir, 1 shl 20, 1 shl 20, 1 shl 20)
    }

    @After
    fun close() = NativeLibrary.closeLibrary()

    /** Runs the main looper (its clock too) until the state the screen reads passes, the IO work included. */
    private fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "still $value" }
            Thread.sleep(5)
        }
    }

    private val ui get() = vm.uiState.value

    private fun created(): ProfileUiState {
        until({ ui }) { !it.isBusy }
        vm.create()
        return until({ ui }) { !it.isBusy && it.library != null }
    }

    private fun add(kind: MediaType, title: String, number: String = "", parent: String? = null): LibraryItem {
        vm.newItem(kind, parent)
        vm.changeEdit(vm.libraryState.value!!.copy(draft = MediaDraft(kind, null, parent, title, "", number, "", "", "")))
        vm.saveEdit()
        until({ vm.libraryState.value }) { it == null && !ui.isBusy }
        // A season without a title gets its number's.
        return until({ vm.mediaItems.state.value.currentItem?.item }) { it?.title == title.ifEmpty { "Season $number" } }!!
    }

    private fun save() {
        vm.saveHistoryAction()
        until({ ui }) { it.errorMessage == app.getString(R.string.history_updated) && vm.syncState.value == null }
    }

    @Test
    fun createOpenRenameAndDeleteLibraries() {
        val first = created().profiles.single { it.active }.id
        val second = created().profiles.single { it.active }.id
        assertEquals(listOf("Norbevik profile (2)", "Norbevik profile"), ui.libraries.map { it.name })

        vm.selectLibrary(first)
        assertEquals(first, until({ ui }) { !it.isBusy && it.profiles.single { e -> e.active }.id == first }.entries.single { it.active }.id)

        vm.renameLibrary(first, "Films")
        until({ ui }) { it.notice == app.getString(R.string.library_renamed) }
        assertEquals("Films", ui.library!!.name)

        vm.deleteLibrary(first)
        until({ ui }) { it.notice == app.getString(R.string.library_deleted) }
        assertNull(ui.library)
        assertEquals(listOf(second), ui.profiles.map { it.id })
    }

    @Test
    fun anExportedLibraryImportsAsANewOne() {
        created()
        add(MediaType.MOVIE, "Heat")
        vm.share()
        val file = until({ ui.file }) { it != null }!!
        vm.importLibrary(Uri.fromFile(file))
        until({ ui }) { !it.isBusy && it.profiles.size == 2 }
        assertEquals(1L, ui.library!!.items)
    }

    @Test
    fun itemsAreAddedEditedAndDeleted() {
        created()
        val movie = add(MediaType.MOVIE, "Heat")
        assertEquals(listOf("Heat"), until({ vm.mediaItems.state.value.results.items }) { it.size == 1 }.map { it.title })

        vm.editItem(movie)
        val edit = vm.libraryState.value!!
        assertEquals(movie.itemId, edit.draft!!.id)
        vm.changeEdit(edit.copy(draft = MediaDraft(MediaType.MOVIE, movie.itemId, null, "Heat (1995)", "", "", "1995-12-15", "", "")))
        vm.saveEdit()
        until({ vm.mediaItems.state.value.results.items }) { it.singleOrNull()?.title == "Heat (1995)" }

        vm.deleteItem(movie)
        assertEquals(movie, vm.libraryState.value!!.deleteItem)
        vm.saveEdit()
        until({ vm.mediaItems.state.value.results.items }) { it.isEmpty() }
        assertNull(vm.libraryState.value)
    }

    @Test
    fun watchingRecordsAndRetractingRemovesHistory() {
        created()
        val movie = add(MediaType.MOVIE, "Heat")
        vm.watch(movie, EventType.WATCHED)
        assertEquals(movie, vm.syncState.value!!.item)
        save()
        vm.watchNow(movie)
        until({ ui }) { !it.isBusy && vm.syncState.value == null }
        val history = until({ vm.feed.state.value as PagedState }) { it.items.size == 2 }

        vm.retract(history.items.map { it.id })
        assertEquals(history.items.map { it.id }, vm.syncState.value!!.items)
        save()
        until({ vm.feed.state.value as PagedState }) { it.items.isEmpty() }
    }

    @Test
    fun watchNextRecordsTheNextEpisodeAndHomeFollows() {
        created()
        val show = add(MediaType.SHOW, "Dark")
        val season = add(MediaType.SEASON, "", "1", show.itemId)
        val first = add(MediaType.EPISODE, "Secrets", "1", season.itemId)
        add(MediaType.EPISODE, "Lies", "2", season.itemId)
        add(MediaType.EPISODE, "Past", "3", season.itemId)
        vm.watchNow(first)

        val started = until({ vm.libraryScanner.state.value }) { it.incomplete.singleOrNull()?.next?.title == "Lies" }.incomplete.single()
        vm.watchNext(started)
        val home = until({ vm.libraryScanner.state.value }) { it.incomplete.singleOrNull()?.next?.title == "Past" }
        assertEquals(2L, home.incomplete.single().watched)
        assertTrue(ui.pending.isEmpty())
        assertEquals(2L, until({ vm.libraryScanner.state.value }) { it.details?.watchEvents == 2L }.details!!.uniqueEpisodes)
    }

    @Test
    fun homeShowsTheDashboardUpcomingAndTheYearReview() {
        created()
        val movie = add(MediaType.MOVIE, "Heat")
        vm.newItem(MediaType.MOVIE, null)
        vm.changeEdit(vm.libraryState.value!!.copy(draft = MediaDraft(MediaType.MOVIE, null, null, "Dune 3", "", "", LocalDate.now().plusYears(1).toString(), "", "")))
        vm.saveEdit()
        until({ ui }) { !it.isBusy }
        vm.watchNow(movie)

        val home = until({ vm.libraryScanner.state.value }) { it.details?.watchEvents == 1L && it.upcoming.isNotEmpty() && it.review?.movies == 1L }
        assertEquals(1L, home.details!!.uniqueMovies)
        assertEquals(listOf("Dune 3"), home.upcoming.map { it.title })

        vm.libraryScanner.setYear(2000)
        val review = until({ vm.libraryScanner.state.value }) { it.year == 2000 && !it.reviewLoading }.review!!
        assertEquals(0L, review.movies)
    }

    private companion object {
        const val KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ProfileViewModel"
    }
}
