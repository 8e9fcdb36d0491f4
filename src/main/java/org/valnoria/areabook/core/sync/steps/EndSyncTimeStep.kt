/*
 * Records the server's time as the sync end and reports the sync duration to the API.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class EndSyncTimeStep(
    private val apiService: ApiService,
) : SyncStep() {
    override suspend fun executeStep(syncState: SyncState) {
        syncState.serviceSyncEndTime = apiService.getServerTime()
        val syncDurationInSeconds = syncState.getSyncDurationInSeconds()
        // A null duration only skips the report; no error is raised.
        if (syncDurationInSeconds != null) apiService.logSyncTime(syncDurationInSeconds)
    }
}
