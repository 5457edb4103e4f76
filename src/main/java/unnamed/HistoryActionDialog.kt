/*
 * Builds the history dialog with Material.alertDialog: a title, a confirm button, a cancel button
 * and a body column. When state.item is null, it is the retraction confirmation, titled with the
 * number of chosen events. With an item, it records an event: one chip per EventType, plus date
 * and time fields. Edits never change state in place; change receives copies of state, so new
 * values return through the caller.
 */
package unnamed

import app.norbevik.R

/**
 * The history dialog: record an item as watched or dropped at a date and time (the device's zone),
 * or confirm retracting the chosen history events. While it saves, its controls wait.
 */
@Suppress("UNUSED_PARAMETER")
fun HistoryActionDialog(state: ProgressUiState, change: Function1Ref, dismiss: Function0Ref, save: Function0Ref, composer: Any?, changed: Int) {
    val c = composer as ComposerImpl
    // When false, which is while saving, both buttons and the chips are disabled and the progress
    // bar shows.
    val idle = state.isAvailable
    val item = state.item
    val title = if (item == null) c.str(R.string.history_retract_title, state.items.size) else item.title
    Material.alertDialog(c, click { dismiss.a() }, body {
        button(it, Material.TEXT, it.str(if (item == null) R.string.history_retract else R.string.edit_save), idle) { save.a() }
    }, null, body { button(it, Material.TEXT, it.str(R.string.edit_cancel), idle) { dismiss.a() } }, null,
        body { Material.text(it, title, null, Nodes.UNSPECIFIED_COLOR, null) }, body { c2 ->
            Material.column(c2, fill(), SpacedArrangement(8f, null), null) { c3 ->
                c3.grp(10, item == null) { Material.text(c3, c3.str(R.string.history_retract_body), null, Nodes.UNSPECIFIED_COLOR, null) }
                // Only the record form has chips and date and time fields.
                c3.grp(12, item != null) {
                    Material.row(c3, null, SpacedArrangement(8f, null), null) { c4 ->
                        for ((i, status) in EventType.entries.withIndex()) c4.grp(20 + 2 * i) {
                            // Tapping a chip sends a copy of state with that status; the chip
                            // whose status matches is drawn selected.
                            Material.chip(c4, state.status == status, click { change.h(state.copy(status = status)) },
                                ValueLambda(status, 18.toByte()), null, idle, null, null)
                        }
                    }
                    // DetailScreenLambda draws both fields. Its callback passes each new state
                    // straight to change.
                    DetailScreenLambda(state.date, object : SyncStep { override fun invoke(value: Any?): Any? { change.h(value); return Unit } }, state, state.time, 2.toByte())
                        .invoke(RowScopeImpl.INSTANCE, c3, 0)
                }
                val error = state.error
                // The group guards the call, since messageRes needs a non-null code.
                c3.grp(14, error != null) { Material.text(c3, c3.str(ErrorMessages.messageRes(error)), null, MaterialColors.current(c3).error, null) }
                // Shown only while not idle, that is, while saving.
                c3.grp(16, !idle) { Material.progress(c3, fill(), Float.NaN, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false) }
            }
        })
}
