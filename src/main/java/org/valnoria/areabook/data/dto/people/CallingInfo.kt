/*
 * Pairs a calling position id with its display name so it can serve as a filter value.
 */
package org.valnoria.areabook.data.dto.people

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.view.filter.item.FilterItemValue

data class CallingInfo(val positionId: Int, val positionName: String) : Serializable, FilterItemValue {
    override val filterItemText: String
        get() = positionName

    /**
     * Looks up the id through CallingPosition and falls back to "Other" when fromPositionId
     * returns null.
     */
    override val analyticDescription: String
        get() = CallingPosition.fromPositionId(positionId)?.toString() ?: "Other"
}
