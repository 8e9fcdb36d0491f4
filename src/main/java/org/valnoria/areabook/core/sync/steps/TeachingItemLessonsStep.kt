/*
 * Replaces the local teaching item lessons with the list fetched from the API, in one transaction.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.TeachingItemLesson

class TeachingItemLessonsStep(
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {

        // The fetch runs before the transaction, so a failing request throws before any rows are
        // touched.
        val teachingItemLessons = apiService.getTeachingItemLessons()

        areaBookDatabaseWrapper.runInTransaction {
            // An empty response keeps the stored lessons instead of leaving the table empty.
            if (teachingItemLessons.isNotEmpty()) {
                areaBookDatabaseWrapper.database.teachingItemLessonDao.deleteAll(TeachingItemLesson::class.java)
                areaBookDatabaseWrapper.database.teachingItemLessonDao.insertAll(teachingItemLessons)
            }
        }
    }
}
