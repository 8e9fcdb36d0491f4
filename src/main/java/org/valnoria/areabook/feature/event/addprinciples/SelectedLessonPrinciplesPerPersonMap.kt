/*
 * Groups the teaching items loaded for all persons by lesson, counting each item once and skipping
 * items without a lesson.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal fun selectedLessonPrinciplesPerPersonMap(loadedPrinciplesPerPerson: HashMap<String, ArrayList<TeachingItemInfo>>) =
    loadedPrinciplesPerPerson.entries
        .flatMap { it.value }
        .distinctBy { it.id }
        .filter { it.loadedLesson != null }
        .fold(LinkedHashMap<Int, ArrayList<TeachingItemInfo>>()) { acc, teachingItem ->
            acc.getOrPut(teachingItem.loadedLesson!!, { arrayListOf() }).add(teachingItem)
            acc
        }
