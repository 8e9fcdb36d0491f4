/*
 * Exposes the DAO's flow of all teaching-item lesson rows, looking up the DAO through the
 * wrapper's current database on each call.
 */
package org.valnoria.areabook.core.domain.teaching

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper

class TeachingItemLessonService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val teachingItemLessonDao get() = areaBookDatabaseWrapper.database.teachingItemLessonDao

    fun getAllTeachingItemLessonsFlow() = teachingItemLessonDao.findAllTeachingItemLessonsFlow()
}
