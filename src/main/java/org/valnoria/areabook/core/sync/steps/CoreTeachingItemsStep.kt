/*
 * Downloads core teaching items and applies them to the local teaching item table. The request is
 * told whether the device language differs from the language held in SyncState. The current
 * language is saved to preferences before the database write starts. Inside one transaction, each
 * item is deleted or inserted according to its isDeleted flag. Service caches are cleared only
 * when at least one item arrived.
 */
package org.valnoria.areabook.core.sync.steps

import java.util.Locale
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.extensions.correctedLanguage
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class CoreTeachingItemsStep(
    private val apiService: ApiService,
    private val preferences: SyncPreferences,
    internal val coreTeachingItemsService: CoreTeachingItemsService,
    internal val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val coreTeachingItems = apiService.getCoreTeachingItems(isLanguageChanged(syncState))
        preferences.setCoreTeachingItemsLang(Locale.getDefault().correctedLanguage)
        areaBookDatabaseWrapper.runInTransaction {
            for (item in coreTeachingItems) {
                if (item.isDeleted) {
                    areaBookDatabaseWrapper.database.teachingItemDao.delete(item)
                } else {
                    areaBookDatabaseWrapper.database.teachingItemDao.insert(item)
                }
            }
            if (coreTeachingItems.isNotEmpty()) {
                coreTeachingItemsService.clearCaches()
            }
        }
    }

    private fun isLanguageChanged(syncState: SyncState): Boolean {
        // Compares with SyncState's previousCoreTeachingItemsLang, not with the preference value
        // that executeStep writes.
        return syncState.previousCoreTeachingItemsLang != Locale.getDefault().correctedLanguage
    }
}
