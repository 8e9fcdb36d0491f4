/*
 * Reads teaching items for an event or a person, and the lesson linked to a teaching item, either
 * as live DAO flows or as one-shot suspend reads.
 */
package org.valnoria.areabook.core.domain.teaching

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper

class TeachingItemService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val teachingItemDao get() = areaBookDatabaseWrapper.database.teachingItemDao
    private val teachingItemLessonDao get() = areaBookDatabaseWrapper.database.teachingItemLessonDao

    /**
     * flowOn moves the flow's upstream work to Dispatchers.IO; first() suspends for the first
     * emitted result and then stops collecting.
     */
    suspend fun getAllTeachingItemsForPersonsOnEvent(eventId: String) =
        teachingItemDao.findAllTeachingItemsOnEventFlow(eventId).flowOn(Dispatchers.IO).first()

    fun getAllTeachingItemsForPersonsOnEventFlow(eventId: String) =
        teachingItemDao.findAllTeachingItemsOnEventFlow(eventId)

    /**
     * Returns the matching row's lessonId, or null when findByTeachingItemId finds none.
     */
    suspend fun getLessonNumberForTeachingItemId(teachingItemId: String) =
        teachingItemLessonDao.findByTeachingItemId(teachingItemId)?.lessonId

    fun getSharedContentForPersonFlow(personId: String) =
        teachingItemDao.findSharedContentForPersonFlow(personId)
}
