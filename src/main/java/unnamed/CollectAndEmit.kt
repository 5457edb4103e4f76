/*
 * Runs block on argument, ignoring the receiver, then dispatches to target a PrimaryEvent when
 * kind is 0 and a SecondaryEvent for any other kind.
 */
package unnamed

class CollectAndEmit(
    private val block: suspend (Any?) -> Any?,
    private val argument: Any?,
    private val target: TaskScope,
    private val kind: Byte,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(receiver: TaskScope) {
        block(argument)
        when (kind) {
            0.toByte() -> CommonUtils.dispatch(target, PrimaryEvent())
            else -> CommonUtils.dispatch(target, SecondaryEvent())
        }
    }
}
