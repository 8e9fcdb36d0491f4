/*
 * Starts loading member photo thumbnails at most once per sync state. executeStep first cancels
 * any scheduled load when the sync is a transfer or is accessing another area. It then stops if
 * photos are off, if neither a member sync nor fresh thumbnails are due, or if a load is already
 * scheduled and none was just cancelled. Otherwise it loads when thumbnails are due or
 * GetCommandsStep and MembersStep have completed, and marks syncState so the step does nothing
 * more for it.
 */
package org.valnoria.areabook.core.sync.steps

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class TriggerMemberPhotosStep(
    private val memberPhotoService: MemberPhotoService,
    private val syncPreferencesService: SyncPreferencesService,
) : SyncStep() {

    /**
     * Returns true whenever a scheduled load was cancelled; the one-second wait is skipped when
     * photos are off, since shouldAvoidTriggering then stops the step anyway.
     */
    private suspend fun cancelLoadingWorkIfNecessary(syncState: SyncState): Boolean {
        var cancelledLoading = false
        if (syncState.isTransfer || syncState.isAccessOtherArea) {
            memberPhotoService.cancelScheduledLoad()
            cancelledLoading = true

            if (!memberPhotoService.isMemberPhotosOn()) {
                return true
            }
            // Need to wait for cancellation
            delay(1000)
        }
        return cancelledLoading
    }

    private suspend fun shouldAvoidTriggering(cancelledLoading: Boolean): Boolean {
        if (!memberPhotoService.isMemberPhotosOn() ||
            (!syncPreferencesService.isTimeForMemberSync() && !memberPhotoService.isTimeForFreshPhotoThumbnails())
        ) {
            return true
        }

        // Reads only the flow's first emitted value, not later changes.
        val loadAlreadyScheduled = memberPhotoService.isLoadScheduledFlow.first()

        // A load cancelled just before counts as not scheduled, so a transfer replaces the old
        // load with a new one.
        return loadAlreadyScheduled && !cancelledLoading
    }

    override val stepDependencies: List<String> = listOf(
        "ChurchUnitsStep"
    )

    override suspend fun executeStep(syncState: SyncState) {
        if (syncState.memberPhotosLoadingKickedOff) return
        val cancelledLoading = cancelLoadingWorkIfNecessary(syncState)
        if (shouldAvoidTriggering(cancelledLoading)) return

        val timeForFreshPhotoThumbnails = memberPhotoService.isTimeForFreshPhotoThumbnails()
        // When neither condition holds, the kicked-off flag stays unset, so a later call with the
        // same syncState can still trigger the load.
        if (timeForFreshPhotoThumbnails || syncState.stepsAreCompleted(
                "GetCommandsStep",
                "MembersStep",
            )
        ) {
            Logs.d("Triggering Member Photos load")
            memberPhotoService.loadMemberPhotoThumbnailsAsync()
            syncState.kickedOffMemberPhotosLoading()
        }
    }
}
