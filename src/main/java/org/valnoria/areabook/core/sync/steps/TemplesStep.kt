/*
 * Fetches the mission's temples from the API and stores them in the local database, at most once
 * every five days unless the sync is a refresh or a transfer. syncTemples decides whether a fetch
 * is due, downloads the list, writes it in one transaction through processTemples, and then
 * records today's date as the last temples sync. executeStep logs and swallows every Throwable, so
 * a failed run leaves the old timestamp in place and a later sync tries again.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.LocalDate

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.Temple

class TemplesStep(
    private val apiService: ApiService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    private suspend fun processTemples(temples: List<Temple>) {
        // All inserts share one transaction, so a failure part-way leaves none of this batch
        // written.
        areaBookDatabaseWrapper.runInTransaction {
            temples.forEach { temple ->
                areaBookDatabaseWrapper.database.templeDao.insert(temple)
            }
        }
    }

    private suspend fun syncTemples(syncState: SyncState) {
        // shouldSync is true when no timestamp is stored or it yields no date; otherwise it is
        // true only when lastSync plus five days is before today, e.g. a last sync on the 1st
        // fetches again on the 7th but not on the 6th.
        val shouldSync = syncPreferences.getLastTemplesSyncTimestamp()
                ?.let { lastSync ->
                    lastSync.toLocalDate()
                        ?.plusDays(5)
                        ?.isBefore(LocalDate.now())
                } ?: true

        if (!syncState.isRefresh && !syncState.isTransfer && !shouldSync) return

        // A null missionId throws here, and executeStep catches and logs it.
        val missionId = preferences.missionId!!
        val temples = apiService.getTemples(missionId)
        processTemples(temples)
        // The timestamp is written only after the insert has finished without throwing.
        syncPreferences.setLastTemplesSyncTimestamp(LocalDate.now().toMilliseconds())
    }

    override suspend fun executeStep(syncState: SyncState) {
        try {
            syncTemples(syncState)
        } catch (e: Throwable) {
            Logs.e("Problem syncing temples", e)
        }
    }
}
