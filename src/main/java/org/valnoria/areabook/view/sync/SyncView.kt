/*
 * Screen contract SyncPresenter drives: bind methods fill in data, and most indicators come as
 * show/hide pairs so each refresh can set every state either way. A few controls have only one
 * direction, such as the sync button, the fake-data button and the info headers.
 */
package org.valnoria.areabook.view.sync

import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.view.BaseErrorView

interface SyncView : BaseErrorView {

    fun bindMemberSyncFrequency(memberFrequency: String)
    fun bindMissionaryNames(names: List<NameAndTitle>)
    fun bindLastSync(lastSyncCompletedTimestamp: Long?)

    fun showNoSyncInfoHeader()

    fun showMtcSyncInfoHeader()

    fun hideSyncButton()

    fun showSyncFakeDataButton()

    fun showCellularDataOption()
    fun hideCellularDataOption()

    fun showSyncActionMessagesButton()
    fun hideSyncActionMessagesButton()

    fun showSyncFailedError()
    fun hideSyncFailedError()
    fun showMemberSyncFailedError()
    fun hideMemberSyncFailedError()
    fun showKeyIndicatorSyncFailedError()
    fun hideKeyIndicatorSyncFailedError()
    fun showAutoSyncFailedError()
    fun hideAutoSyncFailedError()

    fun showAutoUpdateInProgressText()
    fun hideAutoUpdateInProgressText()
    fun showTransferDetectedMessage()
    fun hideTransferDetectedMessage()
    fun showUpgradeNeededMessage()
    fun hideUpgradeNeededMessage()
    fun showAuthenticationNeededMessage()
    fun hideAuthenticationNeededMessage()

    /**
     * True enables the sync button; the presenter passes false only while an auto-update is
     * running.
     */
    fun toggleSyncButton(isEnabled: Boolean)

    fun showConnectionError()
}
