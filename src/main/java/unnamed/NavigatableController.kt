/*
 * Top level of the library screen. LibraryScreen keeps which section shows and whether the library
 * list covers an open library. It builds the back action, then composes either the top bar, the
 * section and the nav bar, or the Picker. The unsupported-library, certificate and enrollment
 * dialogs are composed after the column, each only while its state is non-null. Most parameters
 * are callbacks passed on to the sections. The helpers at the end wrap the composer: grp gives
 * shown and hidden content different group keys, and click and action adapt Kotlin lambdas to the
 * app's callback types.
 */
package unnamed

import app.norbevik.MainActivity
import app.norbevik.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale

// The library screen: the library list while no library is open (or when asked for), else the open
// library's sections: home, the library's titles, history, the year review and sync. Which one
// shows is composition state; the opened item (the browse state's current item) covers the titles
// section until it is closed. Back closes the item, then returns to home.

const val HOME = 0
const val TITLES = 1
const val HISTORY = 2
const val REVIEW = 3
/**
 * Values 0 to 3 are also NavBar positions: item i sets section to i, so their order must match the
 * bar's labels. ACCOUNT has no tab and is reached from the top bar's menu.
 */
const val ACCOUNT = 4

/**
 * Layout depends only on library, picking, section, the selection's current item and account
 * state. unused and the changed masks are never read.
 */
@Suppress("UNUSED_PARAMETER")
fun LibraryScreen(
    library: LibraryContents?, busy: Boolean, discovery: Boolean, notice: String?, clearNotice: Function0Ref, create: Function0Ref, importLibrary: Function0Ref,
    saveCopy: Function0Ref, share: Function0Ref, libraries: List<*>, selectLibrary: Function1Ref, deleteLibrary: Function1Ref, renameLibrary: Function2Ref<Any?, Any?, Any?>,
    closeLibrary: Function0Ref, setDiscovery: Function1Ref, unused: Any?, requestDiscovery: Function0Ref, account: SyncUiState, connectHost: Function1Ref,
    connectHosted: Function1Ref, syncNow: Function0Ref, setAutoSync: Function1Ref, setBiometric: Function1Ref, unlock: Function1Ref, signOut: Function0Ref, loadSessions: Function0Ref,
    revokeOthers: Function0Ref, disconnectApp: Function1Ref, changePassword: Function2Ref<Any?, Any?, Any?>, commitEnrollment: Function1Ref, resolveConflict: Function3Ref,
    browse: MediaItemViewModel, posters: ClickCallback, selection: SelectionState, actions: MediaActions, home: LibraryScanner,
    feed: PageState, pending: Set<*>, watchNext: Function1Ref, editWatchNext: Function1Ref, history: PagedStateHolder, historyState: PagedState,
    retract: Function1Ref, trustCertificate: Function0Ref, rejectCertificate: Function0Ref, unsupportedPrompt: String?, offerUnsupportedDelete: Function1Ref,
    clearUnsupportedPrompt: Function0Ref, composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, changed5: Int,
) {
    // library must be a LibraryInfo or null, or the cast throws.
    val c = composer as ComposerImpl
    val contents = library as LibraryInfo?
    val section = c.keep { StateFactory.mutableStateOf(HOME) }
    // True while the library list is shown over an open library.
    val picking = c.keep { StateFactory.mutableStateOf(false) }
    // Disables writes across the sections. The Picker gets busy instead, not this value.
    val readOnly = busy || account.locked
    // False both with no library and while picking, and either way the Picker shows.
    val open = contents != null && !(picking.value as Boolean)
    val itemOpen = contents != null && selection.currentItem != null
    // Back: the opened item first, then the library list shown over a library, then home.
    val back: (() -> Unit)? = when {
        // With no library there is no handler, so back is not taken here.
        contents == null -> null
        picking.value == true -> { { picking.value = false } }
        // An open item takes back only while Titles is visible. With an item open and section
        // HISTORY, back goes home and the item stays open.
        itemOpen && section.value == TITLES -> { { browse.close() } }
        section.value != HOME -> { { section.value = HOME } }
        else -> null
    }
    // back!! is called only through the handler, which is registered only while back is non-null.
    BackHandler(c, back != null) { back!!() }
    Material.column(c, fill(), null, null) { c2 ->
        c2.grp(10, notice != null) { Notice(c2, notice!!, clearNotice) }
        c2.grp(12, open) {
            // open implies contents is non-null, so the !! cannot fail here.
            TopBar(c2, contents!!.name, readOnly, section, picking, share, saveCopy, closeLibrary)
            // Weight 1 makes the section fill the space between the top bar and the nav bar.
            Material.box(c2, SizeModifiers.weight<Any>(fill(), 1f), BiasAlignment.TopStart) { c3 ->
                when (section.value as Int) {
                    // Each section has its own group key, so switching sections drops the old
                    // section's remembered state.
                    HOME -> c3.grp(20) { Home(c3, feed, home, readOnly, posters, browse, section, watchNext, editWatchNext, pending) }
                    TITLES -> c3.grp(22) {
                        // An item's "All history": the History tab, filtered to that item.
                        val all = action { history.setItem(it as LibraryItem); section.value = HISTORY }
                        // The other actions pass through unchanged; only the seventh argument is
                        // replaced by all.
                        Titles(c3, selection, browse, posters, MediaActions(actions.create, actions.edit, actions.delete, actions.providers,
                            actions.providerMapping, actions.watch, all, actions.hold, actions.watchNow, actions.structure), readOnly)
                    }
                    HISTORY -> c3.grp(24) { History(c3, historyState, history, readOnly, retract, browse, section) }
                    REVIEW -> c3.grp(26) { Review(c3, feed, home) }
                    else -> c3.grp(28) {
                        Account(c3, account, readOnly, syncNow, setAutoSync, setBiometric, signOut, loadSessions, revokeOthers, disconnectApp, changePassword, resolveConflict,
                            discovery, setDiscovery, requestDiscovery, connectHost, connectHosted)
                    }
                }
            }
            // The nav bar is composed only while a library is open and not picking.
            NavBar(c2, section)
        }
        c2.grp(14, !open) {
            // The library list stays usable while locked: a locked row is where it is unlocked.
            Picker(c2, contents, busy, libraries, picking, create, importLibrary, selectLibrary, deleteLibrary, renameLibrary,
                offerUnsupportedDelete, unlock, discovery, setDiscovery, requestDiscovery, account, connectHost, connectHosted)
        }
    }
    // unsupportedPrompt holds a library id. The dialog shows while it is non-null.
    c.grp(16, unsupportedPrompt != null) {
        // An id missing from libraries gives an empty name in the title.
        val name = libraries.firstOrNull { (it as ListEntry).id == unsupportedPrompt }?.let { (it as ListEntry).name } ?: ""
        // Confirm deletes that library and then clears the prompt. Cancel or dismiss only clears
        // it.
        confirm(c, c.str(R.string.library_unsupported_title, name), c.str(R.string.library_unsupported_body), c.str(R.string.library_delete), clearUnsupportedPrompt) {
            deleteLibrary.h(unsupportedPrompt)
            clearUnsupportedPrompt.a()
        }
    }
    val certificate = account.certificate
    // Reject is the dismiss action, so a tap outside or Cancel both reject the certificate.
    c.grp(18, certificate != null) {
        confirm(c, c.str(R.string.sync_certificate_title), c.str(R.string.sync_certificate_body, certificate!!.fingerprint), c.str(R.string.sync_certificate_trust),
            rejectCertificate) { trustCertificate.a() }
    }
    val enrollment = account.pendingEnrollment
    // Composed last, so it follows the other dialogs in composition order.
    c.grp(30, enrollment != null) { Enrollment(c, enrollment!!, readOnly, commitEnrollment) }
}

