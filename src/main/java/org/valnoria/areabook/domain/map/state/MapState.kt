/*
 * Defines the contract that every map state implements. Subclasses receive map, pin, bottom-sheet,
 * menu and lifecycle callbacks, and they react by calling the shared MapPresenter, including
 * changeMapState to move to another state.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.map.MapPresenter

/**
 * The presenter is protected so subclasses can drive the view and request transitions through it.
 * Each state keeps the presenter it was constructed with.
 */
abstract class MapState(protected val mapPresenter: MapPresenter) {

    /**
     * Each subclass returns the MapStateType constant that names it, the same kind of value that
     * is passed to changeMapState.
     */
    abstract val mapStateType: MapStateType

    abstract fun onMapReady()

    abstract fun onStateChanged()

    abstract fun onAnnotationsLoaded()

    abstract fun onDirectionsButtonClicked()

    abstract fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?)

    abstract fun onPlaceClicked(place: Place)

    abstract fun onMeetinghouseClicked(meetinghouseInfo: MeetinghouseInfo)

    abstract fun onTempleClicked(temple: Temple)

    abstract fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?)

    abstract fun onLongPress(latLong: LatLong)

    abstract fun onMapClick(latLong: LatLong)

    abstract fun onBackPressed()

    abstract fun onMenuExit()

    abstract fun onMapRegionChanged()

    abstract fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>)

    abstract fun onBeforeMoveToMapSearch()

    abstract fun onBeforeMoveToFilter()

    abstract fun chooseStartLocationOnMap()

    abstract fun chooseDestinationLocationOnMap()

    abstract fun onBottomSheetExpanded()

    abstract fun onBottomSheetHidden()

    abstract fun onPersonToShow(personId: String)

    abstract fun onMenuReady()

    abstract fun onMenuSmartSort()

    abstract fun onMenuHome()

    abstract fun onMenuSave()

    abstract fun onViewStarted()

}
