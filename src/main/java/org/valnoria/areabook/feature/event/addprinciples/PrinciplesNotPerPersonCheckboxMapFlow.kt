/*
 * For the selected lesson, maps each principle's teaching item id to whether that item is among
 * the selected teaching items. The result is null when an input is missing or the lesson has no
 * entry.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.database.entities.PrincipleLesson

internal fun principlesNotPerPersonCheckboxMap(
    selectedTeachingItems: List<TeachingItemInfo>,
    lessonPerPersonPrincipleInfoMap: Map<Int?, List<LessonPrinciple>>?,
    selectedPrinciplesLesson: PrincipleLesson?
): Map<String, Boolean>? {
    if (lessonPerPersonPrincipleInfoMap == null || selectedPrinciplesLesson == null) return null

    // If two principles share a teaching item id, associate keeps the last pair.
    return lessonPerPersonPrincipleInfoMap[selectedPrinciplesLesson.id.toInt()]?.associate {
        it.teachingItemId to (
                selectedTeachingItems.find { teachingItemInfo -> teachingItemInfo.id == it.teachingItemId } != null
                )
    }
}
