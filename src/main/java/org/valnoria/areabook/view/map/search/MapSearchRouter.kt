/*
 * Defines the screen changes the search screen can request. The fragment passes its
 * MapSearchActivity as this router. Each routing call takes both the start and the destination,
 * either of which may be null, so the unchanged end is carried along.
 */
package org.valnoria.areabook.view.map.search

import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.view.map.routing.RoutingRouter

interface MapSearchRouter : RoutingRouter {
    fun moveToChooseDestinationLocationOnMap(startLocation: MapLocation?, destinationLocation: MapLocation?)

    fun moveToChooseStartLocationOnMap(startLocation: MapLocation?, destinationLocation: MapLocation?)

    fun moveToDirections(startLocation: MapLocation?, destinationLocation: MapLocation?)

    fun moveToMapPageLocationSetForPerson(personId: String)

    fun moveToMapPageLocationSetForPlace(place: Place)
}
