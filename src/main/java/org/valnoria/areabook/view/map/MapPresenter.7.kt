package org.valnoria.areabook.view.map

import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.ChooseDestinationLocationOnMapState
import org.valnoria.areabook.domain.map.state.ChoosePinLocationState
import org.valnoria.areabook.domain.map.state.ChooseStartLocationOnMapState
import org.valnoria.areabook.domain.map.state.DefaultMapState
import org.valnoria.areabook.domain.map.state.DefinePlaceBoundaryMapState
import org.valnoria.areabook.domain.map.state.LocationSelectedInChooseDestinationLocationOnMapState
import org.valnoria.areabook.domain.map.state.LocationSelectedInChooseStartLocationOnMapState
import org.valnoria.areabook.domain.map.state.LocationSelectedState
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.domain.map.state.SmartSortListState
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

class MapPresenter(
    internal val mapService: MapService,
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

    var mapState: MapState? = null

    private lateinit var mapStateMap: EnumMap<MapStateType, MapState>

    var selectedMapLocation: MapLocation? = null
        private set

    private var mapStateType: MapStateType? = null


    /**
     * Fills the bottom sheet, toolbar and selected location only when at least one person was
     * found.
     */
    private fun onPersonsInHouseholdsLookedUp(personsInHouseholds: List<ListPerson>, selectedPersonId: String) {
        val firstPerson = personsInHouseholds.firstOrNull()

        if (personsInHouseholds.isNotEmpty()) {
            selectedMapLocation = mapService.createHouseholdMapLocation(personsInHouseholds, selectedPersonId)
            showHouseholdsPersonsInBottomSheet(personsInHouseholds)
            useLocationSelectedToolbar(getToolbarTitleForHouseholds(personsInHouseholds))
        }

        // Pin and directions follow only the first person's coordinates; an empty list, or a first
        // person without coordinates, removes the pin and hides directions while leaving the
        // selected location as it was.
        firstPerson?.latLong
            ?.let { latLong ->
                val roundedLatLong = latLong.toRoundedLatLong()
                // The rounded value is nullable in type, so the double-bang throws if rounding
                // yields null.
                mapView.showLocationPin(roundedLatLong!!)
                mapView.showDirectionsButton()
            }
            ?: run {
                mapView.removeLocationPin()
                mapView.hideDirectionsButton()
            }
    }

    private fun showHouseholdsPersonsInBottomSheet(personsInHouseholds: List<ListPerson>) {
        mapView.showBottomSheetForHouseholds(personsInHouseholds)
    }

    private fun onPersonLookupError(t: Throwable) {
        Logs.e("Failed to load person for the map", t)
        mapView.showLoadingError()
    }

    private fun onPersonsInHouseholdsLookupError(t: Throwable) {
        Logs.e("Failed to load persons in households", t)
        mapView.showLoadingError()
    }

    /**
     * Builds one state object per type, each holding this presenter; calling it again replaces
     * every instance.
     */
    private fun setupMapStates() {
        mapStateMap = EnumMap(MapStateType::class.java)
        mapStateMap[MapStateType.DEFAULT] = DefaultMapState(this)
        mapStateMap[MapStateType.LOCATION_SELECTED] =
            LocationSelectedState(this)
        mapStateMap[MapStateType.CHOOSE_START_LOCATION_ON_MAP] =
            ChooseStartLocationOnMapState(this)
        mapStateMap[MapStateType.CHOOSE_DESTINATION_LOCATION_ON_MAP] =
            ChooseDestinationLocationOnMapState(this)
        mapStateMap[MapStateType.LOCATION_SELECTED_IN_CHOOSE_START_LOCATION_ON_MAP] =
            LocationSelectedInChooseStartLocationOnMapState(this)
        mapStateMap[MapStateType.LOCATION_SELECTED_IN_CHOOSE_DESTINATION_LOCATION_ON_MAP] =
            LocationSelectedInChooseDestinationLocationOnMapState(this)
        mapStateMap[MapStateType.SMART_SORT_LIST] =
            SmartSortListState(this)
        mapStateMap[MapStateType.DEFINE_PLACE_BOUNDARY] =
            DefinePlaceBoundaryMapState(this)
        mapStateMap[MapStateType.CHOOSE_PIN_LOCATION] =
            ChoosePinLocationState(this)

        // The state type survives repeated setup, so a rebuild restores the previous state from
        // fresh instances and falls back to the default only when none was ever set.
        if (mapStateType == null) {
            mapStateType = MapStateType.DEFAULT
        }
        // Throws if the current type has no entry in the map above.
        mapState = mapStateMap[mapStateType]!!
    }

    /**
     * A null fix is ignored, so the last known location keeps its previous value.
     */
    private fun updateLocation(latLong: LatLong?) {
        latLong?.let {
            mapService.setLastKnownLocation(it)

            // The stored location is updated on every fix, but the view is assigned only when the
            // value changes.
            if (latLong != mapView.currentLocation) {
                mapView.currentLocation = latLong
            }
        }
    }

    fun refreshDotsAndBoundariesOnMap() {
        // Clears everything first so pins and boundaries from the previous render don't remain
        // alongside the new ones.
        mapView.clearPinsAndBoundaries()

        showDotsOnMap()
        renderBoundaries()
    }

    // Render household/place/meetinghouse/temple dots on the map
    private fun showDotsOnMap() {
        mapView.showMapProgressBar()

        doAsync {
            // The four lookups run one after another, and an exception in one skips those after it
            // and goes to the error handler.
            showHouseholdsOnMap()
            val placesCount = showPlacesOnMap()
            val meetinghouseCount = showMeetinghousesOnMap()
            val templeCount = showTemplesOnMap()

            object {
                val places = placesCount
                val meetinghouses = meetinghouseCount
                val temples = templeCount
            }
        }
            .onSuccess { mapView.hideMapProgressBar() }
            .onError { onFindMappableHouseholdsError(it) }
    }

    /**
     * Runs on the default dispatcher and returns the count from the work object.
     */
    internal suspend fun showHouseholdsOnMap(): Int = withContext(Dispatchers.Default) {
        doWork(ShowHouseholdsOnMapWork(this@MapPresenter))
    }

    internal suspend fun showPlacesOnMap(): Int = withContext(Dispatchers.Default) {
        doWork(ShowPlacesOnMapWork(this@MapPresenter))
    }

    internal suspend fun showMeetinghousesOnMap(): Int = withContext(Dispatchers.Default) {
        doWork(ShowMeetinghousesOnMapWork(this@MapPresenter))
    }

    internal suspend fun showTemplesOnMap(): Int = withContext(Dispatchers.Default) {
        doWork(ShowTemplesOnMapWork(this@MapPresenter))
    }

    private fun renderBoundaries() {
        // Existing boundaries are removed before any layer is drawn again.
        mapView.removeBoundaries()

        renderOtherProsAreaBoundaries()
        renderUnitBoundaries()
        renderCurrentProsAreaBoundaries()
        renderProsDistrictBoundaries()
        renderProsZoneBoundaries()
        renderMissionBoundary()
    }

    /**
     * Draws nothing when the lookup returns null, the boundary isn't marked as displayed, or it
     * has no boundaries. None of these cases counts as an error.
     */
    private fun renderCurrentProsAreaBoundaries() {
        doAsync {
            mapService.getCurrentProsAreaBoundary()
        }
            .onSuccess { currentProsAreaBoundary ->
                currentProsAreaBoundary?.takeIf { it.isDisplayed && it.boundaries != null }?.also {
                    mapView.showBoundaries(it.boundaries!!, R.color.map_pros_area_boundary)
                }
            }
            .onError { exception ->
                Logs.e("Error showing pros area boundary", exception)
                mapView.showLoadingError()
            }
    }
}
