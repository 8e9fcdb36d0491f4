/*
 * Marks each principle as taught when any of the event's teaching items has the principle's
 * teaching item id.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

/**
 * Principles sharing a teachingItemId collapse into one key. A null principle list gives null.
 */
internal fun principlesNotPerPersonCheckboxMapFlow(
    allEventTeachingItems: ArrayList<TeachingItemInfo>,
    principlesFlow: List<LessonPrinciple>?,
) = principlesFlow?.associate { principle ->
    principle.teachingItemId to (allEventTeachingItems.firstOrNull {
            it.id == principle.teachingItemId
        } != null)
}
