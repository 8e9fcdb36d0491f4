/*
 * An area's id, name and boundary geometry, the innermost level of the map's zone, district and
 * area nesting.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.Boundaries

class MapArea {
    @Expose
    var id: Long? = null

    @Expose
    var name: String? = null

    @Expose
    var geometry: Boundaries? = null
}
