/*
 * Serializable shape: an optional outer point list plus a mutable list of inner point lists.
 */
package org.valnoria.areabook.core.data.dto

import org.valnoria.areabook.core.data.dto.map.LatLong
import java.io.Serializable

class Polygon : Serializable {

    var outerPolygon: List<LatLong>? = null
    var innerPolygons: MutableList<List<LatLong>> = mutableListOf()

}
