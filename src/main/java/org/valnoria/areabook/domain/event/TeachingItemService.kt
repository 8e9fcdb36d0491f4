/*
 * Reads teaching items from the repository, either all items on an event or one item by id, and
 * keeps no state of its own.
 */
package org.valnoria.areabook.domain.event

import javax.inject.Inject

import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.repositories.TeachingItemRepository

class TeachingItemService @Inject constructor(
    private val teachingItemRepository: TeachingItemRepository,
) {

    suspend fun getAllTeachingItemsForPersonsOnEvent(eventId: String): List<TeachingItemInfo> =
        teachingItemRepository.findAllTeachingItemsOnEvent(eventId)

    /**
     * Returns null both when no item has this id and when the found item's lesson is null.
     */
    suspend fun getLessonNumberForTeachingItemId(teachingItemId: String): Int? {
        return teachingItemRepository.findById(teachingItemId)?.lesson
    }

}
