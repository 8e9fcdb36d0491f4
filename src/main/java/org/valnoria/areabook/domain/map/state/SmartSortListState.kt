/*
 * Handles map events while the smart-sort list is shown. onMapReady hides the current-location and
 * directions buttons and shows the list. Tapping a household pin, place, meetinghouse, temple or
 * other area, or a long press, leaves for LOCATION_SELECTED. Map clicks, back, search, filter, the
 * smart-sort menu item and hiding the bottom sheet leave through exitSmartSortList to DEFAULT.
 * Moving the map shows an update-sort button, which every one of these exit paths hides again.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.map.MapPresenter

class SmartSortListState(mapPresenter: MapPresenter) : MapState(mapPresenter) {
    override val mapStateType = MapStateType.SMART_SORT_LIST

    override fun onAnnotationsLoaded() {

    }

    override fun onMapReady() {
        mapPresenter.hideCurrentLocationButton()
        mapPresenter.hideDirectionsButton()
        mapPresenter.showSmartSortList()
    }

    override fun onStateChanged() {

    }

    override fun onDirectionsButtonClicked() {

    }

    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        // Unlike the other selection handlers, this one passes the button restore and the switch
        // to LOCATION_SELECTED as the callback argument instead of running them right away, with
        // null as the second argument.
        mapPresenter.showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(householdIds, null, {
            mapPresenter.hideUpdateSmartSortButton()
            mapPresenter.showCurrentLocationButton()
            mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
        })
    }

    override fun onPlaceClicked(place: Place) {
        mapPresenter.showPlaceInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(place)
        // Each selection path hides the update-sort button and restores the current-location
        // button before switching state, since onMapReady hid the current-location button.
        mapPresenter.hideUpdateSmartSortButton()
        mapPresenter.showCurrentLocationButton()
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        mapPresenter.showMeetinghouseInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(meetinghouseInfo)
        mapPresenter.hideUpdateSmartSortButton()
        mapPresenter.showCurrentLocationButton()
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onTempleClicked(temple: Temple) {
        mapPresenter.showTempleInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(temple)
        mapPresenter.hideUpdateSmartSortButton()
        mapPresenter.showCurrentLocationButton()
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        mapPresenter.showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId)
        mapPresenter.hideUpdateSmartSortButton()
        mapPresenter.showCurrentLocationButton()
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onLongPress(latLong: LatLong) {
        mapPresenter.hideUpdateSmartSortButton()
        mapPresenter.showCurrentLocationButton()
        mapPresenter.showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onMapClick(latLong: LatLong) {
        exitSmartSortList()
    }

    override fun onBackPressed() {
        exitSmartSortList()
    }

    /**
     * Menu exit does nothing here; the list is left through back, a map click or the smart-sort
     * item.
     */
    override fun onMenuExit() {

    }

    override fun onMapRegionChanged() {
        // Each region change shows the update button, and it stays visible until a selection or an
        // exit hides it.
        mapPresenter.showUpdateSmartSortButton()
    }

    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {

    }

    override fun onBeforeMoveToMapSearch() {
        exitSmartSortList()
    }

    override fun onBeforeMoveToFilter() {
        exitSmartSortList()
    }

    override fun chooseStartLocationOnMap() {

    }

    override fun chooseDestinationLocationOnMap() {

    }

    override fun onBottomSheetExpanded() {

    }

    override fun onBottomSheetHidden() {
        exitSmartSortList()
    }

    override fun onPersonToShow(personId: String) {

    }

    override fun onMenuReady() {

    }

    /**
     * Choosing smart sort again while already in this state closes the list instead of reopening
     * it.
     */
    override fun onMenuSmartSort() {
        exitSmartSortList()
    }

    override fun onMenuHome() {
        mapPresenter.openNavigationDrawer()
    }

    override fun onMenuSave() {

    }

    override fun onViewStarted() {

    }

    /**
     * Undoes onMapReady by restoring the current-location and directions buttons, then resets the
     * toolbar, filter info and bottom sheet, and switches to DEFAULT last. Unlike
     * exitLocationSelectedState, it does not clear a selected location or remove the location pin.
     */
    private fun exitSmartSortList() {
        mapPresenter.hideUpdateSmartSortButton()
        mapPresenter.showCurrentLocationButton()
        mapPresenter.showDirectionsButton()
        mapPresenter.useDefaultToolbar()
        mapPresenter.showFilterInfo()
        mapPresenter.hideBottomSheet()
        mapPresenter.changeMapState(MapStateType.DEFAULT)
    }
}
