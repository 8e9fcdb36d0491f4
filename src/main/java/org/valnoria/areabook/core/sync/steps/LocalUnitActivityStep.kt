/*
 * Fetches local unit activities and RSVPs from the server for the device's church units and for
 * selected referral people, stores them, and moves two sync timestamps forward. executeStep
 * collects unit numbers and person ids, reads the two saved timestamps, and calls the API with all
 * four values. It then passes the response to syncLocalUnitActivityInfo, which stores the enabled
 * flag, the activities and the RSVPs. Both timestamps move forward only when the response says
 * activities are enabled. Any exception, including one rethrown while storing, is logged and
 * swallowed, so executeStep returns normally.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Instant
import org.valnoria.areabook.core.data.dto.event.PersonUnitInfo
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.event.PersonRsvpService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.LocalUnitActivityInfo

class LocalUnitActivityStep(
    private val apiService: ApiService,
    private val churchUnitService: ChurchUnitService,
    private val personRsvpService: PersonRsvpService,
    private val personService: PersonService,
    private val localUnitActivityService: LocalUnitActivityService,
    private val syncPreferencesService: SyncPreferencesService,
) : SyncStep() {

    /**
     * A null response changes nothing. The enabled flag is stored before the lists, a null list
     * leaves its rows alone, and errors are logged and rethrown.
     */
    private suspend fun syncLocalUnitActivityInfo(localUnitActivityInfo: LocalUnitActivityInfo?) {
        if (localUnitActivityInfo == null) return

        try {
            localUnitActivityService.localUnitActivitiesEnabled = localUnitActivityInfo.localUnitActivitiesEnabled
            localUnitActivityInfo.localUnitActivities?.let { activities -> localUnitActivityService.insertLocalUnitActivities(activities) }
            localUnitActivityInfo.peopleRsvps?.let { rsvps -> personRsvpService.insertPersonRsvps(rsvps) }
        } catch (e: Exception) {
            Logs.e("Error inserting local unit activity events and rsvps:", e)
            throw e
        }
    }

    override suspend fun executeStep(syncState: SyncState) {
        val churchUnitNumbers = churchUnitService.getAllChurchUnitNumbers()
        val personIds = personService.getPersonIdsForReferralsWithChurchActivityFindingSource()
        // With no units and no matching people there is nothing to ask for, so the API is not
        // called and neither timestamp changes.
        if (churchUnitNumbers.isEmpty() && personIds.isEmpty()) return

        val lastSyncTimestamp = syncPreferencesService.getLastLocalUnitActivitySyncTimestamp()
        val lastActivityRsvpSyncTimestamp = syncPreferencesService.getLastActivityRsvpSyncTimestamp()

        // The time is taken before the request rather than after the data is stored, so the saved
        // mark is never later than the moment the server was asked.
        val syncTimestamp = Instant.now().toEpochMilli()
        try {
            val localUnitActivityInfo = apiService.getLocalUnitActivityInfo(
                PersonUnitInfo(churchUnitNumbers, personIds, lastSyncTimestamp, lastActivityRsvpSyncTimestamp)
            )
            syncLocalUnitActivityInfo(localUnitActivityInfo)

            // A null response or a disabled flag leaves both timestamps unchanged, so the next
            // sync sends the same earlier values again.
            if (localUnitActivityInfo?.localUnitActivitiesEnabled == true) {
                syncPreferencesService.setLastLocalUnitActivitySyncTimestamp(syncTimestamp)
                syncPreferencesService.setLastActivityRsvpSyncTimestamp(syncTimestamp)
            }
        } catch (e: Exception) {
            // Nothing is rethrown here, so a failed fetch or insert does not fail this step
            // through executeStep.
            Logs.e("Error fetching local unit activity info:", e)
        }
    }
}
