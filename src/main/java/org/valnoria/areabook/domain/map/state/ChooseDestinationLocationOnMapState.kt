/*
 * Handles map events while the user picks the end point of a route. Each selection (household pin,
 * place, meetinghouse, temple, other area, or long-press drop) first runs the shared display logic
 * from ChooseLocationOnMapState and then moves the presenter to
 * LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP. The directions button copies the
 * presenter's selected location into its routing destination and then asks it to route. Back and
 * home both call moveBack.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.analytics.map.MapNavigateDropEndPointAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.map.MapPresenter

open class ChooseDestinationLocationOnMapState(mapPresenter: MapPresenter): ChooseLocationOnMapState(mapPresenter) {

    /**
     * Reports this state's type so the presenter can tell it apart from the start-point variant.
     */
    override val mapStateType: MapStateType = MapStateType.CHOOSE_DESTINATION_LOCATION_ON_MAP

    override fun onMapReady() {
        // Filter info stays hidden while choosing; returnToDefaultState in the base class shows it
        // again.
        mapPresenter.hideFilterInfo()
    }

    override fun onMenuReady() {
        mapPresenter.useChooseOnMapToolbar(R.string.choose_destination)
    }

    override fun onDirectionsButtonClicked() {
        // The label separates destination taps from start-point taps in analytics.
        Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Choose destination location on map"))

        // The destination must be assigned before tryRouting runs, so routing works from the
        // location chosen here.
        mapPresenter.routingDestinationLocation = mapPresenter.selectedMapLocation

        mapPresenter.tryRouting()
    }

    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        // The tapped item is shown in the bottom sheet before the state switches to its
        // location-selected variant.
        super.onHouseholdPinClicked(householdIds, latLong)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onPlaceClicked(place: Place) {
        super.onPlaceClicked(place)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        super.onMeetinghouseClicked(meetinghouseInfo)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onTempleClicked(temple: Temple) {
        super.onTempleClicked(temple)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        super.onOtherProsAreaClicked(prosAreaId, latLong)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onLongPress(latLong: LatLong) {
        super.onLongPress(latLong)
        // Only long-press drops post this event; tapping an existing item does not.
        Analytics.postEvent(MapNavigateDropEndPointAnalyticEvent())
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onBackPressed() {
        // Back and the toolbar home button leave this state the same way.
        mapPresenter.moveBack()
    }

    override fun onMenuHome() {
        mapPresenter.moveBack()
    }
}
