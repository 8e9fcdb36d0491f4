/*
 * Checks the user's current PIN before a new one may be set. On initialize it sets the title. Each
 * attempt asks PinService whether the PIN is correct, then either routes to PIN creation or shows
 * an error. setRouter must be called before attemptPin or onSignInSelected, because the router is
 * lateinit.
 */
package org.valnoria.areabook.view.pin.change

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.PinService
import org.valnoria.areabook.view.pin.AbstractEnterPinPresenter
import org.valnoria.areabook.view.util.toResourceString

class ChangePinPresenter @Inject constructor(
    private val pinService: PinService
) : AbstractEnterPinPresenter() {

    private lateinit var changePinRouter: ChangePinRouter

    override fun initialize() {
        super.initialize()
        // An empty subtitle leaves only the current-PIN prompt visible.
        pinView?.setTitleAndSubtitle(R.string.pin_enter_current_pin.toResourceString(), "")
    }

    override fun onSignInSelected() {
        changePinRouter.moveToLogin()
    }

    override fun attemptPin(pin: String) {
        if (pinService.isPinCorrect(pin)) {
            changePinRouter.moveToCreatePin()
        } else {
            pinView?.showError(R.string.pin_incorrect_pin.toResourceString())
        }
    }

    fun setRouter(changePinRouter: ChangePinRouter) {
        this.changePinRouter = changePinRouter
    }
}
