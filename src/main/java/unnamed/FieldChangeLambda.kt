package unnamed

/**
 * The history dialog's date (kind 0) and time (kind 1) fields' change: the edited text with the
 * other field's current text, handed on as the dialog's new state.
 */
class FieldChangeLambda(private val onChange: SyncStep, private val state: ProgressUiState, private val other: String, private val kind: Byte) : SyncStep {
    override fun invoke(value: Any?): Any? =
        onChange.invoke(if (kind.toInt() == 0) state.copy(date = value as String, time = other) else state.copy(date = other, time = value as String))
}
