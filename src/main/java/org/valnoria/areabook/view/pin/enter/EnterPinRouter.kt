/*
 * Navigation targets the PIN entry presenter chooses from after each attempt or user action.
 */
package org.valnoria.areabook.view.pin.enter

interface EnterPinRouter {
    fun leaveEnterPin()
    fun moveToLockout()
    fun returnToEnterPin()
    fun moveToLogin()
    fun moveToLoginWithBackStack()
    fun moveToMissionLeaderSelectArea()
    fun moveToSyncProgress()
}
