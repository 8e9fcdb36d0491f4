/*
 * Groups the loaded teaching items by their loaded lesson, dropping items that have no lesson.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal fun selectedLessonPrinciplesNotPerPersonMap(loadedPrinciplesNotPerPerson: ArrayList<TeachingItemInfo>) =
    loadedPrinciplesNotPerPerson
        .filter { it.loadedLesson != null }
        .fold(LinkedHashMap<Int, ArrayList<TeachingItemInfo>>()) { acc, teachingItem ->
            acc.getOrPut(teachingItem.loadedLesson!!, { arrayListOf() }).add(teachingItem)
            acc
        }
