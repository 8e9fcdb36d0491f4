/*
 * Holds a calling's position id and name so it can serve as a filter value.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

data class CallingInfo(
    val positionId: Int,
    val positionName: String,
) : Serializable, FilterItemValue {

    override val analyticDescription: String
        get() {
            // An id with no matching CallingPosition yields null, so analytics report "Other".
            val position = CallingPosition.fromPositionId(positionId)
            return position?.toString() ?: "Other"
        }

    /**
     * The key uses only positionId, so two callings that share an id but differ in name filter
     * alike.
     */
    override val filterValueKey: String
        get() = positionId.toString()

}
