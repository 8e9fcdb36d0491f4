/*
 * Pulls principle lessons from the API during a sync and swaps them into the local database,
 * fetching outside the transaction and then deleting and inserting within one.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.PrincipleLesson

class PrincipleLessonsStep(
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val principleLessons = apiService.getPrincipleLessons()
        areaBookDatabaseWrapper.runInTransaction {
            // An empty response leaves the stored lessons as they are instead of clearing the
            // table.
            if (principleLessons.isNotEmpty()) {
                areaBookDatabaseWrapper.database.principleLessonDao.deleteAll(PrincipleLesson::class.java)
                areaBookDatabaseWrapper.database.principleLessonDao.insertAll(principleLessons)
            }
        }
    }
}