/** The notice of the last library operation, until dismissed. */
private fun Notice(c: ComposerImpl, notice: String, clearNotice: Function0Ref) {
    // The weighted box takes the free width, which pushes Dismiss to the row's end.
    Material.row(c, fill(Geometry.paddingHV<Any>(Modifier.INSTANCE, 16f, 4f)), null, BiasAlignment.CenterVertically) { c2 ->
        Material.box(c2, SizeModifiers.weight<Any>(Modifier.INSTANCE, 1f), BiasAlignment.CenterStart) { Material.text(it, notice, null, Nodes.UNSPECIFIED_COLOR, Material.type(c2).bodyMedium) }
        button(c2, Material.TEXT, c2.str(R.string.ui_dismiss)) { clearNotice.a() }
    }
}

private fun TopBar(c: ComposerImpl, name: String, readOnly: Boolean, section: ObservableState, picking: ObservableState, share: Function0Ref, saveCopy: Function0Ref, close: Function0Ref) {
    // The menu's open state is local to the top bar and starts closed.
    val menu = c.keep { StateFactory.mutableStateOf(false) }
    bar(c, name, null) { c2 ->
        button(c2, Material.TEXT, c2.str(R.string.ui_more_actions)) { menu.value = true }
        c2.grp(40, menu.value == true) {
            Material.window(c2, Material.MENU, { menu.value = false }, true, null, body { c3 ->
                fun item(key: Int, label: Int, enabled: Boolean, action: () -> Unit) = c3.grp(key) {
                    // Each entry closes the menu before running its action.
                    Material.menuItem(c3, body { c4 -> Material.text(c4, c4.str(label), null, Nodes.UNSPECIFIED_COLOR, null) }, click { menu.value = false; action() }, null, null, null, enabled)
                }
                // Switch and Sync stay enabled while read-only. Share, save copy and close need
                // write access.
                item(42, R.string.library_switch, true) { picking.value = true }
                item(44, R.string.library_share, !readOnly) { share.a() }
                item(46, R.string.library_save_copy, !readOnly) { saveCopy.a() }
                item(48, R.string.sync_title, true) { section.value = ACCOUNT }
                item(50, R.string.library_close, !readOnly) { close.a() }
            })
        }
    }
}

