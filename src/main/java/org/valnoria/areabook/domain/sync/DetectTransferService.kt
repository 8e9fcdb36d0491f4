/*
 * Asks the server whether a transfer is pending and saves that flag in sync preferences. When
 * preparing for a transfer sync, it also saves the returned check timestamp and, if a transfer
 * exists, puts the new area and mission ids on the user service. It returns an empty result
 * without calling the server when the sync mode says no check is needed.
 */
package org.valnoria.areabook.domain.sync

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.dto.TransferResult
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.user.UserService

/**
 * Checks for to see if transfer is pending or a new transfer is ready. Sets the retrieved prosAreaId and missionId if a
 * new transfer exists.
 */
class DetectTransferService @Inject constructor(
    private val apiService: ApiService,
    private val syncModeService: SyncModeService,
    private val userService: UserService,
    private val syncPreferences: SyncPreferences
) {

    fun checkTransfer(prepareForTransferSync: Boolean = true): TransferResult {
        if (!syncModeService.isCheckForTransferNeeded()) {
            return TransferResult()
        }

        val lastTransferCheckTimestamp = syncPreferences.lastTransferCheckTimestamp
        // The last transfer check time is preferred, with the last updates sync time as the
        // fallback; a single space is sent when neither is set.
        val lastCheckTimestamp = lastTransferCheckTimestamp?.toString() ?: syncPreferences.lastUpdatesSyncTimestamp?.toString()
        val transferCheck = apiService.getTransferCheck(lastCheckTimestamp ?: " ")
        syncPreferences.pendingTransfer = transferCheck.isTransfer

        // Without preparation only the pending flag is saved, so the next call asks again from the
        // same timestamp.
        if (!prepareForTransferSync) {
            return transferCheck
        }

        transferCheck.lastTransferCheck?.let {
            syncPreferences.lastTransferCheckTimestamp = it
        }

        if (transferCheck.isTransfer) {
            userService.newProsAreaId = transferCheck.prosAreaId
            userService.newMissionId = transferCheck.missionId
        }

        return transferCheck
    }
}
