/*
 * The top level of the nested boundaries: a zone with an id, name, geometry and districts, each
 * nullable.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.Boundaries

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
