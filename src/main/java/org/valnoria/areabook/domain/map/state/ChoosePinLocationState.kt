/*
 * Lets the user place a pin by panning the map, so the pin follows the map centre on each region
 * change. Pin setup runs when the map is ready, and again on a state change if
 * choosePinLocationHouseholdId is set. Save hands the result to saveChoosePinLocation, and back or
 * home call exitPinLocation. Every tap, long press, menu exit, route choice and directions handler
 * here does nothing, so none of them can switch the map to another state.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.map.MapPresenter

class ChoosePinLocationState(mapPresenter: MapPresenter) : MapState(mapPresenter) {

    override val mapStateType: MapStateType = MapStateType.CHOOSE_PIN_LOCATION

    override fun onMapRegionChanged() {
        // getMapCenter can return null; in that case the pin is left where it was.
        val mapCenter = mapPresenter.getMapCenter()
        if (mapCenter != null) {
            mapPresenter.showLocationPin(mapCenter)
        }
    }

    override fun onStateChanged() {
        // Unlike onMapReady, setup here runs only when there is a household ID to place the pin
        // for.
        if (mapPresenter.choosePinLocationHouseholdId != null) {
            mapPresenter.setupChoosePinLocation()
        }
    }

    override fun onMapReady() {
        mapPresenter.setupChoosePinLocation()
    }

    override fun onBackPressed() {
        exitChoosePinLocationState()
    }

    override fun onMenuHome() {
        exitChoosePinLocationState()
    }

    /**
     * Shared exit for both back and the home button.
     */
    private fun exitChoosePinLocationState() {
        mapPresenter.exitPinLocation()
    }

    override fun onMenuSave() {
        // Saving goes through the presenter; the state itself keeps no location.
        mapPresenter.saveChoosePinLocation()
    }

    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {
        // do nothing
    }

    /**
     * Pin and item taps are ignored so that the only way to move the pin is to pan the map.
     */
    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        // do nothing
    }

    override fun onPlaceClicked(place: Place) {
        // do nothing
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        // do nothing
    }

    override fun onTempleClicked(temple: Temple) {
        // do nothing
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        // do nothing
    }

    override fun onMapClick(latLong: LatLong) {
        // do nothing
    }

    /**
     * A long press does not drop a pin here; the pin tracks the centre instead.
     */
    override fun onLongPress(latLong: LatLong) {
        // do nothing
    }

    override fun onAnnotationsLoaded() {
        // do nothing
    }

    override fun onMenuReady() {
        // do nothing
    }

    override fun onMenuExit() {
        // do nothing
    }

    override fun chooseStartLocationOnMap() {
        // do nothing
    }

    override fun chooseDestinationLocationOnMap() {
        // do nothing
    }

    /**
     * Routing is unavailable while a pin is being placed.
     */
    override fun onDirectionsButtonClicked() {
        // do nothing
    }

    override fun onBottomSheetExpanded() {
        // do nothing
    }

    override fun onBottomSheetHidden() {
        // do nothing
    }

    override fun onPersonToShow(personId: String) {
        //do nothing
    }

    override fun onViewStarted() {
        // do nothing
    }

    override fun onMenuSmartSort() {
        // do nothing
    }

    override fun onBeforeMoveToFilter() {
        // do nothing
    }

    override fun onBeforeMoveToMapSearch() {
        // do nothing
    }
}
