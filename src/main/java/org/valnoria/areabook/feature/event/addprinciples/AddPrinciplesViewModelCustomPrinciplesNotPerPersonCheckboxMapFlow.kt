/*
 * Maps each custom teaching item id to whether an item with that id is in the selected list, with
 * one entry per custom item.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal class AddPrinciplesViewModelCustomPrinciplesNotPerPersonCheckboxMapFlow() {

	suspend operator fun invoke(
		customTeachingItemList: ArrayList<TeachingItemInfo>,
		selectedTeachingItems: ArrayList<TeachingItemInfo>,
	): Map<String, Boolean> {
		val customPrincipleCheckboxMap = mutableMapOf<String, Boolean>()
		customTeachingItemList.forEach customTeachingItem@{ customTeachingItem ->
			val customSelectedItem = customTeachingItem.id
			// This is a linear search for each custom item. An empty selection makes every entry
			// false.
			val items = selectedTeachingItems.find { it.id == customTeachingItem.id }
			customPrincipleCheckboxMap[customSelectedItem] = items != null
		}

		return customPrincipleCheckboxMap
	}
}
