/*
 * Sends local sync changes to the server and applies its reply. executeStep calls gatherAndPost,
 * which collects pending ADD, UPDATE and DELETE changes, posts them with the device language and
 * passes the reply through removedPersonService; processResults then stores messages, entity
 * results and overridden ids in one database transaction. When a transfer or other-area sync
 * fails, the error is only logged; otherwise pending actions are marked failed and the error is
 * rethrown.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale

import javax.inject.Inject

import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.ChangeGatherer
import org.valnoria.areabook.data.dto.IdOverridePair
import org.valnoria.areabook.data.dto.SyncCommands
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.domain.SyncOverriddenIdsService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.person.RemovedPersonService
import org.valnoria.areabook.domain.sync.SyncActionMessageService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

/**
 * Open, with a protected open syncCommands, so a subclass can replace how commands reach the
 * server.
 */
open class PostCommandsStep @Inject constructor(
    protected val apiService: ApiService,
    private val syncService: SyncService,
    private val syncActionMessageService: SyncActionMessageService,
    private val syncOverriddenIdsService: SyncOverriddenIdsService,
    private val convertDataEntryService: ConvertDataEntryService,
    private val removedPersonService: RemovedPersonService,
) : SyncStep() {

    /**
     * Only changes of these three action types are gathered and posted.
     */
    private val stepSupportedActionTypes = arrayOf(
        SyncActionType.ADD,
        SyncActionType.UPDATE,
        SyncActionType.DELETE
    )

    override suspend fun executeStep(syncState: SyncState) {
        try {
            val commands = gatherAndPost(syncState)
            if (commands == null) {
                Logs.i("No changes to send to server, so skipping this step")
                return
            }

            processResults(syncState, commands)

        } catch (e: Throwable) {
            // In transfer or other-area syncs a failure is logged and swallowed, so the caller
            // continues as if the step finished.
            if (syncState.isTransfer || syncState.isAccessOtherArea) {
                Logs.e("During transfer sync, we couldn't send referrals", e)
            } else {
                syncService.failPendingActions()
                throw e
            }
        }
    }

    private suspend fun gatherAndPost(syncState: SyncState): SyncCommands? {

        val commands = gatherChanges()

        // Manual syncs post commands even when there are no local changes
        val forcePostCommands = !syncState.isAutoUpdate

        // For example, an automatic update with no local changes returns null and posts nothing,
        // while a manual sync still posts an empty command set.
        if (!commands.hasChanges() && !forcePostCommands)
            return null

        val resultsCommands = syncCommands(commands)

        // The server reply and the commands that were sent are both passed on, and the result of
        // this call is what processResults applies.
        return removedPersonService.applyRemovedPersonCommands(resultsCommands, commands)
    }

    protected open fun syncCommands(syncCommands: SyncCommands): SyncCommands =
        apiService.postCommands(syncCommands, Locale.getDefault().language)

    private suspend fun processResults(syncState: SyncState, data: SyncCommands) {
        AreaBookDatabaseService.runInTransaction {
            // save sync action messages before processing the sync commands
            data.syncActionMessages?.let { syncActionMessageService.saveSyncActionMessages(it) }

            data.processSyncEntities { results: List<BaseSyncEntity>, mappings: List<IdOverridePair>? ->
                syncService.processCommandResults(results, mappings, syncState)
            }

            // Runs after the entity results are processed, still inside the same transaction.
            syncOverriddenIdsService.processOverriddenIds(data)
        }
    }

    private suspend fun gatherChanges(): SyncCommands {
        val syncCommands = SyncCommands()
        val changeGatherer = ChangeGatherer(syncService, stepSupportedActionTypes)
        syncCommands.gatherChanges(changeGatherer)

        // Load the children of the gathered baptism forms
        val forms = syncCommands.baptismForms
        // Child data for the forms is loaded before the commands are posted.
        convertDataEntryService.loadConvertDataEntryChildren(forms)

        // The timestamp of the last sync is posted together with the changes.
        syncCommands.lastSync = syncService.getLastSyncUpdatesTimestamp()
        return syncCommands
    }
}