/** A top bar: the way back (when there is one), the title, and the actions at the end. */
internal fun bar(c: ComposerImpl, title: String, back: (() -> Unit)?, actions: ((ComposerImpl) -> Unit)? = null) =
    Material.row(c, fill(SizeModifiers.height<Any>(Geometry.paddingHV<Any>(Modifier.INSTANCE, 8f, 0f), 64f)), SpacedArrangement.SpaceBetween, BiasAlignment.CenterVertically) { c2 ->
        c2.grp(90, back != null) { button(c2, Material.TEXT, c2.str(R.string.ui_back)) { back!!() } }
        // The weight lets the title take the space left between back and the actions.
        Material.text(c2, title, SizeModifiers.weight<Any>(Geometry.paddingHV<Any>(Modifier.INSTANCE, 8f, 0f), 1f), Nodes.UNSPECIFIED_COLOR, Material.type(c2).titleLarge)
        // Keys 90 and 92 are apart by 2, so 91, grp's hidden key for 90, never meets 92.
        c2.grp(92, actions != null) { actions!!(c2) }
    }

private fun NavBar(c: ComposerImpl, section: ObservableState) {
    Material.navigationBar(c, null, body { c2 ->
        for ((i, label) in intArrayOf(R.string.nav_home, R.string.nav_titles, R.string.nav_history, R.string.nav_review).withIndex()) {
            // grp uses key + 1 for hidden content, so keys step by 2: 60, 62, 64, 66. In ACCOUNT
            // (4), no item is selected.
            c2.grp(60 + 2 * i) {
                Material.navigationItem(c2, section.value == i, click { section.value = i }, null, null, true, body { c3 -> Material.text(c3, c3.str(label), null, Nodes.UNSPECIFIED_COLOR, null) })
            }
        }
    })
}

// ---- the library list

