package unnamed

import app.norbevik.MainActivity
import app.norbevik.R

/**
 * The profile's biometric lock: kind 0 turns unlocking with biometrics on (after a prompt) or off,
 * kind 1 unlocks a locked profile (its id) after a prompt.
 */
class ProfileActivityHandler private constructor(
    private val viewModel: ProfileViewModel,
    private val activity: MainActivity,
    private val kind: Byte,
) : Function1Ref {
    constructor(viewModel: ProfileViewModel, activity: MainActivity) : this(viewModel, activity, 0)

    constructor(activity: MainActivity, viewModel: ProfileViewModel) : this(viewModel, activity, 1)

    override fun h(value: Any?): Any? {
        val manager = viewModel.profileManager
        if (kind.toInt() == 0 && value == false) {
            manager.setBiometricUnlock(false)
            return Unit
        }
        activity.authenticate(R.string.profile_locked, R.string.profile_unlock, object : Computable {
            override fun invoke(): Any? {
                if (kind.toInt() == 0) manager.setBiometricUnlock(true) else manager.unlock(value as String)
                return Unit
            }
        }, object : Computable {
            override fun invoke(): Any? {
                viewModel.showBiometricUnavailable()
                return Unit
            }
        })
        return Unit
    }
}
