/*
 * Repository for LessonSummary with only the base class behavior. It reads its DAO from the shared
 * database on each call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LessonSummary

class LessonSummaryRepository @Inject constructor() : BaseAreaBookIdEntityRepository<LessonSummary>(LessonSummary::class.java) {
    override fun getDao() = AreaBookDatabaseService.database.lessonSummaryDao
}
