/*
 * Handles map events while the user picks the starting point of a route. Each selection (household
 * pin, place, meetinghouse, temple, other area, or long-press drop) first runs the shared display
 * logic from ChooseLocationOnMapState and then moves the presenter to
 * LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP. The directions button copies the presenter's
 * selected location into its routing start and then asks it to route. Back and home both call
 * moveBack.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.analytics.map.MapNavigateDropStartPointAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.map.MapPresenter

open class ChooseStartLocationOnMapState(mapPresenter: MapPresenter): ChooseLocationOnMapState(mapPresenter) {

    /**
     * Reports this state's type so the presenter can tell it apart from the destination variant.
     */
    override val mapStateType: MapStateType = MapStateType.CHOOSE_START_LOCATION_ON_MAP

    override fun onMapReady() {
        // Filter info stays hidden while choosing; the base class's returnToDefaultState shows it
        // again.
        mapPresenter.hideFilterInfo()
    }

    override fun onMenuReady() {
        mapPresenter.useChooseOnMapToolbar(R.string.choose_starting_point)
    }

    override fun onDirectionsButtonClicked() {
        // The label separates start-point taps from destination taps in analytics.
        Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Choose start location on map"))

        // The start must be assigned before tryRouting runs, so routing begins from the location
        // chosen here.
        mapPresenter.routingStartLocation = mapPresenter.selectedMapLocation

        mapPresenter.tryRouting()
    }

    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        // The tapped item is displayed before the state switches to its location-selected variant.
        super.onHouseholdPinClicked(householdIds, latLong)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun onPlaceClicked(place: Place) {
        super.onPlaceClicked(place)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        super.onMeetinghouseClicked(meetinghouseInfo)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun onTempleClicked(temple: Temple) {
        super.onTempleClicked(temple)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        super.onOtherProsAreaClicked(prosAreaId, latLong)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun onLongPress(latLong: LatLong) {
        super.onLongPress(latLong)
        // Only long-press drops post this event.
        Analytics.postEvent(MapNavigateDropStartPointAnalyticEvent())
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun onBackPressed() {
        // Back and home leave the same way.
        mapPresenter.moveBack()
    }

    override fun onMenuHome() {
        mapPresenter.moveBack()
    }
}
