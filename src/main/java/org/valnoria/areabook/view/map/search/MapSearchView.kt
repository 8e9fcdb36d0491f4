/*
 * Defines what the search presenter can do with its screen: show results, show or hide the empty
 * message, and read the routing context.
 */
package org.valnoria.areabook.view.map.search

import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.map.routing.RoutingView

interface MapSearchView: RoutingView, BaseErrorView {
    fun showSearchedItems(recentsList: List<ListPerson>, otherList: List<ListPerson>, places: List<Place>, isASearch: Boolean)

    /**
     * isSearch picks the wording: true for a query with no matches, false for an empty recent
     * history.
     */
    fun showEmptyMessage(isSearch: Boolean)
    fun hideEmptyMessage()

    /**
     * The fragment rewrites this on every text change before it notifies the presenter.
     */
    var searchText : String?

    val routingStartLocation: MapLocation?

    val routingDestinationLocation: MapLocation?

    val isLocationForRouting : Boolean

    val isShowYourLocation : Boolean

    val isChooseStartLocation: Boolean

    val isChooseDestinationLocation: Boolean

    /**
     * Holds a string resource id rather than text, and it is settable so the value can be changed.
     */
    var queryHintResourceId : Int
}
