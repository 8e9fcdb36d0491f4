/*
 * Maps each person id to whether any of their teaching items matches the selected principle's
 * item, or returns null when no principle is selected.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

internal fun personCheckboxMap(
    selectedPrinciple: LessonPrinciple?,
    personTeachingItemsMap: Map<String, List<TeachingItemInfo>>
): Map<String, Boolean>? {
    return selectedPrinciple?.let { selectedPrinciple ->
        personTeachingItemsMap.mapValues { (_, teachingItems) ->
            teachingItems.any { it.id == selectedPrinciple.teachingItemId }
        }
    }
}
