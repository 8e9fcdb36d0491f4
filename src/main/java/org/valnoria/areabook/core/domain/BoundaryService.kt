/*
 * Checks whether a LatLong lies inside a boundary polygon by handing converted points to
 * PointInsidePolygon.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.map.LatLong

class BoundaryService {

    /**
     * Latitude maps to the first coordinate and longitude to the second.
     */
    private fun convertLatLongToPoint(latLong: LatLong): PointInsidePolygon.Point {
        return PointInsidePolygon.Point(latLong.latitude, latLong.longitude)
    }

    fun isPointInsideBoundary(boundary: List<LatLong>, point: LatLong) = PointInsidePolygon.isInside(
        boundary.map { convertLatLongToPoint(it) },
        convertLatLongToPoint(point)
    )

}
