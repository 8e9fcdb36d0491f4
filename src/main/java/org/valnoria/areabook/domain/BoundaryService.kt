/*
 * Tests whether a latitude/longitude point lies inside a boundary polygon by converting every
 * vertex and the point into PointInsidePolygon points and delegating the check.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.core.domain.PointInsidePolygon

import org.valnoria.areabook.data.dto.map.LatLong

class BoundaryService @Inject constructor() {

    fun isPointInsideBoundary(boundary: List<LatLong>, point: LatLong): Boolean {
        val boundaryPoints = boundary.map { it.convertLatLongToPoint() }
        val pointInside = point.convertLatLongToPoint()
        return PointInsidePolygon.isInside(boundaryPoints, pointInside)
    }

    /**
     * Latitude becomes the first coordinate, longitude the second.
     */
    private fun LatLong.convertLatLongToPoint(): PointInsidePolygon.Point =
        PointInsidePolygon.Point(latitude, longitude)
}
