/*
 * Contract for a map boundaries screen: seven bind methods each take a BoundariesDto, and a getter
 * and setter pair exposes a read/write availability flag.
 */
package org.valnoria.areabook.view.map.boundaries

import org.valnoria.areabook.view.BaseErrorView

interface BoundariesView : BaseErrorView {
    fun bindMission(boundaries: BoundariesDto)
    fun bindZone(boundaries: BoundariesDto)
    fun bindDistricts(boundaries: BoundariesDto)
    fun bindUnits(boundaries: BoundariesDto)
    fun bindProsArea(boundaries: BoundariesDto)
    fun bindOtherProsAreas(boundaries: BoundariesDto)
    fun bindBoundaries(boundaries: BoundariesDto)

    /**
     * Paired with setAnyBoundariesAvailable, so the implementer stores this flag itself.
     */
    fun isAnyBoundariesAvailable(): Boolean
    fun setAnyBoundariesAvailable(value: Boolean)
}
