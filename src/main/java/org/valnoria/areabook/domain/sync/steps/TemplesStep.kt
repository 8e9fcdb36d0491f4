/*
 * Refreshes the stored temples for the mission in preferences from the server. It fetches on a
 * refresh or transfer sync, or when the last fetch is missing or more than five days old. The date
 * of the last fetch lives in SyncPreferences and is written only after the inserts succeed. Any
 * throwable is logged and swallowed, so the following steps still run.
 */
package org.valnoria.areabook.domain.sync.steps

import java.time.LocalDate

import java.util.Locale

import javax.inject.Inject

import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.data.repositories.TempleRepository
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

class TemplesStep
@Inject
constructor(
    private val apiService: ApiService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val templeRepository: TempleRepository,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        try {
            syncTemples(syncState)
        } catch (error: Throwable) {
            Logs.e("Problem syncing temples", error)
        }
    }

    private suspend fun syncTemples(
        syncState: SyncState
    ) {
        val lastTemplesSyncTimestamp = syncPreferences.lastTemplesSyncTimestamp
        // A null timestamp makes sync true through the elvis operator. Example: last sync on the
        // 1st gives the 6th; on the 6th isBefore is false, so there is no fetch; on the 7th it
        // fetches.
        val lastTemplesSyncDate = lastTemplesSyncTimestamp?.toLocalDate()
        // Temples are refreshed when never synced or last synced more than 5 days ago
        val sync = lastTemplesSyncDate?.plusDays(5)?.isBefore(LocalDate.now()) ?: true
        if (syncState.isRefresh || syncState.isTransfer || sync) {
            // A missing mission id throws here; executeStep logs it and the timestamp stays
            // unchanged, so the next sync tries again.
            val missionId = preferences.missionId!!
            val templeResponses = apiService.getTemples(missionId, Locale.getDefault().language)
            processTemples(templeResponses)

            val today = LocalDate.now()
            // Today's date is stored rather than the current instant, so the five-day window
            // counts whole calendar days.
            syncPreferences.lastTemplesSyncTimestamp = today.toMilliseconds()
        }
    }

    private suspend fun processTemples(templeResponses: List<Temple>) {
        // All temples are inserted in one transaction, so a failure part-way leaves none of this
        // batch applied and the timestamp unchanged.
        AreaBookDatabaseService.runInTransaction {
            templeResponses.forEach {
                templeRepository.insert(it)
            }
        }
    }
}