private fun Picker(
    c: ComposerImpl, contents: LibraryInfo?, readOnly: Boolean, libraries: List<*>, picking: ObservableState, create: Function0Ref, importLibrary: Function0Ref,
    selectLibrary: Function1Ref, deleteLibrary: Function1Ref, renameLibrary: Function2Ref<Any?, Any?, Any?>, offerUnsupportedDelete: Function1Ref, unlock: Function1Ref,
    discovery: Boolean, setDiscovery: Function1Ref, requestDiscovery: Function0Ref, account: SyncUiState, connectHost: Function1Ref, connectHosted: Function1Ref,
) {
    // The library whose rename and delete panel is open, and the name typed for it.
    val managed = c.keep { StateFactory.mutableStateOf(null) }
    // Name typed in the rename panel, preset from the entry when the panel opens.
    val name = c.keep { StateFactory.mutableStateOf("") }
    // Toggled by the connect entry of the card below, it shows or hides the Connect card.
    val connecting = c.keep { StateFactory.mutableStateOf(false) }
    // The entry waiting for delete confirmation, or null when there is none.
    val deleting = c.keep { StateFactory.mutableStateOf(null) }
    val context = c.context()
    // A back button shows only when a library is open behind the list, and it returns to that
    // library.
    bar(c, c.str(R.string.library_list_title), if (contents == null) null else { { picking.value = false } })
    scrolling(c) { c2 ->
        c2.grp(70, libraries.isEmpty()) { Material.text(c2, c2.str(R.string.library_empty_title), pad(), Nodes.UNSPECIFIED_COLOR, Material.type(c2).titleMedium) }
        c2.grp(72, libraries.isNotEmpty()) {
            // A row opens its library, or goes back to the open one; one this version cannot open
            // (and each row's actions button) opens its rename and delete panel, or unlocks it.
            val manage = action { id ->
                val entry = libraries.first { (it as ListEntry).id == id } as ListEntry
                // A locked entry is unlocked instead of opening the panel. Otherwise its name
                // seeds the text field.
                if (entry.locked) unlock.h(id) else { name.value = entry.name; managed.value = entry }
            }
            // Returning to the open library or selecting one both close the picker first.
            val rows = LibraryProfilesContent(libraries, click { picking.value = false }, manage, action { id -> picking.value = false; selectLibrary.h(id) }, readOnly, context, null)
            Material.card(c2, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c3 -> rows.invoke(RowScopeImpl.INSTANCE, c3, 0) })
        }
        // Create and import close the picker before running. The connect entry only toggles
        // connecting.
        Material.card(c2, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c3 ->
            HistoryContent(readOnly, null, click { connecting.value = !(connecting.value as Boolean) }, click { picking.value = false; create.a() },
                click { picking.value = false; importLibrary.a() }).invoke(RowScopeImpl.INSTANCE, c3, 0)
        })
        // download is true here, so signing in fetches a library rather than linking the open one.
        c2.grp(74, connecting.value == true) { Connect(c2, readOnly, account, discovery, setDiscovery, requestDiscovery, connectHost, connectHosted, true) }
    }
    val entry = managed.value as ListEntry?
    c.grp(76, entry != null) {
        // Dismissing the dialog clears managed, which closes it.
        Material.alertDialog(c, click { managed.value = null }, body { c2 ->
            buttonWith(c2, Material.TEXT, c2.str(R.string.library_rename), !readOnly && (name.value as String).isNotBlank(),
                ActionTask(renameLibrary, entry, managed, name, 11.toByte()))
        }, null, body { c2 -> button(c2, Material.TEXT, c2.str(R.string.edit_cancel)) { managed.value = null } },
            null, body { c2 -> Material.text(c2, entry!!.name, null, Nodes.UNSPECIFIED_COLOR, null) }, body { c2 ->
            Material.column(c2, fill(), null, null) { c3 ->
                Nodes.textField(c3, fill(), name.value as String, action { name.value = it }, !readOnly, label(c3, R.string.library_name), false, true, 1)
                // The panel closes first. The selected library goes to offerUnsupportedDelete by
                // id, and any other entry waits in deleting for the dialog below.
                button(c3, Material.TEXT, c3.str(R.string.library_delete), !readOnly) {
                    managed.value = null
                    if (entry!!.isSelected) offerUnsupportedDelete.h(entry.id) else deleting.value = entry
                }
            }
        })
    }
    // The entry was captured when Delete was pressed, so the dialog keeps its name even if
    // libraries changes.
    val doomed = deleting.value as ListEntry?
    c.grp(78, doomed != null) {
        // Cancel only clears deleting. Confirm clears it, then deletes by the captured id.
        confirm(c, c.str(R.string.library_delete_title, doomed!!.name), c.str(R.string.library_delete_body), c.str(R.string.library_delete),
            object : Function0Ref { override fun a(): Any? { deleting.value = null; return Unit } }) { deleting.value = null; deleteLibrary.h(doomed.id) }
    }
}

/**
 * Connecting to a sync server: its address (typed or found on the network), then signing in (or up,
 * where the server's registration allows it) to download a library or to sync the open one.
 */
