/*
 * Saves the server's current time, fetched from the API, in the shared SyncState as
 * serviceSyncStartTime.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class StartSyncTimeStep(
    private val apiService: ApiService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        syncState.serviceSyncStartTime = apiService.getServerTime()
    }
}
