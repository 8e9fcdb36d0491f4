/*
 * View side of PIN entry: binds session state, reports whether it is resumed, schedules delayed
 * work and toggles the fingerprint UI.
 */
package org.valnoria.areabook.view.pin.enter

import org.valnoria.areabook.domain.pin.PinEntrySession
import org.valnoria.areabook.view.pin.PinView

interface EnterPinView: PinView {

    fun bindEntrySession(pinEntrySession: PinEntrySession, fingerprintAvailable: Boolean)

    val isViewResumed: Boolean

    fun postDelayed(runnable: Runnable, delay: Long)

    fun enableFingerprint()

    fun disableFingerprint()

}