private fun Connect(
    c: ComposerImpl, readOnly: Boolean, account: SyncUiState, discovery: Boolean, setDiscovery: Function1Ref, requestDiscovery: Function0Ref, connectHost: Function1Ref, connectHosted: Function1Ref,
    download: Boolean,
) {
    // These fields belong to Connect's group, so hiding the card drops what was typed.
    val address = c.keep { StateFactory.mutableStateOf("") }
    val user = c.keep { StateFactory.mutableStateOf("") }
    val password = c.keep { StateFactory.mutableStateOf("") }
    val invite = c.keep { StateFactory.mutableStateOf("") }
    // Addresses found so far. Turning discovery off does not clear them.
    val found = c.keep { StateFactory.mutableStateOf(emptyList<String>()) }
    if (discovery) {
        val context = c.context()
        // Each found address is appended and duplicates are dropped: [a, b] plus a stays [a, b].
        // The effect is keyed on discovery.
        Effects.launched(c, suspend { ServiceDiscoveryListener.discover(context).collect { found.value = ((found.value as List<*>) + it).distinct() } }, discovery)
    }
    Material.card(c, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c2 ->
        Material.column(c2, pad(), SpacedArrangement(8f, null), null) { c3 ->
            Material.text(c3, c3.str(if (download) R.string.sync_connect_title else R.string.sync_link_title), null, Nodes.UNSPECIFIED_COLOR, Material.type(c3).titleMedium)
            Material.row(c3, fill(), null, BiasAlignment.CenterVertically) { c4 ->
                Material.box(c4, SizeModifiers.weight<Any>(Modifier.INSTANCE, 1f), BiasAlignment.CenterStart) { Material.text(it, c4.str(R.string.sync_discovery), null, Nodes.UNSPECIFIED_COLOR, null) }
                // Turning on asks through requestDiscovery instead of setting it. Turning off
                // calls setDiscovery(false) directly.
                Material.toggle(c4, Material.SWITCH, discovery, action { on -> if (on == true) requestDiscovery.a() else setDiscovery.h(false) }, null, !readOnly)
            }
            // Keys 100 + 2i, spaced for grp's hidden key. Tapping an address fills the address
            // field.
            for ((i, url) in (found.value as List<*>).withIndex()) c3.grp(100 + 2 * i) {
                button(c3, Material.TEXT, url as String, !readOnly) { address.value = url }
            }
            Nodes.textField(c3, fill(), address.value as String, action { address.value = it }, !readOnly, label(c3, R.string.sync_server_address), false, true, 1)
            // Only the address is needed. It is trimmed before connectHost.
            button(c3, Material.OUTLINED, c3.str(R.string.sync_check_server), !readOnly && (address.value as String).isNotBlank()) { connectHost.h((address.value as String).trim()) }
            val registration = account.registration
            c3.grp(80, registration != null) { Material.text(c3, registration!!.summary, null, Nodes.UNSPECIFIED_COLOR, Material.type(c3).bodySmall) }
            Nodes.textField(c3, fill(), user.value as String, action { user.value = it }, !readOnly, label(c3, R.string.sync_user_name), false, true, 1)
            Nodes.textField(c3, fill(), password.value as String, action { password.value = it }, !readOnly, label(c3, R.string.sync_password), false, true, 1, true)
            // The invite field shows only when the checked server's registration requires one.
            c3.grp(86, registration?.inviteRequired == true) {
                Nodes.textField(c3, fill(), invite.value as String, action { invite.value = it }, !readOnly, label(c3, R.string.sync_invite_code), false, true, 1)
            }
            val status = account.statusKey
            // The status key becomes text through SyncStatusText, shown in the error colour.
            c3.grp(82, status != null) { Material.text(c3, SyncStatusText.of(c3, status!!), null, MaterialColors.current(c3).error, null) }
            c3.grp(84, account.loading) { Material.progress(c3, fill(), Float.NaN, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false) }
            // Password and invite are not checked, so an empty password still enables sign-in.
            val ready = !readOnly && !account.loading && (address.value as String).isNotBlank() && (user.value as String).isNotBlank()
            // Address, user and invite are trimmed and the password is not. A blank invite becomes
            // null. create picks sign-up over sign-in.
            fun connect(create: Boolean) = connectHosted.h(HostedConnectRequest((address.value as String).trim(), (user.value as String).trim(),
                password.value as String, create, (invite.value as String).trim().ifEmpty { null }, download, null))
            button(c3, Material.FILLED, c3.str(R.string.sync_sign_in), ready) { connect(false) }
            // Create account shows only when the server's registration is enabled.
            c3.grp(88, registration?.enabled == true) { button(c3, Material.OUTLINED, c3.str(R.string.sync_create_account), ready) { connect(true) } }
        }
    })
}

// ---- the open library's sections

