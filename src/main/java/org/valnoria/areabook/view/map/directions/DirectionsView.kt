/*
 * Screen contract the presenter drives. It holds the two editable locations, null while unset, and
 * toggles the recents list, its empty text and a notice shown when start choice is unavailable.
 */
package org.valnoria.areabook.view.map.directions

import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.map.routing.RoutingView

interface DirectionsView : BaseErrorView, RoutingView {

    var startLocation: MapLocation?

    var destinationLocation: MapLocation?

    fun setupLocations(isStartLocationSupported: Boolean)

    fun showRecentsList()

    fun hideRecentsList()

    fun showRecentsEmptyText()

    fun hideRecentsEmptyText()

    fun showRecents(recents: List<ListPerson>)

    fun notifyUsingGoogleMapsAndOffline()
}
