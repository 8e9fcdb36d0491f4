/*
 * Keeps the local baptism report people in step with the server inside one database transaction.
 * Mission leadership and assistants to the president get mission-wide data, and other users get
 * data per stewardship area. Each scope either reloads fully or applies server deltas since the
 * stored timestamp. Afterwards it saves the timestamp, a by-mission flag and the synced area ids,
 * which the other scope reads to decide whether local data can be reused.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Instant
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.BaptismReportService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.BaptismReportPerson

class BaptismReportStep(
    private val syncPreferencesService: SyncPreferencesService,
    private val baptismReportService: BaptismReportService,
    private val userService: UserService,
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    private suspend fun handleAreaLevelBaptismReportPersons() {
        val lastSyncTimestamp = syncPreferencesService.getLastBaptismReportSyncTimestamp()
        // Data left by a mission-wide sync is cleared. That sync also stored an empty area list,
        // so every current area counts as added below.
        if (syncPreferencesService.isLastBaptismReportPersonSyncByMission()) {
            baptismReportService.deleteAllBaptismReportPersons()
        }

        val lastSyncedStewardshipAreaIds = syncPreferencesService.getStewardshipAreaIdsForLastSyncedBaptismReportPersons()
        val stewardshipAreaIds = syncPreferencesService.getStewardshipAreaIds()

        // Set differences split the areas: with last [1, 2] and current [2, 3], removed is [1],
        // added is [3] and existing, the intersection, is [2].
        val removedStewardshipAreaIds = lastSyncedStewardshipAreaIds - stewardshipAreaIds
        if (removedStewardshipAreaIds.isNotEmpty()) {
            baptismReportService.deleteBaptismReportPersonsByAreaIds(removedStewardshipAreaIds)
        }

        // The timestamp is taken before the downloads, so server changes made while they run are
        // not skipped by the next delta request.
        val currentTimestamp = Instant.now().toEpochMilli()

        val addedStewardshipAreaIds = stewardshipAreaIds - lastSyncedStewardshipAreaIds
        if (addedStewardshipAreaIds.isNotEmpty()) {
            apiService.getBaptismReportPersonsByAreasFullData(addedStewardshipAreaIds)
                .let { baptismReportService.insertBaptismReportPersons(it) }
        }

        val existingStewardshipAreaIds = stewardshipAreaIds - addedStewardshipAreaIds
        if (existingStewardshipAreaIds.isNotEmpty()) {
            // Existing areas are non-empty only after an earlier area-level sync, which stored the
            // timestamp together with the area ids. The non-null assertion relies on those
            // preferences being saved together.
            apiService.getBaptismReportPersonsByAreasDeltaData(lastSyncTimestamp!!, existingStewardshipAreaIds)
                .forEach { baptismReportPerson ->
                    if (baptismReportPerson.isDeleted) {
                        baptismReportService.deleteBaptismReportPerson(baptismReportPerson)
                    } else {
                        baptismReportService.saveBaptismReportPerson(baptismReportPerson)
                    }
                }
        }

        // These writes come last, so an exception from any download leaves the previous timestamp,
        // flag and area ids in place.
        syncPreferencesService.setLastBaptismReportSyncTimestamp(currentTimestamp)
        syncPreferencesService.setLastBaptismReportPersonSyncByMission(false)
        syncPreferencesService.setStewardshipAreaIdsForLastSyncedBaptismReportPersons(stewardshipAreaIds)
    }

    private suspend fun handleMissionLevelBaptismReportPersons() {
        val lastSyncTimestamp = syncPreferencesService.getLastBaptismReportSyncTimestamp()
        val currentTimestamp = Instant.now().toEpochMilli()

        // Deltas only apply on top of an earlier mission-wide load. With no timestamp, or after an
        // area-level sync, the table is wiped and fully reloaded.
        if (lastSyncTimestamp == null || !syncPreferencesService.isLastBaptismReportPersonSyncByMission()) {
            baptismReportService.deleteAllBaptismReportPersons()

             apiService.getBaptismReportPersonsByMissionFullData()
                 .let { baptismReportService.insertBaptismReportPersons(it) }
        } else {
            apiService.getBaptismReportPersonsByMissionDeltaData(lastSyncTimestamp)
                .forEach { baptismReportPerson ->
                    if (baptismReportPerson.isDeleted) {
                        baptismReportService.deleteBaptismReportPerson(baptismReportPerson)
                    } else {
                        baptismReportService.saveBaptismReportPerson(baptismReportPerson)
                    }
                }
        }

        syncPreferencesService.setLastBaptismReportSyncTimestamp(currentTimestamp)
        syncPreferencesService.setLastBaptismReportPersonSyncByMission(true)
        // Clearing the area list makes a later area-level sync fetch every area in full.
        syncPreferencesService.setStewardshipAreaIdsForLastSyncedBaptismReportPersons(emptyList())
    }

    override suspend fun executeStep(syncState: SyncState) {
        areaBookDatabaseWrapper.runInTransaction {
            if (userService.isUserMissionLeadership || userService.isUserAssistantToPresident) {
                handleMissionLevelBaptismReportPersons()
            }
            else {
                handleAreaLevelBaptismReportPersons()
            }
        }
    }
}
