/*
 * Pulls commands from the API, has the commands service apply them, and saves the server's
 * last-sync marker afterwards. It names PostCommandsStep as a dependency. The count and marker are
 * held in fields between executeStep and onFinishStep, which logs and resets the count and saves
 * the marker only if this step did not fail.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncCommandsService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

open class GetCommandsStep(
    private val apiService: ApiService,
    private val syncPreferences: SyncPreferences,
    private val syncCommandsService: SyncCommandsService,
): SyncStep() {

    private var count = 0
    /**
     * Null until a fetch succeeds; cleared only after a successful save.
     */
    private var lastSyncHolder: Long? = null

    override val stepDependencies = listOf("PostCommandsStep")

    override suspend fun executeStep(syncState: SyncState) {
        val commands = apiService.getCommands()
        lastSyncHolder = commands.lastSync

        // The returned count is what onFinishStep logs.
        count = syncCommandsService.processCommands(commands = commands, refreshSync = syncState.isRefresh)
    }

    override fun onFinishStep(syncState: SyncState) {
        super.onFinishStep(syncState)

        Logs.d("processed $count updates")
        count = 0

        // A failed step leaves the stored timestamp unchanged and keeps the held marker.
        if (!syncState.isFailedStep(stepName)) { // should this consider dependencies?
            lastSyncHolder?.let { syncPreferences.lastUpdatesSyncTimestamp = it }
            lastSyncHolder = null
        }
    }
}
