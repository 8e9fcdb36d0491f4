/*
 * Holds nested coordinate arrays and lazily turns them into polygons. In each polygon, the first
 * ring is the outer edge and every later ring is an inner ring. The database value is the JSON
 * form.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.data.db.DatabaseValue
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.util.toJson

class Boundaries : Serializable, DatabaseValue<String> {
    @Expose
    var coordinates: ArrayList<ArrayList<ArrayList<ArrayList<Double?>>>>? = null

    /**
     * Built once, on first access; coordinates must be non-null by then, or access throws
     * NullPointerException.
     */
    val polygons: List<Polygon> by lazy {
        coordinates!!.map { cList -> getPolygonFromCoordinateList(cList) }.toMutableList()
    }

    override fun toDbValue(): String =
        this.toJson()

    private fun getPolygonFromCoordinateList(coordinateList: List<List<List<Double?>>>): Polygon {
        val polygon = Polygon()

        var isOuterBoundary = true
        for (list in coordinateList) {
            val innerBoundary = ArrayList<LatLong>()
            for (coordinate in list) {
                // Swaps each pair: index 1 is passed first and index 0 second, so [a, b] gives
                // LatLong(b, a). A null in either slot throws NullPointerException.
                innerBoundary.add(LatLong(coordinate[1]!!, coordinate[0]!!))
            }
            if (isOuterBoundary) {
                polygon.outerPolygon = innerBoundary
                isOuterBoundary = false
            } else {
                polygon.innerPolygons.add(innerBoundary)
            }
        }

        return polygon
    }
}
