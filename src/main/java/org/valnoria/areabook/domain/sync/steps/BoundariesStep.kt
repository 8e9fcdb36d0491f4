/*
 * Downloads the teaching-area map boundaries and saves them locally as part of the sync workflow.
 * executeStep decides whether this run may fetch, then processBoundaries stores the zone, its
 * districts, their areas and the mission outline. Each stored record keeps the isDisplayed flag
 * already saved under the same id. The sync timestamp in syncPreferences is written last, so a run
 * that returns early leaves it unchanged.
 */
package org.valnoria.areabook.domain.sync.steps

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.map.BoundariesForTeachingArea
import org.valnoria.areabook.data.dto.map.MapArea
import org.valnoria.areabook.data.dto.map.MapDistrict
import org.valnoria.areabook.data.dto.map.MapZone
import org.valnoria.areabook.data.entities.Boundaries
import org.valnoria.areabook.data.entities.MissionBoundary
import org.valnoria.areabook.data.entities.ProsAreaBoundary
import org.valnoria.areabook.data.entities.ProsDistrictBoundary
import org.valnoria.areabook.data.entities.ProsZoneBoundary
import org.valnoria.areabook.data.repositories.MissionBoundaryRepository
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryRepository
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryRepository
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryRepository
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

class BoundariesStep @Inject constructor(
    private val apiService: ApiService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val prosAreaBoundaryRepository: ProsAreaBoundaryRepository,
    private val prosDistrictBoundaryRepository: ProsDistrictBoundaryRepository,
    private val prosZoneBoundaryRepository: ProsZoneBoundaryRepository,
    private val missionBoundaryRepository: MissionBoundaryRepository,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val lastSyncTimestamp = syncPreferences.lastBoundariesSyncTimestamp?.toLocalDate()
        val syncableDurationAfterLastSync = 5L
        // With no stored timestamp this is true. Otherwise it is true only once more than 5 days
        // have passed: a last sync on the 1st gives the 6th, which is before today only from the
        // 7th.
        val canSyncWithoutHash = lastSyncTimestamp?.plusDays(syncableDurationAfterLastSync)?.isBefore(LocalDate.now()) ?: true

        // Refresh and transfer syncs always fetch; other runs skip the step inside the 5-day
        // window.
        if (!syncState.isRefresh && !syncState.isTransfer && !canSyncWithoutHash) return

        // A null response ends the step before the timestamp is updated, so the next run tries
        // again.
        val boundaryDto = apiService.getBoundaries() ?: return

        processBoundaries(boundaryDto)

        val today = LocalDate.now()
        // Reached only after every insert has finished, so the 5-day window starts from a
        // completed save.
        syncPreferences.lastBoundariesSyncTimestamp = today.toMilliseconds()
    }

    /*
        Saves all PROS boundaries (for the Teaching Area) and the mission boundary in one transaction
     */
    private suspend fun processBoundaries(boundaryDto: BoundariesForTeachingArea) {
        AreaBookDatabaseService.runInTransaction {
            // A null zone skips its districts and areas but not the mission outline. A zone
            // without geometry is not saved, yet its districts and areas are still processed.
            boundaryDto.zone?.let { zone ->
                processZone(zone)
                zone.districts?.forEach { district ->
                    processDistrict(district)
                    district.areas?.forEach { area ->
                        processArea(area)
                    }
                }
            }

            boundaryDto.missionGeometry?.let { processMission(it) }
        }
    }

    private suspend fun processArea(mapArea: MapArea) {
        // Areas without geometry are skipped. Once geometry is present, a null id throws at the !!
        // below.
        mapArea.geometry ?: return

        val prosBoundaryEntity = ProsAreaBoundary()
        prosBoundaryEntity.id = mapArea.id!!
        prosBoundaryEntity.name = mapArea.name
        prosBoundaryEntity.boundaries = mapArea.geometry

        val existingProsBoundaryEntity = prosAreaBoundaryRepository.findById(mapArea.id!!)
        // A newly seen area starts visible only if it is the user's own PROS area; a stored area
        // keeps its saved flag.
        prosBoundaryEntity.isDisplayed = existingProsBoundaryEntity?.isDisplayed ?: (mapArea.id == preferences.prosAreaId)

        prosAreaBoundaryRepository.insert(prosBoundaryEntity)
    }

    private suspend fun processDistrict(mapDistrict: MapDistrict) {
        mapDistrict.geometry ?: return

        val prosBoundaryEntity = ProsDistrictBoundary()
        prosBoundaryEntity.id = mapDistrict.id!!
        prosBoundaryEntity.name = mapDistrict.name
        prosBoundaryEntity.boundaries = mapDistrict.geometry

        val existingProsBoundaryEntity = prosDistrictBoundaryRepository.findById(mapDistrict.id!!)
        // A newly seen district starts hidden.
        prosBoundaryEntity.isDisplayed = existingProsBoundaryEntity?.isDisplayed ?: false

        prosDistrictBoundaryRepository.insert(prosBoundaryEntity)
    }

    private suspend fun processZone(mapZone: MapZone) {
        mapZone.geometry ?: return

        val prosBoundaryEntity = ProsZoneBoundary()
        prosBoundaryEntity.id = mapZone.id!!
        prosBoundaryEntity.name = mapZone.name
        prosBoundaryEntity.boundaries = mapZone.geometry

        val existingProsBoundaryEntity = prosZoneBoundaryRepository.findById(mapZone.id!!)
        // A newly seen zone starts hidden, like districts.
        prosBoundaryEntity.isDisplayed = existingProsBoundaryEntity?.isDisplayed ?: false

        prosZoneBoundaryRepository.insert(prosBoundaryEntity)
    }

    private suspend fun processMission(missionBoundaries: Boundaries) {
        val missionBoundary = MissionBoundary()
        // Throws if no mission id is stored in preferences, which fails the whole transaction
        // block.
        missionBoundary.id = preferences.missionId!!
        missionBoundary.boundaries = missionBoundaries
        val existingMissionBoundary = missionBoundaryRepository.findById(preferences.missionId!!)
        // The mission outline starts visible unless a stored record says otherwise.
        missionBoundary.isDisplayed = existingMissionBoundary?.isDisplayed ?: true

        missionBoundaryRepository.insert(missionBoundary)
    }

}
