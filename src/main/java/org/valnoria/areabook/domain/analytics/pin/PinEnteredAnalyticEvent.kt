/*
 * Builds the pin-entry event from the session's resulting state and whether a fingerprint was
 * used. A private extension property turns the state into a label.
 */
package org.valnoria.areabook.domain.analytics.pin

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.domain.pin.PinEntrySession

class PinEnteredAnalyticEvent(
    state: PinEntrySession.PinEntryState,
    isFingerprint: Boolean
) : AnalyticEvent("Pin - Entered") {
    init {
        addAttribute("State", state.stateDescription)
        addAttribute("Is Fingerprint", isFingerprint.getAnalyticDescription())
    }

    /**
     * The when has no else branch, so it must cover every PinEntryState constant, and a new
     * constant fails compilation until it gets a label here. As a getter with no backing field, it
     * works when called from init even though it is declared below it.
     */
    private val PinEntrySession.PinEntryState.stateDescription
        get() = when (this) {
            PinEntrySession.PinEntryState.FIRST_SET -> "Failed (first 5 tries)"
            PinEntrySession.PinEntryState.DISABLED -> "Disabled"
            PinEntrySession.PinEntryState.SECOND_SET -> "Failed (second 5 tries)"
            PinEntrySession.PinEntryState.SUCCESS -> "Success"
            PinEntrySession.PinEntryState.FAILURE -> "Failed all attempts"
        }
}
