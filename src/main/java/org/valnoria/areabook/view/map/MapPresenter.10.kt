package org.valnoria.areabook.view.map

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.domain.HouseholdService
import org.valnoria.areabook.domain.analytics.map.MapEditPinLocationLinkClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapRoadButtonClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapSatelliteButtonClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapSavedFilterSelected
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.LocationSelectedState
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.removeLast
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
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil

class MapPresenter(
    internal val mapService: MapService,
    private val householdService: HouseholdService,
    private val toolbarFilterViewUtil: ToolbarFilterViewUtil,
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
    private lateinit var mapRouter: MapRouter
    private lateinit var mapState: MapState
    private var definePlaceBoundaryPoints = ArrayList<LatLong>()

    private var mapStateType: MapStateType? = null
    private var selectedLatLong: LatLong? = null

    var choosePinLocationHouseholdId: String? = null
        private set
    private var mapTypeBeforeChoosePinLocation: MapType? = null

    fun addDefineBoundariesMarker(latLong: LatLong) {
        // Boundaries are capped at 100 points. A tap past the cap only shows a message and the
        // point is dropped.
        if (definePlaceBoundaryPoints.size >= 100) {
            mapView.showTooManyBoundaryPointsMessage()
            return
        }

        definePlaceBoundaryPoints.add(latLong)

        // Only the first point switches the screen into boundary editing: the buttons are shown
        // once and the tear sheet is hidden.
        if (definePlaceBoundaryPoints.size == 1) {
            mapView.showDefineBoundaryButtonsLayout()
            mapView.showClearBoundaryButton()
            mapView.hideTearSheet()
        }

        showDefinePlaceBoundary()

        // An outline needs at least three points, so Done stays disabled until the third point is
        // added.
        if (definePlaceBoundaryPoints.size >= 3)
            mapView.enableDefineBoundaryDoneButton()
    }

    private fun removeLastDefineBoundariesMarker() {
        if (definePlaceBoundaryPoints.isEmpty()) return

        definePlaceBoundaryPoints.removeLast()

        // Undoing below three points disables Done again, mirroring the check in
        // addDefineBoundariesMarker.
        if (definePlaceBoundaryPoints.size < 3)
            mapView.disableDefineBoundaryDoneButton()

        // With no points left, the editing buttons go away, undoing what the first point showed.
        if (definePlaceBoundaryPoints.isEmpty()) {
            mapView.hideDefineBoundaryButtonsLayout()
            mapView.hideClearBoundaryButton()
        }

        showDefinePlaceBoundary()
    }

    /**
     * Back removes one point at a time and leaves the state only once the list is already empty.
     */
    fun backPressedInDefineBoundariesState() {
        if (definePlaceBoundaryPoints.isEmpty())
            moveBack()
        else
            removeLastDefineBoundariesMarker()
    }

    // Choose Pin Location mode

    fun setupChoosePinLocation() {
        hideDirectionsButton()
        hideFilterInfo()
        useChoosePinLocationToolbar()
        if (mapService.lastMapType == MapType.SATELLITE) {
            mapView.selectSatelliteButton()
        } else {
            mapView.selectRoadButton()
        }
        mapView.showMapTypeButtons()
        mapView.setAndShowTearSheet(R.string.move_map_to_find)

        // onEditPinLocationClicked may have set selectedLatLong already. Otherwise the pin starts
        // at the current map center.
        if (selectedLatLong == null)
            selectedLatLong = getMapCenter()

        // selectedLatLong is non-null here, since it was filled above when missing.
        showLocationPin(selectedLatLong!!)
        centerMapOnLocation(selectedLatLong!!)
    }

    fun saveChoosePinLocation() {
        selectedLatLong?.let { pinLatLong ->
            if (choosePinLocationHouseholdId != null) {
                doAsync {
                    householdService.run {
                        findHouseholdById(choosePinLocationHouseholdId!!).let {
                            it.lat = pinLatLong.latitude
                            it.lng = pinLatLong.longitude
                            saveHouseholdDirectly(it)
                        }
                    }
                }.onSuccess {
                    // Leaving the mode and redrawing run only after the save succeeds. On error
                    // the pin mode stays as it is.
                    exitPinLocationState()
                    refreshDotsAndBoundariesOnMap()
                }.onError { }
            } else {
                mapRouter.returnChoosePinLocationResult(selectedLatLong)
            }
        }
    }

    fun exitPinLocation() {
        // With no household id, the screen was opened only to pick a location, so exiting leaves
        // it.
        if (choosePinLocationHouseholdId == null) {
            mapRouter.leave()
        } else {
            exitPinLocationState()
        }
    }

    private fun exitPinLocationState() {
        // Clearing the id first means a later exitPinLocation leaves the screen instead of
        // re-entering this path.
        choosePinLocationHouseholdId = null
        showDirectionsButton()
        useDefaultToolbar()
        showFilterInfo()
        removeLocationPin()
        hideMapTypeButtons()
        // This restores the map type recorded when pin mode began. If none was recorded, the
        // current type is kept.
        revertMapTypeAfterChoosePinLocationDone()
        changeMapState(MapStateType.DEFAULT)
    }

    override fun onEditPinLocationClicked(info: EditPinLocationInfo) {
        Analytics.postEvent(MapEditPinLocationLinkClickedAnalyticEvent(mapService.mapProviderType))
        // Editing a pin is only possible from the location-selected state. Other states ignore the
        // click, though the analytics event is still posted.
        if (mapStateType != MapStateType.LOCATION_SELECTED) return
        (mapState as? LocationSelectedState)?.let {
            it.exitLocationSelectedState()
            // setupChoosePinLocation reads selectedLatLong, so these are assigned before
            // changeMapState.
            selectedLatLong = info.latLong
            choosePinLocationHouseholdId = info.householdId
            mapTypeBeforeChoosePinLocation = mapService.lastMapType
            changeMapState(MapStateType.CHOOSE_PIN_LOCATION)
        }
    }

    private fun revertMapTypeAfterChoosePinLocationDone() {
        mapTypeBeforeChoosePinLocation?.let {
            mapView.changeMapType(it)
        }
    }

    private fun hideMapTypeButtons() {
        mapView.hideMapTypeButtons()
    }

    fun onSatelliteButtonClicked() {
        Analytics.postEvent(MapSatelliteButtonClickedAnalyticEvent())
        mapView.changeMapType(MapType.SATELLITE)
    }

    fun onRoadButtonClicked() {
        Analytics.postEvent(MapRoadButtonClickedAnalyticEvent())
        mapView.changeMapType(MapType.ROAD)
    }

    // Filter handlers

    override fun onSavedFilterClicked(savedFilter: SavedFilter) {
        Analytics.postEvent(MapSavedFilterSelected())

        // The current map state is notified before each filter action, so it can react before the
        // filter changes.
        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onSavedFilterClicked(savedFilter, this) {
            onFilterChanged()
        }
    }

    override fun onSavedFilterEditClicked(savedFilter: SavedFilter) {
        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onSavedFilterEditClicked(savedFilter)
    }

    override fun onSavedFilterDeleteClicked(savedFilter: SavedFilter) {
        toolbarFilterViewUtil.onSavedFilterDeleteClicked(savedFilter)
    }

    fun onDeleteConfirmed() {
        toolbarFilterViewUtil.onSavedFilterDeleteConfirmed(this)
    }

    override fun onStandardFilterClicked(standardFilterType: StandardFilterType) {
        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onStandardFilterClicked(standardFilterType, this) {
            onFilterChanged()
        }
    }

    private fun onFilterChanged() {
        toolbarFilterViewUtil.handleFilterInfo()
        refreshDotsAndBoundariesOnMap()
    }

    override fun onAddAreaFilterClicked() {
        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onAddAreaFilterClicked(this)
    }

    override fun onSavedFilterEditClicked() {
        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onSavedFilterEditClicked()
    }
}
