/*
 * Computes checkbox states for custom principles shown per person. It merges every person's items
 * from the event map and keeps one item per id. Each id is marked true when any person's list in
 * the second map contains that id.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal class AddPrinciplesViewModelCustomPrinciplesPerPersonCheckboxMapFlow() {

	suspend operator fun invoke(
		personTeachingItemsForEventMap: Map<String, List<TeachingItemInfo>>,
		teachingItemsByPersonMap: Map<String, List<TeachingItemInfo>>,
	): Map<String, Boolean>? {
		// If either map is empty, the result is null instead of a map of false values.
		if (personTeachingItemsForEventMap.isEmpty() || teachingItemsByPersonMap.isEmpty()) return null
		val customPrincipleCheckboxMap = mutableMapOf<String, Boolean>()

		val customPersonPrinciples: MutableList<TeachingItemInfo> = mutableListOf()
		personTeachingItemsForEventMap.forEach {
			customPersonPrinciples.addAll(it.value)
		}
		// distinctBy keeps the first item seen for each id, so an id listed for several people
		// yields a single entry.
		customPersonPrinciples.distinctBy { it.id }.forEach customPrinciple@{ customPrinciple ->
			val customSelectedItem = customPrinciple.id
			val isAnyPersonChecked = teachingItemsByPersonMap.any { teachingItemsByPerson ->
				teachingItemsByPerson.value.any { it.id == customPrinciple.id}
			}
			customPrincipleCheckboxMap[customSelectedItem] = isAnyPersonChecked
		}
		return customPrincipleCheckboxMap
	}
}
