package unnamed

import android.net.Uri
import android.os.Looper
import app.norbevik.data.NativeLibrary
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** A library file's export and import through ProfileViewModel as MainActivity's provider makes it, on the real native library. */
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

    private companion object {
        const val KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ProfileViewModel"
    }
}
