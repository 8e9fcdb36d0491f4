/*
 * Derives a tri-state header checkbox for each lesson from all people's teaching items combined.
 * For each non-null lesson id it merges every person's list and keeps one item per id. It then
 * counts the items whose id appears among the lesson's principles and maps that count to Off, On
 * or Indeterminate. A null lesson map returns null.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.ui.state.ToggleableState
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

internal class AddPrinciplesViewModelLessonsPerPersonCheckboxMapFlow() {

	suspend operator fun invoke(
		teachingItemsByPersonMap: HashMap<String, ArrayList<TeachingItemInfo>>,
		lessonPrinciplesByLessonId: Map<Int?, List<LessonPrinciple>>?
	): Map<Int?, ToggleableState>? {
		if (lessonPrinciplesByLessonId == null) return null

		val result = lessonPrinciplesByLessonId.entries.fold(
			mutableMapOf<Int?, ToggleableState>()
		) { result, (lessonId, lessonPrinciples) ->
			val isHeaderChecked: ToggleableState

			if (lessonId == null) return@fold result

			// Parse out all the principles across all people
			val allTeachingItems = mutableListOf<TeachingItemInfo>()
			teachingItemsByPersonMap.entries.forEach {
				allTeachingItems.addAll(it.value)
			}

			// Remove duplicate teaching items
			val filteredTeachingItems = allTeachingItems.distinctBy { it.id }

			// Get all the teaching items that are checked on this specific lesson for this group of people
			val selectedTeachingItems =
				filteredTeachingItems.fold(mutableListOf<TeachingItemInfo>()) { newSelectedTeachingItems, teachingItem ->
					val isChecked = lessonPrinciples.any {
						// A teaching item counts once if any principle of this lesson has its id,
						// however many principles share that id.
						it.teachingItemId == teachingItem.id
					}

					if (isChecked) {
						newSelectedTeachingItems.add(teachingItem)
					}
					newSelectedTeachingItems
				}

			isHeaderChecked = when {
				// A lesson with no principles lands here, since no item can match.
				selectedTeachingItems.isEmpty() -> {
					ToggleableState.Off
				}
				// For example, a lesson with 4 principles where 2 ids appear in anyone's list
				// gives Indeterminate. All 4 present gives On.
				selectedTeachingItems.size == lessonPrinciples.size -> {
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
