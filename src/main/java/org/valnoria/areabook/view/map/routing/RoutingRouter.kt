/*
 * Navigation contract that passes a route's start and destination, either of which may be null, to
 * Google Maps.
 */
package org.valnoria.areabook.view.map.routing

import org.valnoria.areabook.data.dto.map.MapLocation

interface RoutingRouter {
    fun openGoogleMaps(startLocation: MapLocation?, destinationLocation: MapLocation?)
}
