/*
 * Marks each principle as taught when its teaching item appears in any key's list of grouped event
 * teaching items.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import java.util.HashMap
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

internal fun principlesPerPersonCheckboxMapFlow(
    allEventTeachingItems: HashMap<String, ArrayList<TeachingItemInfo>>,
    principlesFlow: List<LessonPrinciple>?,
) = principlesFlow?.associate { principle ->
    principle.teachingItemId to allEventTeachingItems.flatMap { it.value }.let { allTeachingItems ->
        allTeachingItems.any { it.id == principle.teachingItemId }
    }
}
