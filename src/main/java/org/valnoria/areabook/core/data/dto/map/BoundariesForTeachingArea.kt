/*
 * Holds a mission boundary and an optional zone, each nullable and marked for Gson.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.Boundaries

class BoundariesForTeachingArea {

    @Expose
    var missionGeometry: Boundaries? = null

    @Expose
    var zone: MapZone? = null

}
