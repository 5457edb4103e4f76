package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A suspend action whose kind selects its body. Kind 0, launched when an UpdateViewModel is
 * created: shows every installer outcome InstallTracker reports as Failed for the release being
 * installed, and checks for an update once. (Kind 9, from a sheet's hide in ActionTask 8, belongs
 * to the sheet.)
 */
class SheetAction(private val target: Any?, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val vm = target as UpdateViewModel
                (scope as CoroutineScope).launch {
                    InstallTracker.instance.collect { reason ->
                        vm.updateState.value = Failed((vm.updateState.value as? Installing)?.release, reason)
                    }
                }
                InstallCoroutine.check(vm, vm.updateSource)
            }
            else -> throw IllegalStateException("SheetAction kind $kind")
        }
        return Unit
    }
}
