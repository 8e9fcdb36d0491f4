/*
 * Groups boundary entities for one view: the mission, the zone and the user's own area as single
 * optional values, plus lists of church units, districts and other areas.
 */
package org.valnoria.areabook.view.map.boundaries

import org.valnoria.areabook.data.entities.ChurchUnitBoundary
import org.valnoria.areabook.data.entities.MissionBoundary
import org.valnoria.areabook.data.entities.ProsAreaBoundary
import org.valnoria.areabook.data.entities.ProsDistrictBoundary
import org.valnoria.areabook.data.entities.ProsZoneBoundary

class BoundariesDto(
    val missionBoundary: MissionBoundary?,
    val zoneBoundary: ProsZoneBoundary?,
    val prosAreaBoundary: ProsAreaBoundary?,
    val unitsBoundaries: List<ChurchUnitBoundary>,
    val districtsBoundaries: List<ProsDistrictBoundary>,
    val otherProsAreaBoundaries: List<ProsAreaBoundary>,
) {
    /**
     * True only when all three single boundaries are null and all three lists are empty. For
     * example, a DTO holding just one unit boundary returns false.
     */
    fun isEmpty(): Boolean {
        return missionBoundary == null &&
                zoneBoundary == null &&
                prosAreaBoundary == null &&
                unitsBoundaries.isEmpty() &&
                districtsBoundaries.isEmpty() &&
                otherProsAreaBoundaries.isEmpty()
    }
}
