/*
 * Saves new content items, stores each returned id on its item, then appends them to the flow's
 * list.
 */
package org.valnoria.areabook.feature.event.lessonreport

import java.util.ArrayList

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.extensions.toArrayList

internal suspend fun handleGospelLibraryContentResult(
    newTeachingItems: ArrayList<TeachingItemInfo>,
    model: EventLessonReportViewModel,
) {
    newTeachingItems.forEach {
        it.id = model.contentService.createContentTeachingItem(it)
    }

    // Appending after the loop means the list only grows once every new item has its id.
    model.contentTeachingItemsFlow.value =
        (model.contentTeachingItemsFlow.value + newTeachingItems).toArrayList()
}
