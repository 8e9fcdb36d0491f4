/*
 * Holds one optional outer ring of LatLong points and a growable list of inner rings, and is
 * Serializable.
 */
package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.dto.map.LatLong
import java.io.Serializable
import java.util.ArrayList

class Polygon: Serializable {
    var outerPolygon: List<LatLong>? = null
    var innerPolygons: MutableList<List<LatLong>> = ArrayList()
}
