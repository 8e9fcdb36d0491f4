/*
 * Navigation calls the map presenter makes: leaving or going back, opening screens for places,
 * units, teaching records, directions, boundaries and search, and returning chosen pin or boundary
 * results to a caller.
 */
package org.valnoria.areabook.view.map

import java.util.ArrayList

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.view.map.routing.RoutingRouter
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterRouter

interface MapRouter : RoutingRouter, ToolbarFilterRouter {
    fun moveBack()
    fun moveToChurchUnit(unitId: Long)
    fun moveToAddPlace(selectedLatLong: LatLong)
    fun moveToEditPlace(placeId: String)
    fun moveToDefaultActivity()
    fun moveToDirections(startLocation: MapLocation?, destinationLocation: MapLocation?)
    fun leave()
    fun moveToTeachingRecord(person: ViewItemPerson)
    /**
     * The presenter calls this only inside a non-null check of its selected pin.
     */
    fun returnChoosePinLocationResult(selectedLatLong: LatLong?)
    fun moveToBoundaries()
    fun moveToMapSearch()
    /**
     * Receives the define-boundary points only after the place is confirmed to lie inside them.
     */
    fun returnDefineBoundariesResult(boundaries: ArrayList<LatLong>)
    fun reloadMap()
}
