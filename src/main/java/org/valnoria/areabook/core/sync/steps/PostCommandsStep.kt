package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.PostSyncCommandsService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class PostCommandsStep(
    private val postSyncCommandsService: PostSyncCommandsService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            // Goals and places are posted by their own steps, so this step never auto-posts them.
            postSyncCommandsService.postSyncCommands(
                autoUpdate = syncState.isAutoUpdate,
                autoPostCommands = false,
                onSyncEntityFailure = { syncState.addSyncEntityFailure() }
            )
        } catch (e: Throwable) {
            // Failures are tolerated only during a transfer or when accessing another area
            if (syncState.isTransfer || syncState.isAccessOtherArea) {
                // Logged and swallowed, so the sync goes on to later steps.
                Logs.e(
                    "Error posting commands (transfer: ${syncState.isTransfer}, accessOtherArea: ${syncState.isAccessOtherArea})",
                    e
                )
            } else {
                // Any other failure is rethrown and stops this step.
                throw e
            }
        }
    }
}
