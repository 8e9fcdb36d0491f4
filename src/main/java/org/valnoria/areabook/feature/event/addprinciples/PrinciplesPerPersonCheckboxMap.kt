/*
 * Builds the checkbox state for the selected lesson's principles, marking one as checked when any
 * person has it loaded.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.database.entities.PrincipleLesson

internal fun principlesPerPersonCheckboxMap(
    loadedPrinciplesPerPerson: HashMap<String, ArrayList<TeachingItemInfo>>,
    selectedLessonPrinciples: Map<Int?, List<LessonPrinciple>>?,
    selectedLesson: PrincipleLesson?,
) = if (selectedLessonPrinciples == null || selectedLesson == null) {
    // Null when either the lesson map or the lesson is missing.
    null
} else {
    // The lesson id is converted to Int for the lookup, and a missing lesson entry also yields
    // null. For example, persons A [x] and B [y] with principles x and z give {x=true, z=false}.
    selectedLessonPrinciples[selectedLesson.id.toInt()]?.associate { lessonPrinciple ->
        lessonPrinciple.teachingItemId to loadedPrinciplesPerPerson.entries
            .flatMap { it.value }
            .any { it.id == lessonPrinciple.teachingItemId }
    }
}
