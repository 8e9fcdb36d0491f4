/*
 * A district with an id, name and geometry that nests MapArea entries; MapZone lists districts in
 * turn, which gives zone, district and area levels.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.Boundaries

class MapDistrict {

    @Expose
    var id: Long? = null

    @Expose
    var name: String? = null

    @Expose
    var geometry: Boundaries? = null

    @Expose
    var areas: List<MapArea>? = null

}
