/*
 * A sync step that reloads the mission through missionService and then clears the cache held by
 * areaMissionariesService.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class MissionStep(
    private val missionService: MissionService,
    private val areaMissionariesService: AreaMissionariesService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        missionService.loadMission()
        // This runs only after loadMission returns; if loading throws, the cache is left as it
        // was.
        areaMissionariesService.clearCache()
    }
}
