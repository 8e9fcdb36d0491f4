/*
 * Returns true while any of three map states is active: a pending pin location, multi-select mode,
 * or a multi-selected people list.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.MapLocation

internal class EnableBackHandlerCheck {
    /**
     * An empty but non-null multiSelectedPeople list still counts as active.
     */
    operator fun invoke(
        locationToDropPin: MapLocation?,
        isMultiSelectMode: Boolean,
        multiSelectedPeople: List<ListPerson>?
    ): Boolean = locationToDropPin != null || isMultiSelectMode || multiSelectedPeople != null
}
