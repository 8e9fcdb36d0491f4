/*
 * Pairs a mission geometry with a map zone for one teaching area, and either may be null.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.Boundaries

class BoundariesForTeachingArea {

    @Expose var missionGeometry: Boundaries? = null
    @Expose var zone: MapZone? = null

}
