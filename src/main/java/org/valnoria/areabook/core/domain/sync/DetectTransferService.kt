/*
 * Asks the API whether the user has transferred since the last check and records the pending flag
 * in sync preferences. When preparing a transfer sync, it also saves the new check time and
 * switches the user's area and mission ids.
 */
package org.valnoria.areabook.core.domain.sync

import javax.inject.Inject

import org.valnoria.areabook.core.data.dto.TransferResult
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.user.UserService

class DetectTransferService @Inject constructor(
    private val apiService: ApiService,
    private val syncModeService: SyncModeService,
    private val userService: UserService,
    private val syncPreferences: SyncPreferences,
    private val syncPreferencesService: SyncPreferencesService,
) {
    fun checkTransfer(prepareForTransferSync: Boolean = true): TransferResult {

        // Skip the call when the sync mode doesn't need a transfer check
        if (!syncModeService.isCheckForTransferNeeded())
            return TransferResult()

        // Uses the last transfer check time, else the last updates sync time, else a single space
        // when neither is stored.
        val lastTransferCheckTimestamp =
            syncPreferences.getLastTransferCheckTimestamp()?.toString()
                ?: syncPreferences.lastUpdatesSyncTimestamp?.toString()
                ?: " "
        val transferCheckResponse = apiService.getTransferCheck(lastTransferCheckTimestamp)
        syncPreferences.pendingTransfer = transferCheckResponse.isTransfer
        // pendingTransfer is written even when prepareForTransferSync is false; only the timestamp
        // and id updates are skipped.
        if (prepareForTransferSync) {
            transferCheckResponse.lastTransferCheck?.let {
                syncPreferences.setLastTransferCheckTimestamp(it)
            }
            if (transferCheckResponse.isTransfer) {
                // A missing id in the response keeps the user's current one.
                userService.setNewProsAreaId(transferCheckResponse.prosAreaId ?: userService.prosAreaId)
                userService.setNewMissionId(transferCheckResponse.missionId ?: userService.missionId)
            }
        }
        return transferCheckResponse
    }
}
