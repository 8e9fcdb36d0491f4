/*
 * Derives a tri-state header checkbox for each lesson from which of its principles are selected.
 * For each lesson it keeps the principles whose teachingItemId matches a selected item's id. The
 * count of matches becomes Off, On or Indeterminate. A null lesson map returns null, and an entry
 * with a null lessonId gets no result entry.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.ui.state.ToggleableState
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

internal class AddPrinciplesViewModelLessonsNotPerPersonCheckboxMapFlow() {

    suspend operator fun invoke(
        selectedTeachingItems: ArrayList<TeachingItemInfo>,
        lessonPrinciplesByLessonId: Map<Int?, List<LessonPrinciple>>?
    ): Map<Int?, ToggleableState>? {
        if (lessonPrinciplesByLessonId == null) return null

        val result =
            lessonPrinciplesByLessonId.entries.fold(
                mutableMapOf<Int?, ToggleableState>()
            ) { result, (lessonId, lessonPrinciples) ->
                val isHeaderChecked: ToggleableState

                if (lessonId == null) return@fold result

                // Get all the lesson principles that are checked on this specific lesson for this group of people
                val lessonPrinciplesSelected =
                    lessonPrinciples.fold(mutableListOf<LessonPrinciple>()) { newSelectedLessonPrinciples, lessonPrinciple ->
                        val selectedTeachingItem =
                            selectedTeachingItems.find { lessonPrinciple.teachingItemId == it.id}
                        // Each principle is checked against the selection on its own. A principle
                        // listed twice is counted twice, in step with the full list size compared
                        // below.
                        if (selectedTeachingItem != null) {
                            newSelectedLessonPrinciples.add(lessonPrinciple)
                        }
                        newSelectedLessonPrinciples
                    }
                isHeaderChecked = when {
                    // This check runs before the size match, so a lesson with no principles is
                    // Off, not On.
                    lessonPrinciplesSelected.isEmpty() -> {
                        ToggleableState.Off
                    }
                    // For example, a lesson with 3 principles gives On when 3 match, Indeterminate
                    // when 2 match, and Off when 0 match.
                    lessonPrinciplesSelected.size == lessonPrinciples.size -> {
                        ToggleableState.On
                    }
                    else -> {
                        ToggleableState.Indeterminate
                    }
                }
                result[lessonId] = isHeaderChecked
                result
            }
        return result
    }
}
