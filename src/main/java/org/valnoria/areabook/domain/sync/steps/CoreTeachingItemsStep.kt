/*
 * Fetches the core teaching items for the device's current language, saves that language in sync
 * preferences, and then applies the items inside one database transaction. Items flagged as
 * deleted are removed and all others are inserted.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.repositories.TeachingItemRepository
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService

class CoreTeachingItemsStep @Inject constructor(
    private val apiService: ApiService,
    private val preferences: SyncPreferences,
    private val coreTeachingItemsService: CoreTeachingItemsService,
    private val teachingItemRepository: TeachingItemRepository,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val locale = Locale.getDefault()
        val lang = locale.language
        // The second argument is true when the language saved by the last sync differs from the
        // current one. For example, it is true when the last sync used "en" and the device now
        // uses "es".
        val teachingItems = apiService.getCoreTeachingItems(
            lang,
            isLanguageChanged(syncState),
        )

        // Update the preferences state to reflect the current language of items synced
        preferences.coreTeachingItemsLang = lang

        AreaBookDatabaseService.runInTransaction {
            teachingItems.forEach {
                if (it.isDeleted) {
                    teachingItemRepository.delete(it)
                } else {
                    teachingItemRepository.insert(it)
                }
            }
            // The caches are cleared only when the response held at least one item, so an empty
            // response leaves them as they were.
            if (teachingItems.isNotEmpty()) {
                coreTeachingItemsService.clearCaches()
            }
        }
    }

    private fun isLanguageChanged(syncState: SyncState): Boolean {
        val lastSyncLang = syncState.previousCoreTeachingItemsLang
        val currentLang = Locale.getDefault().language
        return lastSyncLang != currentLang
    }
}
