/*
 * Handles map events while nothing is selected. Taps on household pins, places, meetinghouses,
 * temples or other areas, and long presses, show that item in the bottom sheet and move the map to
 * LOCATION_SELECTED. The choose-on-map and smart-sort actions switch to their own states. Person
 * and household taps are asynchronous, so a shared flag is raised for their duration.
 * onAnnotationsLoaded reads that flag so it does not show tap targets while one of those loads is
 * still running. Hooks this state does not use are empty.
 */
package org.valnoria.areabook.domain.map.state

import java.util.concurrent.atomic.AtomicBoolean
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.analytics.map.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.map.MapPresenter

class DefaultMapState(
    mapPresenter: MapPresenter,
) : MapState(mapPresenter) {

    override val mapStateType: MapStateType = MapStateType.DEFAULT

    /**
     * Raised just before an asynchronous person or household display starts. It is lowered again
     * in both the success and the error callback, so it stays true only while one of those loads
     * is in progress.
     */
    private var pendingShowPersonOrHouseholds = AtomicBoolean(false)

    override fun onPersonToShow(personId: String) {

        pendingShowPersonOrHouseholds.set(true)

        // The state changes only in onSuccess. On error the map stays in the default state and
        // only the pending flag is cleared.
        mapPresenter.showPersonInBottomSheetAndUpdateTitleAndPossiblyShowLocationPin(
            personId = personId,
            onSuccess = {
                mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
                pendingShowPersonOrHouseholds.set(false)
            },
            onError = {
                pendingShowPersonOrHouseholds.set(false)
            },
        )
    }

    override fun onDirectionsButtonClicked() {
        Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Default map state"))
        // No start or destination is passed. The presenter decides how the directions screen opens
        // without them.
        mapPresenter.moveToDirections(null, null)
    }

    /**
     * latLong is not used here. The location pin comes from the presenter's household call.
     */
    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        pendingShowPersonOrHouseholds.set(true)

        mapPresenter.hideFilterInfo()

        // selectedPersonId is null because a pin tap picks whole households, not a particular
        // person in them.
        mapPresenter.showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(
            householdsIds = householdIds,
            selectedPersonId = null,
            onSuccess = {
                mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
                pendingShowPersonOrHouseholds.set(false)
            },
            onError = {
                pendingShowPersonOrHouseholds.set(false)
            }
        )
    }

    /**
     * Unlike the person and household paths, this and the following handlers switch to
     * LOCATION_SELECTED right after the show call, without waiting for a callback.
     */
    override fun onPlaceClicked(place: Place) {
        mapPresenter.hideFilterInfo()
        mapPresenter.showPlaceInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(place)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        mapPresenter.hideFilterInfo()
        mapPresenter.showMeetinghouseInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(meetinghouseInfo)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onTempleClicked(temple: Temple) {
        mapPresenter.hideFilterInfo()
        mapPresenter.showTempleInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(temple)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        mapPresenter.hideFilterInfo()
        mapPresenter.showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    override fun onLongPress(latLong: LatLong) {
        mapPresenter.hideFilterInfo()
        mapPresenter.showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong)
        mapPresenter.changeMapState(MapStateType.LOCATION_SELECTED)
    }

    /**
     * Both choose-on-map entries hide the filter info and the directions button before entering
     * their state. They differ only in the toolbar text resource and the target state.
     */
    override fun chooseStartLocationOnMap() {
        mapPresenter.hideFilterInfo()
        mapPresenter.useChooseOnMapToolbar(R.string.choose_starting_point)
        mapPresenter.hideDirectionsButton()
        mapPresenter.changeMapState(MapStateType.CHOOSE_START_LOCATION_ON_MAP)
    }

    override fun chooseDestinationLocationOnMap() {
        mapPresenter.hideFilterInfo()
        mapPresenter.useChooseOnMapToolbar(R.string.choose_destination)
        mapPresenter.hideDirectionsButton()
        mapPresenter.changeMapState(MapStateType.CHOOSE_DESTINATION_LOCATION_ON_MAP)
    }

    /**
     * Smart sort also hides the current-location button, but it leaves the filter info alone.
     */
    override fun onMenuSmartSort() {

        mapPresenter.hideCurrentLocationButton()
        mapPresenter.hideDirectionsButton()
        mapPresenter.showSmartSortList()
        mapPresenter.changeMapState(MapStateType.SMART_SORT_LIST)

    }

    override fun onMenuHome() {
        mapPresenter.openNavigationDrawer()
    }

    override fun onBackPressed() {
        mapPresenter.moveBack()
    }

    override fun onViewStarted() {
        mapPresenter.refreshDotsAndBoundariesOnMap()
    }

    override fun onAnnotationsLoaded() {
        // Only show the tap targets if we are not waiting to show a person or households on the map.
        if (!pendingShowPersonOrHouseholds.get())
            mapPresenter.showTapTargetsIfNeeded()
    }

    /**
     * Unlike onAnnotationsLoaded, this shows tap targets without checking the pending flag.
     */
    override fun onStateChanged() {
        mapPresenter.showTapTargetsIfNeeded()
    }

    /**
     * The remaining hooks do nothing in the default state.
     */
    override fun onBeforeMoveToFilter() {}

    override fun onMapReady() {}

    override fun onMenuReady() {}

    override fun onMenuSave() {}

    override fun onMenuExit() {}

    override fun onMapRegionChanged() {}

    override fun onBottomSheetHidden() {}

    override fun onBottomSheetExpanded() {}

    override fun onBeforeMoveToMapSearch() {}

    override fun onMapClick(latLong: LatLong) {}

    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {}
}
