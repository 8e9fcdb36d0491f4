/*
 * Keeps the digits typed so far in pinStack and drives a PinView: each key press adds a dot, and
 * once four digits are in, the attempt runs after a short delay and the stack and dots are reset.
 * initialize must run before any key press, because it turns a null stack into an empty one or
 * redraws one dot per digit of a restored stack.
 */
package org.valnoria.areabook.view.pin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import java.util.concurrent.CancellationException

private const val MAX_PIN_LENGTH = 4

abstract class PinPresenter : BasePresenter<PinView>() {

    var pinStack: String? = null

    var pinView: PinView? = null

    override fun setView(view: PinView) {
        pinView = view
    }

    open fun onResume() {}

    open fun onPause() {}

    open fun initialize() {
        if (pinStack == null) {
            pinStack = ""
        } else {
            pinStack!!.toCharArray().forEach {
                pinView?.addPinDigit()
            }
        }
    }

    abstract fun attemptPin(pin: String)

    fun onPinKeySelected(index: Int) {
        if (index < 0 || index > 9)
            throw IllegalArgumentException("Index for PIN must be between 0 and 9, inclusively")

        // Key presses beyond four digits are ignored until the pending attempt resets the stack.
        // Example: "123" plus key 7 gives "1237", which reaches the limit and schedules the
        // attempt.
        if (pinStack?.length == MAX_PIN_LENGTH) {
            return
        }
        pinView?.addPinDigit()
        pinView?.hideError()
        pinStack = pinStack!! + index

        if (pinStack?.length == MAX_PIN_LENGTH) {
            handlePinAttemptAfterDelay()
        }
    }

    fun handlePinAttempt() {
        attemptPin(pinStack ?: "")
        pinStack = ""
        pinView?.clearPinDigits()
    }

    fun onDeletePinKeySelected() {
        pinView?.removePinDigit()
        if (!pinStack.isNullOrEmpty()) {
            pinStack = pinStack!!.substring(0, pinStack!!.length - 1)
        }
    }

    fun handlePinAttemptAfterDelay() {
        // The 100 ms wait lets the fourth dot show before handlePinAttempt passes the PIN to the
        // subclass and clears the dots; a cancelled job is only logged.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                handlePinAttempt()
            } catch (jobCanceledException: CancellationException) {
                Logs.d("Job cancelled", jobCanceledException)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }
}
