/*
 * Drives the PIN lockout screen from the shared PIN entry session. In the DISABLED state it
 * re-reads the remaining lockout minutes every second on the main dispatcher, binds them to the
 * view, and returns to PIN entry once they reach zero. SECOND_SET returns to PIN entry at once,
 * and any other state throws. The pause and resume callbacks toggle viewPaused, so a countdown
 * that ends in the background is only recorded in countdownFinished and acted on at the next
 * resume. setView and setRouter must run before onViewCreated, because the lateinit fields are
 * read there.
 */
package org.valnoria.areabook.view.pin.lockout

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.valnoria.areabook.domain.PinService
import org.valnoria.areabook.domain.pin.PinEntrySession
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.pin.enter.EnterPinRouter

class PinLockoutPresenter @Inject constructor(
    private val pinService: PinService
) : BasePresenter<PinLockoutView>() {

    private lateinit var enterPinRouter: EnterPinRouter

    private lateinit var pinLockoutView: PinLockoutView

    var viewPaused = false

    var countdownFinished = false

    override fun setView(view: PinLockoutView) {
        pinLockoutView = view
    }

    fun onViewCreated() {
        // Throws if the service holds no session.
        val pinEntrySession = pinService.pinEntrySession!!
        when (pinEntrySession.state) {
            PinEntrySession.PinEntryState.DISABLED -> {
                launch(Dispatchers.Main) {
                    try {
                        var minutesRemaining = pinEntrySession.minutesUntilDisableExpires
                        // Minutes are re-read from the session each second rather than counted
                        // down locally, and a value of 0 or less ends the loop without binding.
                        while (isActive && minutesRemaining > 0) {
                            pinLockoutView.bindMinutesRemaining(minutesRemaining)

                            delay(1000L)
                            minutesRemaining = pinEntrySession.minutesUntilDisableExpires
                        }

                        onFinishCountdown()
                    } catch (ignore: CancellationException) {
                    } catch (e: Exception) {
                        Logs.e("Error with PIN entry countdown from PinService", e)
                    }
                }
            }
            PinEntrySession.PinEntryState.SECOND_SET -> {
                enterPinRouter.returnToEnterPin()
            }
            else -> {
                throw AssertionError("We shouldn't be in this page. Either too early or too late.")
            }
        }
    }

    fun onViewResumed() {
        viewPaused = false
        if (countdownFinished) {
            enterPinRouter.returnToEnterPin()
        }
    }

    fun onViewPaused() {
        viewPaused = true
    }

    fun setRouter(enterPinRouter: EnterPinRouter) {
        this.enterPinRouter = enterPinRouter
    }

    fun onSignInSelected() {
        enterPinRouter.moveToLoginWithBackStack()
    }

    private fun onFinishCountdown() {
        if (viewPaused) {
            countdownFinished = true
        } else {
            enterPinRouter.returnToEnterPin()
        }
    }

}
