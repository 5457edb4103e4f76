package app.norbevik

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.shadows.ShadowBiometricPrompt
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import unnamed.MediaType
import unnamed.PageRequest
import unnamed.ProfileViewModel
import unnamed.SyncDevice
import unnamed.readCatalog
import unnamed.saveItem

/** From the app's start: hosted sync's jobs run from the library list and the sync section. */
class SyncScreensTest : ScreenTest() {
    private val vm get() = activity.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ProfileViewModel") as ProfileViewModel

    @Before
    fun online() = SyncServerProcess.online(activity)

    /** The connect form: the server's address, its certificate trusted, then the account. */
    private fun connect(user: String, create: Boolean, password: String = "secret-1", find: Boolean = false) {
        if (find) discover() else typeInto("Server address", server.baseUrl)
        tap("Check server")
        // The certificate is asked about once (the pins are the app's).
        await("Invite code", "Trust")
        if (shown("Trust")) tap("Trust")
        typeInto("Invite code", "norbevik-invite")
        typeInto("User name", user)
        typeInto("Password", password)
        tapTop(if (create) "Create an account" else "Sign in")
    }

    /** The server found on the network (its announcement and address as the platform resolves them). */
    private fun discover() {
        // SDK 35: on without a grant (ACCESS_LOCAL_NETWORK is asked for from SDK 37).
        tapView(switchAfter("Find servers on this network"))
        for (i in 0 until 100) if (!announce(server.baseUrl)) settle() else break
        tap(server.baseUrl)
    }

    private fun await(vararg any: String) {
        for (i in 0 until 500) if (any.any { shown(it) }) return else settle()
        throw AssertionError("none of ${any.toList()} shown: ${texts()}")
    }

    private fun idle() {
        for (i in 0 until 500) if (vm.profileManager.syncing.get()) settle() else return
    }

    /** Makes the app's own library the open one again after another device used the engine. */
    private fun reopen() = runBlocking { vm.preferences.openLibrary(vm.preferences.activeProfileId()!!) }

    @Test
    fun linksALibrarySyncsBothWaysAndManagesTheAccount() {
        tap("New library")
        // Its sync, failing while not signed in, leaves the app usable.
        tap("Titles")
        add("Movies", "Heat")
        tap("More actions")
        tap("Sync and account")
        tap("Sign in")
        connect("ann", create = true)
        await("Sync now")

        // The item reached the server: another device downloads it, changes it and syncs (once
        // this one's sync is over: the engine serves one device at a time).
        idle()
        val other = SyncDevice("other", server.baseUrl)
        other.signIn("ann", download = true)
        val hosted = other.use { bridge.readCatalog(PageRequest(0, 10)).items.single() }
        assertEquals("Heat", hosted.title)
        other.rename(hosted.itemId, "Heat (1995)")
        other.act { syncNow() }
        // Opened again, the linked library syncs and shows its account.
        restart()
        tap("Titles")
        await("Heat (1995)")

        tap("More actions")
        tap("Sync and account")
        tap("Sessions and connected apps")
        await("Other device")
        tap("Sign out other sessions")
        awaitGone("Other device")
        // A connected app's card: its button asks first, then the app is disconnected.
        tap("Disconnect")
        tapTop("Disconnect")
        awaitGone("Living-room media player")
        await("Spreadsheet export")
        tap("Sign out")
        await("This library is not synced with a server.")
    }

    @Test
    fun downloadsALibraryAndSettlesAConflictFromTheSyncSection() {
        val other = SyncDevice("first", server.baseUrl)
        other.use { storage.createLibrary() }
        other.add("Ronin")
        other.signIn("bea", create = true)
        tap("Download from a server")
        connect("bea", create = false)
        tap("Titles")
        await("Ronin")

        // Both sides change the title: the conflict is settled from the sync section, first for
        // this device's version, then for the server's.
        idle()
        val ronin = runBlocking { vm.libraryBridge.readCatalog(PageRequest(0, 10)).items.single().itemId }
        val theirs = other.use { bridge.readCatalog(PageRequest(0, 10)).items.single().itemId }
        fun clash(their: String, ours: String, keep: String) {
            idle()
            other.act { syncNow() }
            other.rename(theirs, their)
            other.act { syncNow() }
            reopen()
            runBlocking { vm.libraryBridge.saveItem(unnamed.MediaDraft(MediaType.MOVIE, ronin, null, ours, "", "", "", "", "")) }
            tap("More actions")
            tap("Sync and account")
            tap("Sync now")
            // One conflict a field (the title and the sortable title made from it), each resolved in turn.
            await(keep)
            for (i in 0 until 4) if (shown(keep)) { idle(); tap(keep); idle() }
            tap("Titles")
        }
        clash("Ronin (A)", "Ronin (B)", "Keep this device's version")
        await("Ronin (B)")
        clash("Ronin (A2)", "Ronin (B2)", "Keep the server's version")
        await("Ronin (A2)")
    }

