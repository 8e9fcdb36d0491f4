/*
 * Handles map events while one location is selected and shown in the bottom sheet, using the
 * presenter's selectedMapLocation as shared state. onMapReady redraws the selection from that
 * field. Pin and feature taps replace the bottom-sheet contents without leaving this state. Map
 * clicks, back, menu exit and hiding the sheet all go through exitLocationSelectedState, which
 * clears the selection and returns to DEFAULT. The directions button routes from the current
 * location to the stored selection, and two choose-on-map subtypes change what a long press shows.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.analytics.map.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.map.MapPresenter

open class LocationSelectedState(mapPresenter: MapPresenter) : MapState(mapPresenter) {
    override val mapStateType = MapStateType.LOCATION_SELECTED

    override fun onMapReady() {
        // Nothing is redrawn when no location is selected. The branches are checked in order, so a
        // selection that carries both a place and a meetinghouse shows the place.
        val selectedMapLocation = mapPresenter.selectedMapLocation ?: return

        if (selectedMapLocation.place != null) {
            val place = selectedMapLocation.place!!
            mapPresenter.showPlaceInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(place)
        }
        else if (selectedMapLocation.isHouseholdOrPersonLocation) {
            // When isHouseholdOrPersonLocation is true, householdIds must be non-null, or the !!
            // throws.
            val householdIds = selectedMapLocation.householdIds!!
            mapPresenter.showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(householdIds)
        }
        else if (selectedMapLocation.meetinghouse != null) {
            val meetinghouse = selectedMapLocation.meetinghouse!!
            mapPresenter.showMeetinghouseInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(meetinghouse)
        }
        else if (selectedMapLocation.prosAreaId != null) {
            val prosAreaId = selectedMapLocation.prosAreaId!!
            mapPresenter.showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId)
        }
        else {
            // This branch runs only when place, meetinghouse and prosAreaId are all null and the
            // selection is not a household or person, so latLong must be set here.
            val latLong = selectedMapLocation.latLong!!
            mapPresenter.showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong)
        }
    }

    override fun onStateChanged() {

    }

    override fun onAnnotationsLoaded() {

    }

    override fun onDirectionsButtonClicked() {
        Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Location selected"))

        // tryRouting takes no arguments, so both endpoints are written to the presenter before it
        // is called.
        mapPresenter.routingStartLocation = mapPresenter.getCurrentLocation()
        mapPresenter.routingDestinationLocation = mapPresenter.selectedMapLocation
        mapPresenter.tryRouting()
    }

    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        mapPresenter.showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(householdIds)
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
        mapPresenter.showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId)
    }

    override fun onLongPress(latLong: LatLong) {
        // The save button is offered only when this instance is neither of the two
        // choose-location-on-map subtypes.
        val showSaveButton = this !is LocationSelectedInChooseDestinationLocationOnMapState &&
                             this !is LocationSelectedInChooseStartLocationOnMapState
        mapPresenter.showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong, showSaveButton)
    }

    override fun onMapClick(latLong: LatLong) {
        exitLocationSelectedState()
    }

    override fun onBackPressed() {
        exitLocationSelectedState()
    }

    override fun onMenuExit() {
        exitLocationSelectedState()
    }

    override fun onMapRegionChanged() {

    }

    /**
     * This opens the person's teaching record instead of changing the current selection.
     */
    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {
        mapPresenter.moveToTeachingRecord(person)
    }

    override fun onBeforeMoveToMapSearch() {

    }

    override fun onBeforeMoveToFilter() {

    }

    override fun chooseStartLocationOnMap() {
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun chooseDestinationLocationOnMap() {
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    override fun onBottomSheetExpanded() {
        val selectedMapLocation = mapPresenter.selectedMapLocation
        // The directions button stays only when the selection has coordinates; a null selection or
        // a null latLong hides it.
        if (selectedMapLocation?.latLong != null)
            mapPresenter.showDirectionsButton()
        else
            mapPresenter.hideDirectionsButton()
    }

    override fun onBottomSheetHidden() {
        exitLocationSelectedState()
    }

    override fun onPersonToShow(personId: String) {

    }

    override fun onMenuReady() {

    }

    override fun onMenuSmartSort() {

    }

    override fun onMenuHome() {

    }

    override fun onMenuSave() {

    }

    override fun onViewStarted() {

    }

    /**
     * This is open so subtypes can change how leaving works. The state switch runs last, after the
     * selection, pin, toolbar, filter info and bottom sheet are reset.
     */
    open fun exitLocationSelectedState() {
        mapPresenter.removeSelectedMapLocation()
        mapPresenter.showDirectionsButton()
        mapPresenter.useDefaultToolbar()
        mapPresenter.showFilterInfo()
        mapPresenter.removeLocationPin()
        mapPresenter.hideBottomSheet()
        mapPresenter.changeMapState(MapStateType.DEFAULT)
    }
}
