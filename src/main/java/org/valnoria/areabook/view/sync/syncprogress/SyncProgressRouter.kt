/*
 * Declares the screens the sync progress flow can navigate to, each as a no-argument call.
 */
package org.valnoria.areabook.view.sync.syncprogress

interface SyncProgressRouter {

    fun moveToNextActivity()

    fun moveToSignInPageRequestCredentials()

    fun moveToAuthenticate()

    fun moveToMissionLeaderSelectArea()

    fun moveToAreaBookPlayStoreListing()

}
