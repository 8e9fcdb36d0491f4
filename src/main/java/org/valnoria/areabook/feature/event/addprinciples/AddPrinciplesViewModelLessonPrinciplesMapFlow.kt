/*
 * Groups lesson principles by lessonId after dropping those with a null lessonId. The result
 * therefore has no null key, even though its key type allows one.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

internal class AddPrinciplesViewModelLessonPrinciplesMapFlow() {

    suspend operator fun invoke(lessonPrinciples: List<LessonPrinciple>): Map<Int?, List<LessonPrinciple>> {
        val lessonPrinciplesList = lessonPrinciples.filter { it.lessonId != null }
        val result = lessonPrinciplesList.fold(mutableMapOf<Int?, MutableList<LessonPrinciple>>()) { newMap, lessonPrinciple ->
            val lessonId = lessonPrinciple.lessonId
            // Reuses the list already stored for this id, or creates and stores a new one.
            // Principles keep their input order within each lesson.
            val list = newMap[lessonId] ?: mutableListOf()
            newMap[lessonId] = list

            list.add(lessonPrinciple)
            newMap
        }
        return result
    }
}
