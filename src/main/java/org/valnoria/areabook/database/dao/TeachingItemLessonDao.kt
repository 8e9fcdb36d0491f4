/*
 * Adds two lookups to the base TeachingItemLesson DAO: one lesson by teaching item id, and a
 * stream of all lessons.
 */
package org.valnoria.areabook.database.dao

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.TeachingItemLesson

interface TeachingItemLessonDao : BaseAreaBookIdEntityDao<TeachingItemLesson> {

    /**
     * The result may be null, and at most one lesson comes back per id.
     */
    fun findByTeachingItemId(teachingItemId: String): TeachingItemLesson?

    fun findAllTeachingItemLessonsFlow(): Flow<List<TeachingItemLesson>>

}
