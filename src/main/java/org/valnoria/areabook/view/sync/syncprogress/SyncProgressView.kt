/*
 * Declares the calls a sync progress screen must answer: progress updates, bound names and
 * last-sync time, animation cues, and alerts for failed or interrupted syncs. Most failure alerts
 * take a hasSyncedBefore flag, while the transfer, unit-change and upgrade alerts take none.
 * isAlertShowing lets a caller check whether an alert is already on screen.
 */
package org.valnoria.areabook.view.sync.syncprogress

import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.view.BaseErrorView

/**
 * Presents the visual interface to the user concerning the progress bar status for the data sync
 */
interface SyncProgressView : BaseErrorView {

    fun updateProgress(progress: Int)

    fun bindMissionaryNames(names: List<NameAndTitle>)

    fun bindLastSync(lastSyncCompletedTimestamp: Long?)

    fun startExtraRotation()

    fun showNowInAreaToast(areaName: String)

    fun showServerUnavailable(hasSyncedBefore: Boolean)

    fun showServerMaintenance(hasSyncedBefore: Boolean)

    fun showTimeout(hasSyncedBefore: Boolean)

    fun showSyncFailed(hasSyncedBefore: Boolean)

    fun showTransferQueryError(hasSyncedBefore: Boolean)

    fun showTransferDetected()

    fun showUnitMayHaveChangedDuringSync()

    fun showTransferDetectedDuringSync()

    fun showNeedsUpgrade()

    fun showNotConnected(hasSyncedBefore: Boolean)

    fun isAlertShowing(): Boolean

    fun syncFinishedAnimationStart()

}
