/*
 * Downloads referral insights persons into local storage during a sync run, using a mission-wide
 * feed for mission leadership or assistants to the president and per-area feeds for everyone else.
 * Sync preferences are the state shared between runs: the last sync timestamp, whether that sync
 * was by mission, and which stewardship areas it covered. Each path reads that state to choose a
 * full or delta download, applies the server records, then writes the state back for the next run.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Instant
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class ReferralInsightsStep(
    private val syncPreferencesService: SyncPreferencesService,
    private val referralInsightsService: ReferralInsightsService,
    private val userService: UserService,
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    public override suspend fun executeStep(
        syncState: SyncState,
    ) {
        // Both branches run in one database transaction, so their deletes and inserts are applied
        // as a single unit of database work.
        areaBookDatabaseWrapper.runInTransaction {
            if (userService.isUserMissionLeadership || userService.isUserAssistantToPresident) {
                handleMissionLevelReferralInsightsPersons()
            } else {
                handleAreaLevelReferralInsightsPersons()
            }
        }
    }

    private suspend fun handleAreaLevelReferralInsightsPersons() {
        val lastReferralInsightsSyncTimestamp = syncPreferencesService.getLastReferralInsightsSyncTimestamp()

        // The mission path stores an empty area list, so after clearing the table every current
        // area counts as new below and gets a full download.
        if (syncPreferencesService.isLastReferralInsightsPersonSyncByMission()) {
            // force a full data download since the last sync was by mission
            referralInsightsService.deleteAllReferralInsightsPersons()
        }

        val stewardshipAreaIdsForPreviousSync =
            syncPreferencesService.getStewardshipAreaIdsForLastSyncedReferralInsightsPersons()
        val currentUserStewardshipAreaIds = syncPreferencesService.getStewardshipAreaIds()

        // Example: previous areas {A, B} and current areas {B, C} give deleted {A}, new {C} and
        // remaining {B}.
        val deletedAreaIds =
            stewardshipAreaIdsForPreviousSync - currentUserStewardshipAreaIds
        if (deletedAreaIds.isNotEmpty()) {
            referralInsightsService.deleteReferralInsightsPersonsByAreaIds(deletedAreaIds)
        }

        // The timestamp is taken before any download, so records that change on the server while
        // this step runs are fetched again by the next delta.
        val currentSyncStartTimestamp = Instant.now().toEpochMilli()

        // full data sync for new areas
        val newAreaIdsToSync = currentUserStewardshipAreaIds - stewardshipAreaIdsForPreviousSync
        if (newAreaIdsToSync.isNotEmpty()) {
            apiService.getReferralInsightsPersonsByAreasFullData(newAreaIdsToSync).let {
                referralInsightsService.insertReferralInsightsPersons(it)
            }
        }

        // delta sync for the remaining areas
        val remainingAreaIdsToSync = currentUserStewardshipAreaIds - newAreaIdsToSync
        // Remaining areas were all covered by the previous sync, which stored a timestamp together
        // with its area list, so the non-null assertion relies on those two values being written
        // together.
        if (remainingAreaIdsToSync.isNotEmpty()) {
            apiService.getReferralInsightsPersonsByAreasDeltaData(
                lastReferralInsightsSync = lastReferralInsightsSyncTimestamp!!,
                areaIds = remainingAreaIdsToSync,
            ).forEach {
                // Records flagged as deleted remove the local row; all other records are saved
                // over any existing copy.
                if (it.isDeleted) {
                    referralInsightsService.deleteReferralInsightsPerson(it)
                } else {
                    referralInsightsService.saveReferralInsightsPerson(it)
                }
            }
        }

        // The next run reads these three values to decide between full and delta downloads.
        syncPreferencesService.setLastReferralInsightsSyncTimestamp(currentSyncStartTimestamp)
        syncPreferencesService.setLastReferralInsightsPersonSyncByMission(false)
        syncPreferencesService.setStewardshipAreaIdsForLastSyncedReferralInsightsPersons(currentUserStewardshipAreaIds)
    }

    private suspend fun handleMissionLevelReferralInsightsPersons() {
        val lastReferralInsightsSyncTimestamp = syncPreferencesService.getLastReferralInsightsSyncTimestamp()
        val currentSyncStartTimestamp = Instant.now().toEpochMilli()
        // A full download happens on the first sync or when the previous sync was per-area, and
        // the table is cleared first so no leftover area records remain.
        if (lastReferralInsightsSyncTimestamp == null || !syncPreferencesService.isLastReferralInsightsPersonSyncByMission()) {
            // full data sync for mission leadership & api
            referralInsightsService.deleteAllReferralInsightsPersons()
            apiService.getReferralInsightsPersonsByMissionFullData().let {
                referralInsightsService.insertReferralInsightsPersons(it)
            }
        } else {
            // delta sync for mission leadership & api
            apiService.getReferralInsightsPersonsByMissionDeltaData(
                lastReferralInsightsSync = lastReferralInsightsSyncTimestamp,
            ).forEach {
                if (it.isDeleted) {
                    referralInsightsService.deleteReferralInsightsPerson(it)
                } else {
                    referralInsightsService.saveReferralInsightsPerson(it)
                }
            }
        }

        syncPreferencesService.setLastReferralInsightsSyncTimestamp(currentSyncStartTimestamp)
        syncPreferencesService.setLastReferralInsightsPersonSyncByMission(true)
        // With an empty area list, a later area-level sync treats every area as new.
        syncPreferencesService.setStewardshipAreaIdsForLastSyncedReferralInsightsPersons(emptyList())
    }
}
