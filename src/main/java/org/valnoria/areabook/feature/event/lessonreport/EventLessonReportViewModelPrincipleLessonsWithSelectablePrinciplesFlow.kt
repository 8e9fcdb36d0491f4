/*
 * Keeps, in input order, the lessons that some selected principle refers to by lesson id.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo

internal fun principleLessonsWithSelectablePrinciplesFlow(
    principleLessonsWithSelectablePrinciplesList: List<PrincipleLesson>,
    selectedPrinciples: List<SelectedPrincipleInfo>
): List<PrincipleLesson> {
    return mutableListOf<PrincipleLesson>().apply {
        principleLessonsWithSelectablePrinciplesList.forEach { lesson ->
            if (selectedPrinciples.any { selectedPrinciple -> selectedPrinciple.lessonId == lesson.id.toInt() }) {
                add(lesson)
            }
        }
    }
}
