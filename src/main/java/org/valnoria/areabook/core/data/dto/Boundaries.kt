/*
 * Holds boundary geometry as nested coordinate arrays, writes itself to JSON for storage, and
 * converts those arrays into Polygon objects with latitude-first points. Each element of the outer
 * list becomes one polygon, and within it the first ring is the outer edge and any later rings are
 * inner rings.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.extensions.toJson

class Boundaries : Serializable, DatabaseValue<String> {

    @Expose
    var coordinates: ArrayList<ArrayList<ArrayList<ArrayList<Double>>>>? = null

    override fun toDbValue(): String {
       return toJson()
    }

    /**
     * A point [lng, lat] such as [-111.9, 40.7] becomes LatLong(40.7, -111.9).
     */
    private fun getPolygonFromCoordinateList(coordinateList : List<List<List<Double>>>) : Polygon {
        val latLongCoordinatePolygon = Polygon()
        for ((idx, list) in coordinateList.withIndex()) {
            val pointsInPolygon = ArrayList<LatLong>()
            list.forEach {
                // Points are stored as longitude, latitude
                pointsInPolygon.add(
                    LatLong(
                        it[1],
                        it[0]
                    )
                )
            }

            // The first ring is the outer boundary, the following ones are inner rings
            if (idx == 0) {
                latLongCoordinatePolygon.outerPolygon = pointsInPolygon
            } else {
                // Ring two and later are added in their original order after the outer ring.
                latLongCoordinatePolygon.innerPolygons.add(pointsInPolygon)
            }

        }
        return latLongCoordinatePolygon
    }
    /**
     * Recomputed on every read, so each access builds new Polygon objects; it is null when
     * coordinates is null and empty when coordinates is empty.
     */
    val polygons: MutableList<Polygon>?
        get() {
            return coordinates?.map { getPolygonFromCoordinateList(it) }?.toMutableList()
        }
}
