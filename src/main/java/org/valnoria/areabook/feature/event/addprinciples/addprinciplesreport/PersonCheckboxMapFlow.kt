/*
 * Works out, for one lesson principle, which entries of the event's grouped teaching items contain
 * it.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import java.util.HashMap
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

/**
 * Each key maps to true if its list holds the principle's teaching item id. A null principle gives
 * null rather than a map.
 */
internal fun personCheckboxMapFlow(
    principle: LessonPrinciple?,
    allEventTeachingItems: HashMap<String, ArrayList<TeachingItemInfo>>,
) = principle?.let { lessonPrinciple ->
    allEventTeachingItems.mapValues { entry ->
        entry.value.any { it.id == lessonPrinciple.teachingItemId }
    }
}