private fun Home(
    c: ComposerImpl, feed: PageState, home: LibraryScanner, readOnly: Boolean, posters: ClickCallback, browse: MediaItemViewModel, section: ObservableState,
    watchNext: Function1Ref, editWatchNext: Function1Ref, pending: Set<*>,
) {
    // Opening an item switches to Titles, which shows the detail while the selection has a current
    // item.
    val openItem = action { item -> item as LibraryItem; browse.open(item.itemId, item.kind); section.value = TITLES }
    scrolling(c) { c2 ->
        Material.box(c2, fill(), BiasAlignment.TopStart) { c3 -> ScreenContent(1.toByte(), feed, home, openItem, readOnly).invoke(RowScopeImpl.INSTANCE, c3, 0) }
        val dashboard = feed.details
        c2.grp(108, dashboard != null) { SyncConflictUtils.renderFooter(dashboard!!, c2, 0) }
        heading(c2, R.string.home_continue)
        // The empty message waits until history has loaded, so it doesn't flash during a load.
        c2.grp(110, feed.incomplete.isEmpty() && !feed.historyLoading) { muted(c2, c2.str(R.string.home_continue_empty)) }
        // Keys 1000 + 2i, spaced for grp's hidden key, give each show its own group.
        for ((i, show) in feed.incomplete.withIndex()) c2.grp(1000 + 2 * i) {
            // A show whose item id is in pending has its buttons disabled until the id leaves
            // pending.
            val busy = readOnly || show.item.itemId in pending
            val next = show.next
            Material.listItem(c2, body { c3 -> Material.text(c3, show.item.title, null, Nodes.UNSPECIFIED_COLOR, null) }, null, null, body { c3 ->
                Material.text(c3, c3.str(R.string.home_next_episode, next.seasonNumber, next.episodeNumber, next.title ?: "", show.watched, show.total), null, Nodes.UNSPECIFIED_COLOR, null)
            }, null, body { c3 ->
                Material.row(c3, null, null, BiasAlignment.CenterVertically) { c4 ->
                    button(c4, Material.TONAL, c4.str(R.string.home_watch_next), !busy) { watchNext.h(show) }
                    button(c4, Material.TEXT, c4.str(R.string.home_record), !busy) { editWatchNext.h(show) }
                }
            }, Nodes.UNSPECIFIED_COLOR, click { openItem.invoke(show.item) }, true)
        }
        // More shows while there is a cursor or a pending page, and is disabled during a load.
        c2.grp(112, feed.historyCursor != null || feed.historyPending != null) { button(c2, Material.TEXT, c2.str(R.string.ui_more), !feed.historyLoading) { home.onDecompose(false) } }
        heading(c2, R.string.home_upcoming)
        // groupBy keeps first-seen order, so days follow the feed's order. Items at 0 and 3600
        // seconds both fall on 1970-01-01.
        val days = feed.upcoming.groupBy { day(it.dateSeconds) }.map { (date, items) -> UpcomingDay(date, items) }
        c2.grp(114, days.isEmpty() && !feed.upcomingLoading) { muted(c2, c2.str(R.string.home_upcoming_empty)) }
        // Keys 3000 + 2i, one group per day.
        for ((i, day) in days.withIndex()) c2.grp(3000 + 2 * i) { ContentLambdaTwo(day, !readOnly, posters, false, openItem, 0).g(c2, 0) }
        c2.grp(116, feed.upcomingCursor != null || feed.upcomingPending != null) { button(c2, Material.TEXT, c2.str(R.string.ui_more), !feed.upcomingLoading) { home.onUpdate(false) } }
        button(c2, Material.OUTLINED, c2.str(R.string.review_title, feed.year), true, pad()) { section.value = REVIEW }
    }
}

/**
 * Dates are taken in UTC, not the device's zone. A null time counts as 1970-01-01.
 */
private fun day(seconds: Long?): LocalDate = Instant.ofEpochSecond(seconds ?: 0L).atOffset(ZoneOffset.UTC).toLocalDate()

private fun Titles(c: ComposerImpl, selection: SelectionState, browse: MediaItemViewModel, posters: ClickCallback, actions: MediaActions, readOnly: Boolean) {
    // Exactly one of the detail and the list is composed, chosen by whether there is a current
    // item.
    c.grp(120, selection.currentItem != null) { ItemDetailKt.ItemDetail(selection, browse, posters, actions, readOnly, c, 0) }
    c.grp(122, selection.currentItem == null) { Material.column(c, fill(), null, null) { c1 ->
        val results = selection.results
        Material.box(c1, fill(), BiasAlignment.TopStart) { c2 -> ScreenContent(2.toByte(), selection, browse, actions, readOnly).invoke(RowScopeImpl.INSTANCE, c2, 0) }
        scrolling(c1) { c2 ->
            c2.grp(124, results.error != null) {
                Material.text(c2, c2.str(R.string.browse_read_failed), pad(), MaterialColors.current(c2).error, null)
                button(c2, Material.TEXT, c2.str(R.string.browse_retry)) { browse.refresh() }
            }
            // The empty message shows only after loading ends without an error.
            c2.grp(126, results.items.isEmpty() && !results.loading && results.error == null) { muted(c2, c2.str(R.string.browse_empty)) }
            // Keys 5000 + 2i, spaced for grp's hidden key.
            for ((i, item) in results.items.withIndex()) c2.grp(5000 + 2 * i) {
                ContentLambdaTwo(item, !readOnly, posters, false, click { browse.open(item.itemId, item.kind) }, 0).g(c2, 0)
            }
            // Shown while nextOffset is non-null, this calls refresh(false), unlike Retry.
            c2.grp(128, results.nextOffset != null) { button(c2, Material.TEXT, c2.str(R.string.ui_more), !results.loading) { browse.refresh(false) } }
        }
    } }
}

