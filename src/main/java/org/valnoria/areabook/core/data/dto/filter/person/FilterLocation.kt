/*
 * Location filter value built from a name and an id, where three negative ids mark special
 * locations.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

data class FilterLocation (
    val name: String,
    val id: Long
) : FilterItemValue {

    companion object {
        const val FILTER_LOCATION_OTHER_UNIT_ID = -1L
        const val FILTER_LOCATION_ONLINE_ID = -2L
        const val FILTER_LOCATION_LOCAL_ID = -3L
    }

    override val filterValueKey: String
        get() {
            return id.toString()
        }

    override val analyticDescription: String
        get() {
            // Any id that is not one of the three constants, such as 42, reports "Unit selected".
            // The name is used by neither the key nor the label.
            return when (id) {
                FILTER_LOCATION_OTHER_UNIT_ID -> "Other unit"
                FILTER_LOCATION_ONLINE_ID -> "Online"
                FILTER_LOCATION_LOCAL_ID -> "Local"
                else -> "Unit selected"
            }
        }
}
