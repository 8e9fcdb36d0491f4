/*
 * Navigation for choosing the start or destination; each call passes both current locations and
 * whether search should offer your location.
 */
package org.valnoria.areabook.view.map.directions

import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.view.map.routing.RoutingRouter

interface DirectionsRouter : RoutingRouter {

    fun moveToChooseStartLocation(
        showYourLocation: Boolean,
        startLocation: MapLocation?,
        destinationLocation: MapLocation?
    )

    fun moveToChooseDestinationLocation(
        showYourLocation: Boolean,
        startLocation: MapLocation?,
        destinationLocation: MapLocation?
    )
}
