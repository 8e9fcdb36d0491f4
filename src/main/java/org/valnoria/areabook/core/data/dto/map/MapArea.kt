/*
 * An area with an id, a name and boundary geometry, all nullable; MapDistrict lists these.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.Boundaries

class MapArea {
    @Expose
    var id: Long? = null

    @Expose
    var name: String? = null

    @Expose
    var geometry: Boundaries? = null
}
