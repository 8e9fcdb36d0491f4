/*
 * Used after a location is picked while choosing a route destination on the map. The directions
 * button stores the selected location as the routing destination and asks the presenter to try
 * routing. Leaving the selected state clears the selection, pin and sheet, and returns to
 * CHOOSE_DESTINATION_LOCATION_ON_MAP. It mirrors the start-location variant but uses different
 * fields, text and target state.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.domain.analytics.map.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.map.MapPresenter

open class LocationSelectedInChooseDestinationLocationOnMapState(
    mapPresenter: MapPresenter
) : LocationSelectedInChooseLocationState(mapPresenter) {

    override val mapStateType: MapStateType = MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP

    override fun onMenuReady() {
        mapPresenter.hideFilterInfo()
        mapPresenter.useChooseOnMapToolbar(R.string.choose_destination)
    }

    override fun onDirectionsButtonClicked() {
        Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Location selected in choose destination location on map"))
        // The selection must be copied into routingDestinationLocation before tryRouting is
        // called, so routing sees the chosen destination.
        mapPresenter.routingDestinationLocation = mapPresenter.selectedMapLocation
        mapPresenter.tryRouting()
    }

    /**
     * The selection, directions button, pin and bottom sheet are cleared and the
     * choose-destination toolbar is restored. The state change comes last, so the choose state
     * starts from a cleared map.
     */
    override fun exitLocationSelectedState() {
        mapPresenter.removeSelectedMapLocation()
        mapPresenter.hideDirectionsButton()
        mapPresenter.useChooseOnMapToolbar(R.string.choose_destination)
        mapPresenter.removeLocationPin()
        mapPresenter.hideBottomSheet()
        mapPresenter.changeMapState(MapStateType.CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }
}
