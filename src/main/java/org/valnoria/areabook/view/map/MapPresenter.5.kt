package org.valnoria.areabook.view.map

import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener
import org.valnoria.areabook.view.units.toUnitItemData

class MapPresenter(
    val mapService: MapService,
    private val personService: PersonService,
    private val missionService: MissionService,
    val churchUnitService: ChurchUnitService,
) : RoutingPresenter<MapView, MapRouter>(),
    MapHouseholdsPersonClickListener,
    MapBottomSheet.BottomSheetStateChangedListener,
    PersonClickListener,
    LocationUpdateListener,
    SmartSortFactorLoader,
    QuickFilterToggleChipClickListener,
    QuickFilterSectionChipClickListener,
    QuickFiltersListener,
    QuickFilterBottomSheetDismissedListener,
    EditPinLocationClickListener,
    SavedFilterClickListener,
    StandardFilterClickListener,
    AddAreaFilterClickListener,
    SavedFilterEditClickListener {

    lateinit var mapView: MapView

    var selectedMapLocation: MapLocation? = null

    fun showPersonInBottomSheetAndUpdateTitleAndPossiblyShowLocationPin(
        personId: String,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
    ) {
        doAsync {
            personService.getPersonWithHousehold(personId)
        }.onSuccess {
            onPersonWithHouseholdLookedUp(it)
            // The caller's callback runs only after the presenter has updated the view for the
            // result.
            onSuccess?.invoke()
        }.onError {
            onPersonLookupError(it)
            // The caller's error callback runs after the presenter's own error handling.
            onError?.invoke()
        }
    }

    /**
     * This generates Java overloads so Java callers can leave out the trailing defaulted
     * arguments.
     */
    @JvmOverloads
    fun showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(
        householdsIds: List<String>,
        selectedPersonId: String? = null,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        doAsync {
            findPersonsInHouseholds(householdsIds)
        }.onSuccess {
            onPersonsInHouseholdsLookedUp(it, selectedPersonId)
            onSuccess?.invoke()
        }.onError {
            onPersonsInHouseholdsLookupError(it)
            onError?.invoke()
        }
    }

    fun showPlaceInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(place: Place) {
        selectedMapLocation = mapService.createPlaceMapLocation(place)

        mapView.showBottomSheetForPlace(place)
        // The place must have a label. A null label throws here, after selectedMapLocation has
        // already been replaced.
        useLocationSelectedToolbar(place.label!!)

        val latLong = place.latLong.toRoundedLatLong()
        // A place whose coordinates round to null throws here, before the directions button is
        // shown.
        mapView.showLocationPin(latLong!!)
        mapView.showDirectionsButton()
    }

    fun showMeetinghouseInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(meetinghouseInfo: MeetinghouseInfo) {
        doAsync {
            churchUnitService.getListChurchUnitsByOrgIds(meetinghouseInfo.orgIds)
        }.onSuccess { listChurchUnits ->
            val units = listChurchUnits.map { it.toUnitItemData() }

            // The selection changes only once the units have loaded, so a failed lookup leaves the
            // previous selection in place.
            selectedMapLocation = mapService.createMeetinghouseMapLocation(meetinghouseInfo)

            mapView.showBottomSheetForMeetinghouse(units)
            useLocationSelectedToolbar(meetinghouseInfo.locationDisplay)
            mapView.showLocationPin(meetinghouseInfo.roundedLatLong)
            mapView.showDirectionsButton()
        }.onError {
            Logs.e("Problem getting units data for bottom sheet", it)
            mapView.showLoadingError()
        }
    }

    fun showTempleInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(temple: Temple) {
        selectedMapLocation = mapService.createTempleMapLocation(temple)

        mapView.showBottomSheetForTemple(temple)

        // A temple without an address gets an empty toolbar title rather than failing.
        useLocationSelectedToolbar(temple.address ?: "")
        // The pin position comes from the map location built above, not from the temple directly.
        mapView.showLocationPin(selectedMapLocation?.latLong)
        mapView.showDirectionsButton()
    }

    fun showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId: Long) {
        doAsync {
            missionService.getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(prosAreaId)
        }.onSuccess { prosAreaInfo ->
            selectedMapLocation = mapService.createProsAreaMapLocation(prosAreaInfo)

            mapView.showBottomSheetForProsArea(prosAreaInfo)
            useLocationSelectedToolbar(prosAreaInfo.name!!)
            // A pros area gets neither a pin nor directions, so any pin or button left from an
            // earlier selection is cleared.
            mapView.removeLocationPin()
            mapView.hideDirectionsButton()
        }.onError {
            // On failure, the previous selection, pin and toolbar are left unchanged.
            mapView.showLoadingError()
        }
    }
}
