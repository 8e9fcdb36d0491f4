package org.valnoria.areabook.core.sync

import java.time.Instant
import org.valnoria.areabook.core.data.dto.IdOverridePair
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.person.RemovedPersonService
import org.valnoria.areabook.core.domain.sync.FailedSyncActionException
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService
import org.valnoria.areabook.core.sync.steps.PostKeyIndicatorsStep
import org.valnoria.areabook.core.sync.steps.PostPlacesStep
import org.valnoria.areabook.core.sync.steps.SimpleChangesStep
import org.valnoria.areabook.core.sync.steps.SyncServiceChangeGatherer
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.CustomCommandEntity
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncCommands

class PostSyncCommandsService(
    private val apiService: ApiService,
    private val syncService: SyncService,
    private val syncPreferences: SyncPreferences,
    private val syncPreferencesService: SyncPreferencesService,
    val syncActionMessageService: SyncActionMessageService,
    val syncOverriddenIdsService: SyncOverriddenIdsService,
    private val baptismFormService: BaptismFormService,
    private val removedPersonService: RemovedPersonService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val realTimeSyncService: RealTimeSyncService,
    private val syncActionService: SyncActionService,
    private val autoUpdateService: AutoUpdateService,
    private val userService: UserService,
) {

    /**
     * Capture the local changes that need to be sent to the server.
     * It gathers up the SyncActions from the SyncService to get the changes
     * that need to be sent to the server. It also gathers the Baptism Forms
     * that have been made locally.
     *
     * Call the server PostCommands API with the client changes.
     * Pass in all the Data records that need to go to the server.
     *
     * @param autoUpdate true if called by update process
     * @param autoPostCommands true to also post the key indicator goals and places
     * @return the server results, or null when there is nothing to post during an auto update
     */
    private suspend fun gatherAndPost(autoUpdate: Boolean, autoPostCommands: Boolean): SyncCommands? {
        val gatheredSyncCommands = gatherChanges()
        // Goals and places are posted on their own before the empty check, so they go out even
        // when there are no other changes to post.
        if (autoPostCommands) {
            postKeyIndicatorGoals()
            postPlaces()
        }

        // If there isn't anything to post during an auto update, skip posting.
        if (!gatheredSyncCommands.hasChanges() && autoUpdate) {
            // Only auto updates skip an empty post; a manual sync still calls the server with no
            // changes.
            return null
        }

        return apiService.postCommands(gatheredSyncCommands)
            .let { removedPersonService.applyRemovedPersonCommands(it, gatheredSyncCommands) }
    }

    /**
     * Gathers the local changes that need to be sent to the server.
     */
    private suspend fun gatherChanges(): SyncCommands {
        val syncActionsToGather = listOf(SyncActionType.ADD, SyncActionType.UPDATE, SyncActionType.DELETE)

        // set the flag to false just before we gather.
        syncPreferences.needToSyncChanges = false

        // Build up the PostCommands message with all the client changes that need to be sent to the server.
        val syncCommands = SyncCommands()
        // The gather step clears needToSyncChanges first, so a failure from here on is handled by
        // the catch in postSyncCommands.
        syncCommands.gatherChanges(SyncServiceChangeGatherer(syncService, syncActionsToGather))
        baptismFormService.loadConvertDataEntryChildren(syncCommands.baptismForms)
        syncCommands.lastSync = syncPreferencesService.lastSyncUpdatesTimestamp

        return syncCommands
    }

    private suspend fun handlePostCommandsResultsForRealTimeSync(
        gatheredSyncCommands: SyncCommands,
    ) {
        // auto upload realtime
        if (Feature.REAL_TIME_SYNC.isEnabled() && autoUpdateService.canAutoUpdateRun(true)) {
            // delete message actions after success
            gatheredSyncCommands.processSyncEntities { entities ->
                entities.forEach {
                    // Only successful custom commands are deleted; failed ones stay for a later
                    // attempt.
                    if (it.isSuccessSyncResponse() && it is CustomCommandEntity) {
                        syncActionService.handleAction(it, SyncActionType.DELETE, true)
                    }
                }
            }
        }
    }

    private suspend fun postKeyIndicatorGoals() {
        PostKeyIndicatorsStep(apiService, syncActionService, syncService, areaBookDatabaseWrapper).executeStep(SyncState.Builder().build())
    }

    private suspend fun postPlaces() {
        val postPlacesStep: SimpleChangesStep<Place> = PostPlacesStep(apiService, syncService, syncActionService, areaBookDatabaseWrapper)
        val syncState = SyncState.Builder().build()

        postPlacesStep.executeStep(syncState)

        // A fresh SyncState is used for this step, so the saved flag reflects only this places
        // post.
        syncPreferences.latestPlacesSyncFailed = syncState.isPlacesStepFailed
    }

    internal suspend fun processCommandResults(
        commandResults: List<BaseSyncEntity>?,
        overrides: List<IdOverridePair>,
        onSyncEntityFailure: (BaseSyncEntity) -> Unit,
    ) {
        // A null or empty result list leaves every pending action untouched.
        if (commandResults.isNullOrEmpty()) {
            return
        }

        commandResults.forEach { syncEntity ->
            if (syncEntity.isSuccessSyncResponse()) {
                syncActionService.removeSuccessfulAction(syncEntity, overrides)

                // Successful custom commands are removed locally
                if (syncEntity is CustomCommandEntity) {
                    // The DAO is looked up by the entity's runtime class.
                    syncService.getBaseSyncEntityDao(syncEntity.javaClass).delete(syncEntity)
                }
            } else {
                // An entity without a syncActionId has no action to fail, but it is still reported
                // and logged.
                syncEntity.syncActionId?.let { syncActionService.failAction(it) }

                onSyncEntityFailure(syncEntity)

                val errorMessage = "Failed to sync action"
                Logs.e(errorMessage, FailedSyncActionException(syncEntity))
            }
        }
    }

    private suspend fun processResults(
        data: SyncCommands,
        onSyncEntityFailure: (BaseSyncEntity) -> Unit,
    ) {
        // Process results in a database transaction
        areaBookDatabaseWrapper.runInTransaction {
            // Process all of the Commands sent back from the server to
            // fix up all the local areaBook data and progress.
            data.syncActionMessages?.let { syncActionMessageService.saveSyncActionMessages(it) }
            data.processSyncEntities { commandResults, overrides ->
                @Suppress("UNCHECKED_CAST")
                processCommandResults(commandResults as List<BaseSyncEntity>, overrides as List<IdOverridePair>? ?: emptyList(), onSyncEntityFailure)
            }
            // Runs after the command results, which receive the overrides themselves.
            syncOverriddenIdsService.processOverriddenIds(data)
        }

        // update the last update timestamp
        syncPreferencesService.lastPostSyncCommandsTimestampFlow.value = Instant.now().toEpochMilli()
    }

    suspend fun postSyncCommands(
        autoUpdate: Boolean,
        autoPostCommands: Boolean,
        onSyncEntityFailure: (BaseSyncEntity) -> Unit,
    ) {
        try {
            // Post the client changes and get back the updated data
            val gatheredSyncCommands = gatherAndPost(autoUpdate, autoPostCommands)
            // Null only comes from an auto update with nothing to post. The needToSyncChanges flag
            // stays false here because it was cleared during gathering.
            if (gatheredSyncCommands == null) {
                val errorMessage = "No changes to send to server, so skipping this step"
                Logs.i(errorMessage)
                return
            }
            // Apply realtime specific steps
            if (!autoPostCommands) {
                // Skipped when autoPostCommands is true.
                handlePostCommandsResultsForRealTimeSync(gatheredSyncCommands)
            }

            // Real-time commands are posted only on a manual sync, with auto upload off and the
            // user synced into their own area.
            if (Feature.REAL_TIME_SYNC.isEnabled()
                && !autoUpdate
                && syncPreferences.userAutoUploadEnabled == false
                && userService.isUserSyncedIntoOwnArea
            ) {
                realTimeSyncService.postRealTimeCommands()
            }

            processResults(gatheredSyncCommands, onSyncEntityFailure)
        } catch (t: Throwable) {
            // Fail all the pending actions and flag that changes still need to be synced.
            syncService.failPendingActions()

            // The flag was cleared just before gathering, so any failure after that point must set
            // it again or the unsent changes would not be retried.
            syncPreferences.needToSyncChanges = true

            // Rethrown after cleanup so the caller still sees the failure.
            throw t
        }
    }

}
