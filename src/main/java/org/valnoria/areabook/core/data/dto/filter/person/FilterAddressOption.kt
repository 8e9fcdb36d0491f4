/*
 * Address filter options, each keyed by a numeric id and usable as a filter value.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class FilterAddressOption (val optionValueId: Int): FilterItemValue {

    NO_ADDRESS(10),
    ADDRESS_RECORDED(20);

    /**
     * The key is the id as text, so NO_ADDRESS gives "10" and ADDRESS_RECORDED gives "20".
     */
    override val filterValueKey: String
        get() = optionValueId.toString()
    override val analyticDescription: String
        get() {
            return when (this) {
                NO_ADDRESS -> "No Address"
                ADDRESS_RECORDED -> "Address Recorded"
            }
        }

}