    @Test
    fun changesThePasswordLocksWithBiometricsAndRefusesAWrongPassword() {
        tap("New library")
        for (title in listOf("Dune", "Arrival")) runBlocking { vm.libraryBridge.saveItem(unnamed.MediaDraft(MediaType.MOVIE, null, null, title, "", "", "", "", "")) }
        tap("More actions")
        tap("Sync and account")
        tap("Sign in")
        // Password fields hide what is typed.
        val hidden = { label: String -> fieldAfter(label).inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD }
        assertTrue(hidden("Password"))
        connect("dot", create = true)
        await("Sync now")
        assertTrue(hidden("Current password") && hidden("New password"))
        val wrong = string(R.string.sync_invalid_credentials)
        for (current in listOf("wrong", "secret-1")) {
            idle()
            typeInto("Current password", current)
            typeInto("New password", "secret-2")
            tap("Change password")
            if (current == "wrong") tap(string(R.string.sync_details)).also { await(wrong) } else awaitGone(wrong)
        }

        // Biometric unlock turned on after a prompt: the next start is locked until another prompt.
        biometrics(true)
        tapView(switchAfter("Unlock with biometrics"))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        assertTrue(switchAfter("Unlock with biometrics").isChecked)
        idle()
        restart()
        assertTrue(vm.profileManager.state.value.locked)
        // The locked library's row action in the library list asks for the prompt.
        biometrics(true)
        tap("More actions")
        tapTop("Libraries")
        tap("Edit")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        assertFalse(vm.profileManager.state.value.locked)
        idle()
        assertFalse(texts().any { "Locked" in it })
        tap("Back")

        tap("More actions")
        tap("Sync and account")
        tap("Sign out")
        tap("Sign in")
        connect("dot", create = false)
        await(wrong)
        // Another library with the same movie links to the account: its movie may be the hosted one.
        tap("More actions")
        tapTop("Libraries")
        tap("New library")
        runBlocking { vm.libraryBridge.saveItem(unnamed.MediaDraft(MediaType.MOVIE, null, null, "Dune", "", "", "", "", "")) }
        tap("More actions")
        tap("Sync and account")
        tap("Sign in")
        connect("dot", create = false, password = "secret-2")
        await("Match your titles")
        tapTop("Dune")
        tap("Continue")
        awaitGone("Match your titles")
        await("Sync now")
        idle()
        assertEquals(listOf("Arrival", "Dune"), runBlocking { vm.libraryBridge.readCatalog(PageRequest(0, 10)).items.map { it.title } })
        // Titles and Home show the joined library.
        tap("Titles")
        await("Arrival")
        tap("Home")
        await("Movies 2 · Shows 0 · Seasons 0 · Episodes 0 · Series 0")
    }

    /** The catalog add: a movie or show comes from the catalog through the library's server. */
    @Test
    fun addsAMovieFromTheCatalog() {
        tap("New library")
        tap("More actions")
        tap("Sync and account")
        tap("Sign in")
        connect("cid", create = true, find = true)
        await("Sync now")
        tap("Titles")
        tap("Add")
        tapTop("Movies")
        await("Add a movie")
        type("", "Orbit")
        tapTop("Search")
        tapTop("Orbit of Glass")
        await("Two engineers repair a failing station above a silent planet.")
        tapTop("Add")
        awaitGone("Add a movie")
        // The sheet is closed: the Titles list shows the imported movie without a reload.
        await("Orbit of Glass")
        assertEquals("Orbit of Glass", runBlocking { vm.libraryBridge.readCatalog(PageRequest(0, 10)).items.single().title })
        // Watched now syncs it: its page stays open, and its poster (asked for by its hosted id) shows there and in the list.
        tap("Orbit of Glass")
        tap("Watched now")
        idle()
        awaitPoster("Poster for Orbit of Glass")
        tap("Back")
        awaitPoster("Orbit of Glass")
    }

    /** The poster card described so shows an image, not its placeholder. */
    private fun awaitPoster(description: String) {
        fun image(v: View): Boolean = v is ImageView || v is ViewGroup && (0 until v.childCount).any { image(v.getChildAt(it)) }
        for (i in 0 until 500) if (image(await(description))) return else settle()
        throw AssertionError("no poster: $description")
    }

    companion object {
        lateinit var server: SyncServerProcess

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SyncServerProcess.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
