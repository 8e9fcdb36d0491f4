/*
 * Holds the behaviour shared by the start-point and destination choose-on-map states. Tapping a
 * household, place, meetinghouse, temple or other area shows that item in the bottom sheet and
 * updates the toolbar title. Other areas shade their polygon instead of placing a pin. Household
 * taps and long presses also show the directions button. Many map and menu events are deliberately
 * ignored. Menu exit restores the default map through returnToDefaultState.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.map.MapPresenter

abstract class ChooseLocationOnMapState(mapPresenter: MapPresenter) : MapState(mapPresenter) {

    /**
     * Taps on people in the household list are ignored while a location is being chosen.
     */
    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {
        // do nothing
    }

    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        // The directions button appears only in the onSuccess callback, so it is shown only once
        // the households are displayed.
        mapPresenter.showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(householdIds, onSuccess = {
            mapPresenter.showDirectionsButton()
        })
    }

    override fun onPlaceClicked(place: Place) {
        mapPresenter.showPlaceInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(place)
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        mapPresenter.showMeetinghouseInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(meetinghouseInfo)
    }
    override fun onTempleClicked(temple: Temple) {
        mapPresenter.showTempleInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(temple)
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        // Only the area ID is used; the tapped latLong is ignored.
        mapPresenter.showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId)
    }

    override fun onMapClick(latLong: LatLong) {
        // do nothing
    }

    override fun onLongPress(latLong: LatLong) {
        // The directions button is shown before the dropped pin is displayed in the bottom sheet.
        mapPresenter.showDirectionsButton()
        mapPresenter.showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong, false)
    }

    override fun onMapRegionChanged() {
        // do nothing
    }

    override fun onAnnotationsLoaded() {
        // do nothing
    }

    override fun onStateChanged() {
        // do nothing
    }

    override fun onMenuSave() {
        // do nothing
    }

    override fun onMenuExit() {
        // Exiting from the menu abandons the choice and restores the default map.
        returnToDefaultState()
    }

    override fun chooseStartLocationOnMap() {
        // Switching between the start and destination modes keeps the user in choose-on-map mode.
        mapPresenter.changeMapState(MapStateType.CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun chooseDestinationLocationOnMap() {
        mapPresenter.changeMapState(MapStateType.CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    /**
     * Restores the toolbar, the filter info hidden by the subclasses' onMapReady, and the
     * directions button before the state changes to DEFAULT. Subclasses may override it to change
     * the exit.
     */
    protected open fun returnToDefaultState() {
        mapPresenter.useDefaultToolbar()
        mapPresenter.showFilterInfo()
        mapPresenter.useDirectionsButton()
        mapPresenter.showDirectionsButton()
        mapPresenter.changeMapState(MapStateType.DEFAULT)
    }

    override fun onBottomSheetExpanded() {
        // do nothing
    }

    override fun onBottomSheetHidden() {
        // do nothing
    }

    override fun onPersonToShow(personId: String) {
        // do nothing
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
