/*
 * Builds a checked flag per person id for the selected principle, or returns null when none is
 * selected.
 */
package org.valnoria.areabook.feature.event.lessonreport

import java.util.ArrayList
import java.util.HashMap

import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo

internal fun personCheckboxMapFlow(
    selectedPrinciple: SelectedPrincipleInfo?,
    personIds: ArrayList<String>,
    peopleSelectedPrinciplesMap: HashMap<String, ArrayList<String>>
): Map<String, Boolean>? {
    if (selectedPrinciple == null) {
        return null
    }

    val result: MutableMap<String, Boolean> = mutableMapOf()

    personIds.forEach { personId ->
        val peopleSelectedPrinciples = peopleSelectedPrinciplesMap[personId]

        // if present and doesn't contain teaching item id, set to checked
        val isChecked = peopleSelectedPrinciples != null
            && (peopleSelectedPrinciples.isEmpty()
            || !peopleSelectedPrinciples.contains(selectedPrinciple.teachingItemId))

        result[personId] = isChecked
    }

    return result
}
