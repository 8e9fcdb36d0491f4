/*
 * Downloads map boundaries for the mission, the zone, the zone's districts and their areas, and
 * stores them in the local database during sync. executeStep fetches only for refresh or transfer
 * syncs, or when the last boundary sync is more than five days old. It passes the previous sync
 * timestamp to the API, and processBoundaries then writes every level inside runInTransaction. On
 * replacement, each level keeps the isDisplayed flag of an existing row, so a visibility choice
 * survives a resync, while new rows get a per-level default.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.Boundaries
import org.valnoria.areabook.core.data.dto.map.BoundariesForTeachingArea
import org.valnoria.areabook.core.data.dto.map.MapArea
import org.valnoria.areabook.core.data.dto.map.MapDistrict
import org.valnoria.areabook.core.data.dto.map.MapZone
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.MissionBoundary
import org.valnoria.areabook.database.entities.ProsAreaBoundary
import org.valnoria.areabook.database.entities.ProsDistrictBoundary
import org.valnoria.areabook.database.entities.ProsZoneBoundary

class BoundariesStep(
    private val apiService: ApiService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    private val missionBoundaryDao
        get() = areaBookDatabaseWrapper.database.missionBoundaryDao
    
    private val prosAreaBoundaryDao
        get() = areaBookDatabaseWrapper.database.prosAreaBoundaryDao

    private val prosDistrictBoundaryDao
        get() = areaBookDatabaseWrapper.database.prosDistrictBoundaryDao

    private val prosZoneBoundaryDao
        get() = areaBookDatabaseWrapper.database.prosZoneBoundaryDao

    private suspend fun processBoundaries(boundaryDto: BoundariesForTeachingArea) {
        areaBookDatabaseWrapper.runInTransaction {
            boundaryDto.zone?.let { zone ->
                processZone(zone)
                // Districts and areas are still visited when the zone has no geometry, because
                // processZone only skips its own insert.
                zone.districts?.forEach { district ->
                    processDistrict(district)
                    district.areas?.forEach { area ->
                        processArea(area)
                    }
                }
            }
            boundaryDto.missionGeometry?.let { missionBoundary ->
                processMission(missionBoundary)
            }
        }
    }

    private suspend fun processArea(mapArea: MapArea) {
        // A level without geometry is skipped entirely, leaving any previously stored boundary for
        // that id untouched.
        if (mapArea.geometry == null)
            return

        prosAreaBoundaryDao.insert(
            ProsAreaBoundary().apply {
                // Once geometry is present the id is required, and a null id throws here.
                id = mapArea.id!!
                name = mapArea.name
                boundaries = mapArea.geometry
                // The existing row is read before it is replaced, so a stored flag wins; a new
                // area is shown only when it is the user's own area from preferences.
                isDisplayed = prosAreaBoundaryDao.findById(mapArea.id!!)?.isDisplayed
                    ?: (mapArea.id == preferences.prosAreaId)
            }
        )
    }
    
    private suspend fun processDistrict(mapDistrict: MapDistrict) {
        if (mapDistrict.geometry == null)
            return

        prosDistrictBoundaryDao.insert(
            ProsDistrictBoundary().apply {
                id = mapDistrict.id!!
                name = mapDistrict.name
                boundaries = mapDistrict.geometry
                // New districts start hidden, and existing ones keep their flag.
                isDisplayed = prosDistrictBoundaryDao.findById(mapDistrict.id!!)?.isDisplayed ?: false
            }
        )
    }

    private suspend fun processZone(mapZone: MapZone) {
        if (mapZone.geometry == null)
            return

        prosZoneBoundaryDao.insert(
            ProsZoneBoundary().apply {
                id = mapZone.id!!
                name = mapZone.name
                boundaries = mapZone.geometry
                // Zones follow the same rule as districts: hidden unless a stored row says
                // otherwise.
                isDisplayed = prosZoneBoundaryDao.findById(mapZone.id!!)?.isDisplayed ?: false
            }
        )
    }

    private suspend fun processMission(missionBoundaries: Boundaries) {
        missionBoundaryDao.insert(
            MissionBoundary().apply {
                // The mission row is keyed by the mission id from preferences, not by anything in
                // the response.
                id = preferences.missionId!!
                boundaries = missionBoundaries
                // Unlike the other levels, a new mission boundary defaults to displayed.
                isDisplayed = missionBoundaryDao.findById(preferences.missionId!!)
                    ?.isDisplayed ?: true
            }
        )
    }

    override suspend fun executeStep(syncState: SyncState) {
        val lastBoundariesSyncTimestamp: Long? = syncPreferences.lastBoundariesSyncTimestamp
        // For example, a last sync on the 1st gives the 6th after plusDays(5), so a sync on the
        // 7th updates and one on the 6th does not; with no stored timestamp it always updates.
        val updateNeeded = lastBoundariesSyncTimestamp?.toLocalDate()?.plusDays(5)
            ?.isBefore(LocalDate.now()) ?: true

        // Refresh and transfer syncs fetch regardless of how recent the last sync was.
        if (!syncState.isRefresh && !syncState.isTransfer && !updateNeeded) {
            return
        }

        // The previous timestamp is sent to the API, and it is null on the first sync.
        val boundaryDto = apiService.getBoundaries(lastBoundariesSyncTimestamp)
            ?: return // If we don't get anything back, don't do anything

        processBoundaries(boundaryDto)

        // The next call's five-day check reads this value, and it stays unchanged when the API
        // returns nothing.
        syncPreferences.lastBoundariesSyncTimestamp = LocalDate.now().toMilliseconds()
    }
}
