/*
 * Drives the two-step PIN creation. With no pinToConfirm, it validates the entry and routes to
 * confirmation. With one, it compares the two entries. On a match it saves the PIN, records the
 * check time, and chooses one exit route. On a mismatch it routes back to entry. setRouter must be
 * called before attemptPin, because pinRouter is lateinit.
 */
package org.valnoria.areabook.view.pin.create

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.PinService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.view.pin.PinPresenter
import org.valnoria.areabook.view.util.toResourceString

class CreatePinPresenter @Inject constructor(
    private val pinService: PinService,
    private val syncService: SyncService,
    private val userService: UserService
) : PinPresenter() {

    private lateinit var pinRouter: CreatePinRouter
    private var pinToConfirm: String? = null

    override fun attemptPin(pin: String) {
        if (pinToConfirm == null) {
            // checkValidity returns an error message, or null when the PIN is acceptable.
            val error = pinService.checkValidity(pin)
            if (error == null) {
                pinRouter.moveToConfirmPin(pin)
            } else {
                pinView?.showError(error)
            }
        } else if (pinToConfirm == pin) {
                pinConfirmed(pin)
            } else {
                // Any difference in the second entry restarts the process from the first step.
                pinRouter.moveBackToCreatePin()
            }
    }

    private fun pinConfirmed(pin: String) {
        pinService.saveNewPin(pin)
        // Marks the PIN as just checked.
        pinService.updateLastTimePinChecked()
        when {
            // Checked first: a mission presidency user with no prosAreaId goes to area selection
            // even when syncing is unfinished.
            userService.isUserMissionPresidency && userService.userDetails.prosAreaId == null -> {
                pinRouter.moveToMissionLeaderSelectArea()
            }
            // Otherwise, an unfinished sync or a failed sync that may be retried sends the user to
            // the sync progress screen.
            syncService.isNotFinishedSyncing() || syncService.shouldAskRetrySyncDueToFailure() -> {
                pinRouter.moveToSyncProgress()
            }
            else -> {
                pinRouter.moveFromFinishedPin()
            }
        }
    }

    fun setRouter(pinRouter: CreatePinRouter) {
        this.pinRouter = pinRouter
    }

    fun setPinToConfirm(pinToConfirm: String?) {
        this.pinToConfirm = pinToConfirm
        // A null PIN leaves the first-entry title unchanged.
        if (pinToConfirm != null) {
            pinView?.setTitleAndSubtitle(R.string.pin_confirm_prompt.toResourceString(), null)
        }
    }
}
