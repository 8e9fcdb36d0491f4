/*
 * Used after a location is picked while choosing a route start on the map. The directions button
 * stores the selection as the routing start location and tries routing. Exiting undoes the
 * selection, pin and sheet, and returns to CHOOSE_START_LOCATION_ON_MAP with the start toolbar
 * restored.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.domain.analytics.map.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.map.MapPresenter

open class LocationSelectedInChooseStartLocationOnMapState(
    mapPresenter: MapPresenter
) : LocationSelectedInChooseLocationState(mapPresenter) {

    override val mapStateType: MapStateType = MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP

    override fun onMenuReady() {
        mapPresenter.hideFilterInfo()
        mapPresenter.useChooseOnMapToolbar(R.string.choose_starting_point)
    }

    override fun onDirectionsButtonClicked() {
        Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Location selected in choose start location on map"))
        // The selection must be copied into routingStartLocation before tryRouting runs, so
        // routing uses the chosen start.
        mapPresenter.routingStartLocation = mapPresenter.selectedMapLocation
        mapPresenter.tryRouting()
    }

    /**
     * The map is cleared first and the state change to the choose-start state comes last.
     */
    override fun exitLocationSelectedState() {
        mapPresenter.removeSelectedMapLocation()
        mapPresenter.hideDirectionsButton()
        mapPresenter.useChooseOnMapToolbar(R.string.choose_starting_point)
        mapPresenter.removeLocationPin()
        mapPresenter.hideBottomSheet()
        mapPresenter.changeMapState(MapStateType.CHOOSE_START_LOCATION_ON_MAP)
    }
}
