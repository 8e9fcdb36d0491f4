/*
 * A zone's id, name and boundary geometry, at the top of the map's nesting: zones hold districts,
 * and districts hold areas.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.Boundaries

class MapZone {
    @Expose
    var id: Long? = null

    @Expose
    var name: String? = null

    @Expose
    var geometry: Boundaries? = null

    @Expose
    var districts: List<MapDistrict>? = null
}