private fun History(c: ComposerImpl, state: PagedState, history: PagedStateHolder, readOnly: Boolean, retract: Function1Ref, browse: MediaItemViewModel, section: ObservableState) {
    // details and list start false and true. They are remembered here and passed to
    // HistoryScreenLambda.
    val details = c.keep { StateFactory.mutableStateOf(false) }
    val list = c.keep { StateFactory.mutableStateOf(true) }
    scrolling(c) { c2 ->
        JsonUtil.flowRow(pad(), SpacedArrangement(8f, null), null, null, 0, 0, body { c3 ->
            ScreenContent(history, readOnly, state, retract).invoke(RowScopeImpl.INSTANCE, c3, 0)
        }, c2, 0, 0)
        // Opening an entry's item switches to Titles.
        HistoryScreenLambda(state, details, readOnly, list, history, action { item -> item as LibraryItem; browse.open(item.itemId, item.kind); section.value = TITLES })
            .invoke(RowScopeImpl.INSTANCE, c2, 0)
        // With no items, this one line is both the empty text and the read-failure text.
        c2.grp(130, state.items.isEmpty() && !state.isLoading) { muted(c2, c2.str(if (state.error != null) R.string.browse_read_failed else R.string.history_empty)) }
        c2.grp(132, state.isLoading) { Material.progress(c2, fill(), Float.NaN, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false) }
        // More also shows after an error, so loadMore doubles as retry.
        c2.grp(134, state.nextOffset != null || state.error != null) { button(c2, Material.TEXT, c2.str(R.string.ui_more), !state.isLoading) { history.loadMore() } }
    }
}

private fun Review(c: ComposerImpl, feed: PageState, home: LibraryScanner) {
    scrolling(c) { c2 ->
        ReviewYearContent(feed, click { home.setYear(feed.year) }, feed.reviewLoading, feed.year, action { home.setYear(it as Int) }, Locale.getDefault())
            .invoke(RowScopeImpl.INSTANCE, c2, 0)
    }
}

/**
 * The sync section: with no account, the way to sign in and sync this library (details opens it);
 * with one, the sync status and switches, the account's menu (details shows the last problem), its
 * sessions and connected apps once loaded, and the conflicts the last sync left.
 */
private fun Account(
    c: ComposerImpl, account: SyncUiState, readOnly: Boolean, syncNow: Function0Ref, setAutoSync: Function1Ref, setBiometric: Function1Ref, signOut: Function0Ref, loadSessions: Function0Ref,
    revokeOthers: Function0Ref, disconnectApp: Function1Ref, changePassword: Function2Ref<Any?, Any?, Any?>, resolveConflict: Function3Ref,
    discovery: Boolean, setDiscovery: Function1Ref, requestDiscovery: Function0Ref, connectHost: Function1Ref, connectHosted: Function1Ref,
) {
    // Starts false. Without an account it reveals the Connect card; with one it reveals the last
    // problem.
    val details = c.keep { StateFactory.mutableStateOf(false) }
    scrolling(c) { c2 ->
        c2.grp(140, account.account == null) { muted(c2, c2.str(R.string.sync_not_signed_in)) }
        Material.card(c2, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c3 ->
            HistoryScreenLambda(account, readOnly, null as HistoryViewModel?, setAutoSync, click { syncNow.a() }, details).invoke(RowScopeImpl.INSTANCE, c3, 0)
        })
        // download is false here: signing in links the open library instead of fetching one.
        c2.grp(144, account.account == null && details.value == true) {
            Connect(c2, readOnly, account, discovery, setDiscovery, requestDiscovery, connectHost, connectHosted, false)
        }
        val problem = account.statusKey
        // The problem shows only with an account, details open, and a status key set.
        c2.grp(146, account.account != null && details.value == true && problem != null) {
            Material.text(c2, SyncStatusText.of(c2, problem!!), pad(), MaterialColors.current(c2).error, null)
        }
        c2.grp(142, account.account != null) {
            Material.row(c2, pad(), null, BiasAlignment.CenterVertically) { c3 ->
                Material.box(c3, SizeModifiers.weight<Any>(Modifier.INSTANCE, 1f), BiasAlignment.CenterStart) { Material.text(it, c3.str(R.string.profile_unlock), null, Nodes.UNSPECIFIED_COLOR, null) }
                // Enabled unless read-only. The new value goes straight to setBiometric.
                Material.toggle(c3, Material.SWITCH, account.biometricUnlock, action { setBiometric.h(it) }, null, !readOnly)
            }
            Material.card(c2, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c3 ->
                HistoryScreenLambda(click { loadSessions.a() }, readOnly, click { signOut.a() }, account, click { details.value = true }, null as HistoryViewModel?).invoke(RowScopeImpl.INSTANCE, c3, 0)
            })
            AccountPanel(c2, account, readOnly, revokeOthers, disconnectApp, changePassword)
        }
        // Keys 7000 + 2i, one group per conflict, shown with or without an account.
        for ((i, conflict) in account.conflicts.withIndex()) c2.grp(7000 + 2 * i) { SyncConflictUtils.renderConflictRow(conflict, readOnly, resolveConflict, c2, 0) }
        // Composed in every Account state.
        UpdatePanel(c2)
    }
}

// ---- small pieces

