/*
 * Used while the user outlines a place boundary. Any tap that resolves to a coordinate adds a
 * boundary marker instead of opening details. This applies to plain map clicks and to taps on
 * household pins, places, other areas, meetinghouses and temples, which are all routed through
 * onMapClick. onMapReady hides the filter info and sets up boundary editing, and onMenuReady
 * passes an empty list to toggleMenuItems. Back and home are handled separately: back goes to a
 * dedicated presenter method and home moves back. Every other event is ignored.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.view.map.MapPresenter

class DefinePlaceBoundaryMapState(
    mapPresenter: MapPresenter,
) : MapState(mapPresenter) {

    override val mapStateType: MapStateType = MapStateType.DEFINE_PLACE_BOUNDARY

    override fun onBackPressed() {
        mapPresenter.backPressedInDefineBoundariesState()
    }

    override fun onMapReady() {
        mapPresenter.hideFilterInfo()
        mapPresenter.setupDefinePlaceBoundary()
    }

    override fun onMenuReady() {
        // An empty list is passed here; what toggleMenuItems does with it is left to the
        // presenter.
        mapPresenter.toggleMenuItems(arrayListOf())
    }

    override fun onMenuHome() {
        mapPresenter.moveBack()
    }

    override fun onMapClick(
        latLong: LatLong,
    ) {
        mapPresenter.addDefineBoundariesMarker(latLong)
    }

    override fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        // When latLong is null no marker is added, and the tap is effectively ignored.
        latLong?.let { onMapClick(it) }
    }

    override fun onPlaceClicked(place: Place) {
        // A place without coordinates adds no marker.
        place.latLong?.let { onMapClick(it) }
    }

    override fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        latLong?.let { onMapClick(it) }
    }

    override fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        // The meetinghouse supplies an already rounded coordinate, so markers use the same rounded
        // form as the temple case below.
        onMapClick(meetinghouseInfo.roundedLatLong)
    }

    override fun onTempleClicked(temple: Temple) {
        // The temple's coordinate is converted with toRoundedLatLong before it becomes a marker.
        onMapClick(temple.latLong.toRoundedLatLong()!!)
    }

    /**
     * The hooks below do nothing while a boundary is being defined.
     */
    override fun onAnnotationsLoaded() {}

    override fun onBottomSheetHidden() {}

    override fun onBottomSheetExpanded() {}

    override fun onMenuSave() {}

    override fun onMenuExit() {}

    override fun onDirectionsButtonClicked() {}

    override fun chooseStartLocationOnMap() {}

    override fun chooseDestinationLocationOnMap() {}

    override fun onBeforeMoveToMapSearch() {}

    override fun onBeforeMoveToFilter() {}

    override fun onMapRegionChanged() {}

    override fun onViewStarted() {}

    override fun onLongPress(latLong: LatLong) {}

    override fun onMenuSmartSort() {}

    override fun onPersonToShow(personId: String) {}

    override fun onStateChanged() {}

    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {}
}
