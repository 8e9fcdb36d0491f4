/*
 * Fetches the church unit list from the API, brings the local units in line with it, and then
 * replaces the stored unit teaching areas. The unit update runs in one database transaction. The
 * teaching-area refresh runs after it, outside that transaction. The fetched list is compared with
 * the current units. New units reset two sync timestamps and are recorded in the shared SyncState.
 * Removed units lose their local activities and their unit rows. The whole fetched list is then
 * passed to updateUnits.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.ChurchUnit

class ChurchUnitsStep(
    private val apiService: ApiService,
    private val churchUnitService: ChurchUnitService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val syncPreferencesService: SyncPreferencesService,
    private val localUnitActivityService: LocalUnitActivityService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val churchUnits = apiService.getChurchUnits()

        process(churchUnits, syncState)
        syncUnitTeachingAreas()
    }

    private suspend fun process(churchUnits: List<ChurchUnit>, syncState: SyncState) {
        areaBookDatabaseWrapper.runInTransaction {
            syncChurchUnits(
                churchUnits = churchUnits,
                syncState = syncState,
            )
        }
    }

    private suspend fun syncChurchUnits(
        churchUnits: List<ChurchUnit>,
        syncState: SyncState,
    ) {
        val unitsListComparison = churchUnitService.compareToCurrentUnits(churchUnits)

        if (unitsListComparison.addedUnits.isNotEmpty()) {
            // Both timestamps become null when any unit is new, so the next activity and RSVP
            // syncs run with no stored timestamp.
            syncPreferencesService.setLastLocalUnitActivitySyncTimestamp(null)
            syncPreferencesService.setLastActivityRsvpSyncTimestamp(null)
        }

        if (unitsListComparison.removedUnits.isNotEmpty()) {
            // Local activities for removed units are deleted before the units themselves are
            // removed.
            localUnitActivityService.deleteByUnitIds(unitsListComparison.removedUnits.toList())
        }

        syncState.addIdsOfChurchUnitsAdded(unitsListComparison.addedUnits)
        churchUnitService.deleteUnitsById(unitsListComparison.removedUnits, false)
        churchUnitService.updateUnits(churchUnits)
    }

    private suspend fun syncUnitTeachingAreas() {
        try {
            // If this fetch throws, the delete below is skipped and the stored areas stay. Any
            // exception is only logged, so it never fails the step.
            val unitTeachingAreas = apiService.getUnitTeachingAreasForMission()
            churchUnitService.deleteAllUnitTeachingAreas()
            churchUnitService.insertAllUnitTeachingAreas(unitTeachingAreas)
        } catch (e: Exception) {
            Logs.e("Error updating unit teaching areas", e)
        }
    }
}
