package org.valnoria.areabook.core.domain

/**
 * Point-in-polygon test (ray casting) for boundary checks; written from BoundaryService, its only
 * caller. Coordinates are plain doubles (BoundaryService passes latitude, longitude).
 */
object PointInsidePolygon {

    data class Point(val x: Double, val y: Double)

    /**
     * True when [point] lies inside [polygon] (vertices in order; the last joins the first). A
     * polygon of fewer than three vertices contains nothing.
     */
    fun isInside(polygon: List<Point>, point: Point): Boolean {
        if (polygon.size < 3) return false
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            if ((a.y > point.y) != (b.y > point.y) &&
                point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
