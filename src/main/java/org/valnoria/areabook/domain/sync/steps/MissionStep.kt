/*
 * Loads the mission record and then clears the area missionaries cache, in that order, so area
 * missionary data cached before this load is discarded once the mission is loaded.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.domain.AreaMissionariesService
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class MissionStep @Inject constructor(
    private val missionService: MissionService,
    private val areaMissionariesService: AreaMissionariesService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {

        /*
         * Load the mission record,
         * and then clear the area missionaries cache
         */
        missionService.loadMission()
        areaMissionariesService.clearCache()
    }

}