/** The platform back key while enabled (the activity's last added handler runs). */
internal fun BackHandler(c: ComposerImpl, enabled: Boolean, onBack: () -> Unit) {
    // Keeps the newest onBack, so the registered handler runs the current back action without
    // registering again.
    val latest = Effects.updated(c, onBack)
    val activity = c.context() as? MainActivity
    // Keyed on enabled: it registers a handler when enabled and returns a Runnable that removes
    // it. While disabled it returns null.
    Effects.disposable(c, { _: Any? ->
        if (!enabled) return@disposable null
        val handler = object : Computable {
            override fun invoke(): Any? { (latest.value as () -> Unit)(); return Unit }
        }
        // If the context is not a MainActivity, nothing is registered.
        activity?.addBackHandler(handler)
        Runnable { activity?.removeBackHandler(handler) }
    }, enabled)
    if (!enabled) c.keep { Unit }
}

internal fun ComposerImpl.grp(key: Int, show: Boolean = true, content: () -> Unit) {
    // Hidden content uses key + 1. For key 12: open gives group 12, closed gives 13, so flipping
    // show replaces the group instead of reusing its state.
    startReplaceGroup(if (show) key else key + 1)
    if (show) content()
    endGroup(false)
}

/**
 * args are format arguments for the string resource.
 */
internal fun ComposerImpl.str(id: Int, vararg args: Any?): String = context().getString(id, *args)

internal fun body(content: (ComposerImpl) -> Unit) = Material.Body { content(it) }

/**
 * Adapts a Kotlin lambda to Computable, returning Unit.
 */
internal fun click(f: () -> Unit): Computable = object : Computable {
    override fun invoke(): Any? { f(); return Unit }
}

/**
 * Adapts a one-argument Kotlin lambda to Function1Ref, returning Unit.
 */
internal fun action(f: (Any?) -> Unit) = object : Function1Ref {
    override fun h(value: Any?): Any? { f(value); return Unit }
}

/**
 * With no modifier given, this starts from Modifier.INSTANCE.
 */
internal fun fill(m: Any? = null): Any = SizeModifiers.fillMaxWidth<Any>(m ?: Modifier.INSTANCE, 1f)

/**
 * 16 horizontal and 8 vertical, as used by paddingHV elsewhere here.
 */
internal fun pad(): Any = Geometry.paddingHV<Any>(Modifier.INSTANCE, 16f, 8f)

internal fun label(c: ComposerImpl, id: Int) = body { Material.text(it, c.str(id), null, Nodes.UNSPECIFIED_COLOR, Material.type(it).bodySmall) }

internal fun heading(c: ComposerImpl, id: Int) = Material.text(c, c.str(id), Geometry.padding<Any>(Modifier.INSTANCE, 16f, 16f, 16f, 4f), Nodes.UNSPECIFIED_COLOR, Material.type(c).titleMedium)

internal fun muted(c: ComposerImpl, s: String) = Material.text(c, s, pad(), MaterialColors.current(c).onSurfaceVariant, Material.type(c).bodyMedium)

/**
 * Wraps onClick in click and defers to buttonWith.
 */
internal fun button(c: ComposerImpl, kind: Int, label: String, enabled: Boolean = true, m: Any? = null, onClick: () -> Unit) =
    buttonWith(c, kind, label, enabled, click(onClick), m)

internal fun buttonWith(c: ComposerImpl, kind: Int, label: String, enabled: Boolean, onClick: Any, m: Any? = null) =
    Material.button(c, kind, onClick, m, enabled, null, null, body { Material.text(it, label, null, Nodes.UNSPECIFIED_COLOR, null) })

/** A column that scrolls, filling the rest of its parent. */
internal fun scrolling(c: ComposerImpl, content: (ComposerImpl) -> Unit) =
    Lazy.list(c, true, SizeModifiers.fillMaxHeight<Any>(fill(), 1f), null, null, null, null, { scope: Any? ->
        (scope as LazyListScope).item(null, null, body(content))
        Unit
    })

/**
 * Outside taps and Cancel both call dismiss. Confirm runs only onConfirm, so callers clear their
 * own state, as the prompt dialogs above do.
 */
internal fun confirm(c: ComposerImpl, title: String, text: String, confirmLabel: String, dismiss: Function0Ref, onConfirm: () -> Unit) =
    Material.alertDialog(c, click { dismiss.a() }, body { button(it, Material.TEXT, confirmLabel) { onConfirm() } }, null,
        body { button(it, Material.TEXT, it.str(R.string.edit_cancel)) { dismiss.a() } }, null,
        body { Material.text(it, title, null, Nodes.UNSPECIFIED_COLOR, null) }, body { Material.text(it, text, null, Nodes.UNSPECIFIED_COLOR, null) })
