/*
 * Occurrence count filter value, where isMax marks the open-ended top choice.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

data class FilterOccurrenceOption (
    val num: Int,
    val isMax: Boolean
) : FilterItemValue {

    override val filterValueKey: String
        get() {
            // The key is the data class toString, such as "FilterOccurrenceOption(num=3,
            // isMax=true)", so renaming the class or its fields changes the key.
            return toString()
        }

    override val analyticDescription: String
        get() {
            // For example, num 3 with isMax true gives "3+", and with isMax false gives "3".
            return if (isMax) "$num+" else num.toString()
        }
}
