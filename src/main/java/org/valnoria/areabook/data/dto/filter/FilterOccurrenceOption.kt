/*
 * Offers a count choice in a filter. The text is the number, with a plus added when isMax is set,
 * so 3 becomes "3+".
 */
package org.valnoria.areabook.data.dto.filter

import org.valnoria.areabook.view.filter.item.FilterItemValue

data class FilterOccurrenceOption (val num: Int, val isMax: Boolean) : FilterItemValue {

	override val filterItemText: String
		get() = if (isMax) "$num+" else "$num"

	override val analyticDescription: String
		get() = filterItemText
}
