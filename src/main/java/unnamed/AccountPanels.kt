package unnamed

import app.norbevik.R

// The sync section's account parts: this account's sessions and connected apps, the password
// change, the enrollment matches to settle, and the texts of the sync status keys.

internal fun AccountPanel(c: ComposerImpl, account: SyncUiState, readOnly: Boolean, revokeOthers: Function0Ref, disconnectApp: Function1Ref, changePassword: Function2Ref<Any?, Any?, Any?>) {
    val current = c.keep { StateFactory.mutableStateOf("") }
    val next = c.keep { StateFactory.mutableStateOf("") }
    val disconnecting = c.keep { StateFactory.mutableStateOf(null) }
    val grant = disconnecting.value as OAuthGrant?
    c.grp(30, grant != null) {
        val dismiss = object : Function0Ref { override fun a(): Any? { disconnecting.value = null; return Unit } }
        confirm(c, grant!!.clientName, c.str(R.string.account_connected_app_disconnect) + "?", c.str(R.string.account_connected_app_disconnect), dismiss) {
            disconnecting.value = null
            disconnectApp.h(grant.grantId)
        }
    }
    Material.card(c, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c2 ->
        Material.column(c2, pad(), SpacedArrangement(8f, null), null) { c3 ->
            for ((i, session) in account.sessions.orEmpty().withIndex()) c3.grp(200 + 2 * i) {
                Material.row(c3, fill(), SpacedArrangement(8f, null), BiasAlignment.CenterVertically) { c4 ->
                    AccountSessionContent(session, 0).invoke(c4, 0)
                    AccountSessionContent(session, 1).invoke(c4, 0)
                }
            }
            c3.grp(20, account.sessions.orEmpty().size > 1) { button(c3, Material.OUTLINED, c3.str(R.string.account_sessions_revoke), !readOnly) { revokeOthers.a() } }
            // A connected app's card; its button asks first (the grant goes into the confirm state).
            for ((i, grant) in account.grants.orEmpty().withIndex()) c3.grp(400 + 2 * i) {
                ConnectedAppContent(grant, account, disconnecting, 0).invoke(RowScopeImpl.INSTANCE, c3, 0)
            }
            Nodes.textField(c3, fill(), current.value as String, action { current.value = it }, !readOnly, label(c3, R.string.account_password_current), false, true, 1, true)
            Nodes.textField(c3, fill(), next.value as String, action { next.value = it }, !readOnly, label(c3, R.string.account_password_new), false, true, 1, true)
            button(c3, Material.OUTLINED, c3.str(R.string.account_password_change), !readOnly && (next.value as String).isNotEmpty()) {
                changePassword.g(current.value, next.value)
                current.value = ""
                next.value = ""
            }
        }
    })
}

/** The enrollment matches: for each local item, which hosted one it is (or none: a new one). */
internal fun Enrollment(c: ComposerImpl, plan: EnrollmentPlan, readOnly: Boolean, commitEnrollment: Function1Ref) {
    val choices = c.keep { StateFactory.mutableStateOf(emptyMap<String, String>()) }
    @Suppress("UNCHECKED_CAST") val chosen = choices.value as Map<String, String>
    Material.window(c, Material.DIALOG, null, false, null, body { c2 ->
        Material.text(c2, c2.str(R.string.sync_enrollment_title), null, Nodes.UNSPECIFIED_COLOR, Material.type(c2).titleLarge)
        // The list takes the room the button leaves.
        Material.box(c2, SizeModifiers.weight<Any>(fill(), 1f), BiasAlignment.TopStart) { c2b -> scrolling(c2b) { c3 ->
            for ((i, match) in plan.conflicts.withIndex()) c3.grp(600 + 2 * i) {
                Material.text(c3, match.localLabel, null, Nodes.UNSPECIFIED_COLOR, Material.type(c3).titleSmall)
                for ((j, candidate) in match.candidates.withIndex()) c3.grp(2 * j) {
                    Material.chip(c3, chosen[match.localId] == candidate, click { choices.value = chosen + (match.localId to candidate) },
                        body { Material.text(it, match.candidateLabels[candidate] ?: candidate, null, Nodes.UNSPECIFIED_COLOR, null) }, null, !readOnly, null, null)
                }
            }
        } }
        button(c2, Material.FILLED, c2.str(R.string.sync_enrollment_commit), !readOnly && plan.conflicts.all { it.localId in chosen }) { commitEnrollment.h(chosen) }
    })
}

object SyncStatusText {
    /** The text of a sync or sign-in failure key. */
    @JvmStatic
    fun of(c: ComposerImpl, key: String): String = when (key) {
        "invalid_credentials" -> c.str(R.string.sync_invalid_credentials)
        "session_expired", "account_changed" -> c.str(R.string.sync_sign_in_again)
        "unavailable", "request_failed", "rate_limited" -> c.str(R.string.sync_unavailable)
        "version_mismatch", "upgrade_required" -> c.str(R.string.sync_version_mismatch)
        "certificate_changed", "certificate_untrusted" -> c.str(R.string.sync_certificate_title)
        else -> c.str(R.string.sync_error, key)
    }
}

/**
 * The app update panel: what the last check found (ComposeStateInvoker's body), one button whose
 * label follows the state: with a release it downloads and installs it, without one it checks again,
 * and the daily check's row (UpdateViewModel.setAutoCheckEnabled).
 */
internal fun UpdatePanel(c: ComposerImpl) {
    val activity = c.context() as app.norbevik.MainActivity
    val vm = c.keep {
        val store = activity.viewModelStore
        (store.get(UPDATE_KEY) ?: UpdateViewModel(activity.application).also { store.put(UPDATE_KEY, it) }) as UpdateViewModel
    }
    val state = ProfileFactory.collect(c, vm.updateState)
    val auto = ProfileFactory.collect(c, vm.autoCheckFlow)
    val release = when (val s = state.value) {
        is Available -> s.release
        is Failed -> s.release
        else -> null
    }
    val busy = state.value is Checking || state.value is Downloading || state.value is Installing
    Material.card(c, pad(), null, true, Nodes.UNSPECIFIED_COLOR, body { c2 ->
        Material.column(c2, pad(), SpacedArrangement(8f, null), null) { c3 ->
            ComposeStateInvoker(state, 6).invoke(c3, 0)
            Material.button(c3, Material.OUTLINED, click { BranchedAction(release, vm, activity, 1).a() }, null, !busy, null, null,
                body { ComposeStateInvoker(state, 5).invoke(it, 0) })
            // The row toggles the daily check; its switch (ComposeStateInvoker 4) only shows the setting.
            Material.listItem(c3, body { Material.text(it, it.str(R.string.update_auto), null, Nodes.UNSPECIFIED_COLOR, null) }, null, null, null, null,
                body { ComposeStateInvoker(auto, 4).invoke(it, 0) }, Nodes.UNSPECIFIED_COLOR, click { vm.setAutoCheckEnabled(auto.value != true) }, true)
        }
    })
}

private const val UPDATE_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.UpdateViewModel"
