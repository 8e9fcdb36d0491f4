/*
 * Builds a checkbox map for commitments. Each commitment with a teaching item id gets an entry
 * keyed by that id, which is true only when the selected list holds an item with the same id. A
 * null commitment list returns null, not an empty map.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal class AddPrinciplesViewModelCommitmentsCheckboxMapFlow() {

	suspend operator fun invoke(
		commitmentList: List<CommitmentInfo>?,
		selectedTeachingItems: ArrayList<TeachingItemInfo>,
	): Map<String, Boolean>? {
		if (commitmentList == null) return null
		val commitmentsCheckboxMap = mutableMapOf<String, Boolean>()
		commitmentList.forEach commitment@{ commitmentInfo ->
			if (commitmentInfo.teachingItemId != null) {
				val teachingItemId = commitmentInfo.teachingItemId!!
				val selectedTeachingItemsLocal = selectedTeachingItems.find { it.id == commitmentInfo.teachingItemId }
				// If several commitments share a teaching item id, they write the same key with
				// the same value.
				commitmentsCheckboxMap[teachingItemId] = selectedTeachingItemsLocal != null
			}
		}

		return commitmentsCheckboxMap
	}
}
