/*
 * Screen transitions that CreatePinPresenter requests from the hosting activity.
 */
package org.valnoria.areabook.view.pin.create

interface CreatePinRouter {
    fun moveToConfirmPin(pin: String)
    fun moveFromFinishedPin()
    fun moveToMissionLeaderSelectArea()
    fun moveToSyncProgress()
    fun moveBackToCreatePin()
}
