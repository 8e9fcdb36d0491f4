/*
 * Replaces the stored church units with the server's list in one database transaction and records
 * in the sync state which units are new.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class ChurchUnitsStep @Inject constructor(
    private val apiService: ApiService,
    private val churchUnitService: ChurchUnitService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val churchUnits = apiService.getChurchUnits()
        process(churchUnits, syncState)
    }

    /**
     * Running the comparison, delete and update in one transaction keeps the stored units from
     * being left half replaced if a step throws.
     */
    suspend fun process(churchUnits: List<ChurchUnit>, syncState: SyncState) {
        AreaBookDatabaseService.runInTransaction {
            syncChurchUnits(churchUnits, syncState)
        }
    }

    suspend fun syncChurchUnits(churchUnits: List<ChurchUnit>, syncState: SyncState) {
        // Ids only on the server are recorded as added, and ids only stored locally are deleted;
        // then every fetched unit is written. For example, local {1,2} against server {2,3}
        // records 3, deletes 1 and updates 2 and 3.
        val comparison = churchUnitService.compareToCurrentUnits(churchUnits)
        syncState.addIdsOfChurchUnitsAdded(comparison.notInCurrentUnits)
        churchUnitService.deleteUnitsById(comparison.onlyInCurrentUnits)
        churchUnitService.updateUnits(churchUnits)
    }
}
