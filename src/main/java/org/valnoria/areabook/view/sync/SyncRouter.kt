/*
 * Navigation the sync presenter triggers; each method opens one destination screen.
 */
package org.valnoria.areabook.view.sync

interface SyncRouter {

    fun moveToSignInPage(isCredentialsExpired: Boolean)
    fun moveToSyncProgressPage(shouldDeltaSync: Boolean)
    fun moveToMemberList()
    fun moveToSyncActionMessages()

    fun moveToCellularData()
}
