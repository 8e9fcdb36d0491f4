/*
 * Maps each person id to a distinct teaching-item count minus that person's selected-principle
 * count, returning null when either input map is empty.
 */
package org.valnoria.areabook.feature.event.lessonreport

import java.util.ArrayList
import java.util.HashMap

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal fun personSelectedPrinciplesCountMap(
    personTeachingItemsSelectedMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    peopleSelectedPrinciplesMap: HashMap<String, ArrayList<String>>,
    personIds: ArrayList<String>
): Map<String, Int>? {

    if (peopleSelectedPrinciplesMap.isEmpty() || personTeachingItemsSelectedMap.isEmpty()) {
        return null
    }

    val selectedCountMap = mutableMapOf<String, Int>()

    personIds.forEach {
        val totalSelectedPrinciples = peopleSelectedPrinciplesMap[it]?.size ?: 0

        // Items come from every map entry, not just this person's, so entries [x,y] and [y,z] give
        // 3 distinct ids, and a person with 1 selected principle maps to 2.
        val allPersonTeachingItems = mutableListOf<TeachingItemInfo>()
        personTeachingItemsSelectedMap.entries.forEach {
            allPersonTeachingItems.addAll(it.value)
        }
        val distinctPersonTeachingItems = allPersonTeachingItems.distinctBy { it.id }.size

        selectedCountMap[it] = (distinctPersonTeachingItems - totalSelectedPrinciples)
    }

    return selectedCountMap
}
