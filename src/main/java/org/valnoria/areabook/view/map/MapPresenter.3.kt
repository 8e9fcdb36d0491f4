package org.valnoria.areabook.view.map

import android.content.pm.PackageManager
import android.os.Bundle
import java.util.EnumMap
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapCurrentLocationButtonAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapViewTeachingRecordAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.map.LocationService
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapAction
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.onboarding.OnboardingTapTarget
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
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

/**
 * Presenter layer of the Map screen.
 *
 *#### Notes:
 *This presenter uses the [MapState] interface to abstractly handle events in a given state.
 */
class MapPresenter @Inject constructor(
    private val locationService: LocationService,
    internal val mapService: MapService,
    private val onboardingService: OnboardingService,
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

    private var mapReady: Boolean = false
    private lateinit var mapRouter: MapRouter

    private lateinit var mapState: MapState

    private lateinit var mapStateMap: EnumMap<MapStateType, MapState>

    private lateinit var mapStateType: MapStateType

    lateinit var mapView: MapView

    private var routingDestinationLocation: MapLocation? = null

    private var routingStartLocation: MapLocation? = null

    @Inject
    lateinit var syncModeService: SyncModeService

    private var isFirstViewStarted = false

    override fun onMapHouseholdsPersonClicked(viewItemPerson: ViewItemPerson, householdIds: List<String>) {
        mapState.onMapHouseholdsPersonClicked(viewItemPerson, householdIds)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // Rebuilds mapState from mapStateType after the base restore. Both lateinit fields must
        // already be set, and the !! throws if mapStateMap has no entry for that type.
        mapState = mapStateMap[mapStateType]!!
    }

    private fun centerMapOnLocation(latLong: LatLong) {
        mapView.centerMapOnLocation(latLong)
    }

    //
    // General Shared Map Methods
    //
    fun moveToTeachingRecord(person: ViewItemPerson) {
        Analytics.postEvent(MapViewTeachingRecordAnalyticEvent())
        mapRouter.moveToTeachingRecord(person)
    }

    fun setRouter(mapRouter: MapRouter) {
        this.mapRouter = mapRouter
        toolbarFilterViewUtil.toolbarFilterRouter = mapRouter
    }

    fun onMapReady() {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.MapLoaded))
        // The load position is fetched off the main thread. On error it is only logged, so
        // mapReady stays false: the current-location and directions buttons do nothing, and onStop
        // saves no pan or zoom.
        val getMapLoadPosition = doAsync {
            mapService.getMapLoadPosition()
        }

        getMapLoadPosition.onSuccess { mapLoadPosition ->
            mapView.moveAndZoomToPosition(mapLoadPosition, mapService.mapLoadZoomLevel)
            finishShowingMap()
        }

        getMapLoadPosition.onError { error -> Logs.e("Unable to get map load position", error) }
    }

    private fun finishShowingMap() {
        mapView.showMapFragment()
        // Set before the state and rendering calls below, so anything they trigger that checks
        // mapReady already sees the map as loaded.
        mapReady = true
        mapState.onMapReady()
        showDotsOnMap()
        renderBoundaries()
    }

    fun onMenuCreated() {
        updateMenuItemFiltersChecked()
        if (isShowSmartSortMenuItem()) {
            mapView.showSmartSortMenuItem()
        }
        mapView.checkMapTypeOption(getLastMapType())
        mapState.onMenuReady()
    }

    fun onViewCreated() {
        handleStandardFilters()
    }

    private fun handleStandardFilters() {
        // Keeps every standard filter type, except SmartSort when the SMART_SORT feature is
        // disabled.
        val standardFilterTypes = StandardFilterType.values()
            .filter {
                // hide Smart Sort filter if FF not enabled
                (it != StandardFilterType.SmartSort || isEnabled(Feature.SMART_SORT))
            }

        mapView.bindStandardFilters(standardFilterTypes)
    }

    fun onViewStarted() {
        // Runs on every start, because onStop stops location updates.
        setupLocationUpdates()
        toolbarFilterViewUtil.onViewStarted(this)
        // The state hears onViewStarted only once the map has loaded. Before that,
        // finishShowingMap calls mapState.onMapReady instead.
        if (mapReady && !isFirstViewStarted) {
            mapState.onViewStarted()
        }
        isFirstViewStarted = false
    }

    fun onViewResumed() {
        updateMenuItemFiltersChecked()
    }

    private fun setupLocationUpdates() {
        // don't request location permission if intentionally turned off
        var requestMissingPermission = true

        // This flag is set only after the user denies the permission. While the permission is
        // still missing, nothing is requested and no updates start. If the permission is later
        // granted, the flag is ignored and updates start.
        if (MapActivity.isLocationPermissionIntentionallyTurnedOff &&
            locationService.isMissingLocationPermission
        ) {
            requestMissingPermission = false
        }

        if (requestMissingPermission) {
            if (locationService.isMissingLocationPermission) {
                mapView.requestLocationPermission()
            } else {
                mapView.startLocationUpdates()
            }
        }
    }

    private fun updateMenuItemFiltersChecked() {
        mapView.updateMenuItemFiltersIsChecked(
            mapService.isShowMeetinghouses,
            mapService.isShowTemples,
            mapService.isShowPlaces
        )
    }

    fun onStop() {
        locationService.stopLocationUpdates()
        // Pan and zoom are saved only after the map has loaded, so a stop before loading keeps the
        // previously saved position.
        if (mapReady) {
            mapService.lastKnownPanLocation = mapView.lastPanLatLong
            mapService.lastKnownZoomLevel = mapView.lastZoomLevel
        }
    }

    //
    // Location Sharing Map Methods
    //

    override fun onLocationAvailable() {
        mapView.enableLocation()
    }

    override fun onLocationUpdate(latLong: LatLong) {
        updateLocation(latLong)
    }

    fun handleLocationSettingsResult(resultCode: Int) {
        // -1 = RESULT_OK
        //  0 = RESULT CANCELED
        when (resultCode) {
            -1 -> mapView.startLocationUpdates()
            // Updates start on cancel as well, but with ignoreLocationResolution set first. Any
            // result code other than -1 or 0 does nothing.
            0 -> {
                mapService.ignoreLocationResolution = true
                mapView.startLocationUpdates()
            }
        }
    }

    fun handleRequestLocationPermissionResult(grantResults: IntArray) {
        // An empty result leaves the intentionally-turned-off flag unchanged, so the permission is
        // asked for again on the next start. Only the first result is checked.
        if (grantResults.isEmpty()) {
            return
        }

        when (grantResults[0]) {
            PackageManager.PERMISSION_GRANTED -> mapView.startLocationUpdates()
            else -> {
                // Any result other than granted stops later starts from asking again, until the
                // permission is granted some other way.
                MapActivity.isLocationPermissionIntentionallyTurnedOff = true
                mapView.showLocationPermissionMissingMessage()
            }
        }
    }

    fun onSmartSortIconTapTargetDismissedByUser() {
        onboardingService.stopShowingTapTarget(OnboardingTapTarget.MAP_SMART_SORT_ICON)
    }

    fun handlePlaceActivityResult(resultCode: Int, place: Place?) {
        // Any other code is only logged; a non-null place is still applied and the filters
        // refreshed.
        if (resultCode != -1) {
            Logs.d("Unexpected result code received from place activity: $resultCode")
        }

        if (place != null) {
            // Replace any existing annotation for this place
            mapView.removePlace(place)
            mapView.addPlaceAnnotation(place)
        }

        updateMenuItemFiltersChecked()
    }

    fun handleEditMapBoundariesResult(resultCode: Int) {
        if (resultCode == -1) {
            renderBoundaries()
        } else {
            Logs.d("Unexpected result code received from boundaries activity: $resultCode")
        }
    }

    fun onMapClick(latLong: LatLong) {
        mapState.onMapClick(latLong)
    }

    fun onCurrentLocationButtonClicked() {
        if (mapReady) {
            Analytics.postEvent(MapTapCurrentLocationButtonAnalyticEvent())
            mapView.centerMapOnCurrentPosition()
        }
    }

    fun onDirectionsButtonClicked() {
        if (mapReady) {
            mapState.onDirectionsButtonClicked()
        }
    }

    fun tryRouting() {
        // With both locations present, confirm routing directly instead of opening directions
        if (routingStartLocation != null && routingDestinationLocation != null) {
            // Both fields are read again here after the null checks above.
            confirmRouting(routingStartLocation!!, routingDestinationLocation!!)
        } else {
            mapRouter.moveToDirections(routingStartLocation, routingDestinationLocation)
        }
    }

    fun changeMapState(newMapStateType: MapStateType) {
        // Looked up first, so a missing entry throws before mapStateType changes and the two
        // fields stay in step. onStateChanged runs only after both are updated.
        mapState = mapStateMap[newMapStateType]!!
        mapStateType = newMapStateType
        mapState.onStateChanged()
    }

    fun toggleMenuItems(itemsToShow: List<Int>) {
        for (item in getAllMenuItems()) {
            // Every item from getAllMenuItems is shown or hidden explicitly, so nothing stays
            // visible from the previous mode. Ids in itemsToShow that are not in that list are
            // ignored.
            if (itemsToShow.contains(item)) {
                mapView.showMenuItem(item)
            } else {
                mapView.hideMenuItem(item)
            }
        }
    }

    private fun showLocationSelectedMenuItems() {
        toggleMenuItems(getLocationSelectedMenuItems())
    }

    private fun showDefaultMenuItems() {
        toggleMenuItems(getDefaultMenuItems())
    }

    private fun showChooseOnMapMenuItems() {
        toggleMenuItems(getChooseOnMapMenuItems())
    }

    private fun showChoosePinLocationMenuItems() {
        toggleMenuItems(getChoosePinLocationMenuItems())
    }

    //
    // Quick Filters
    //

    fun showFilterInfo() {
        toolbarFilterViewUtil.handleFilterDescription()
        toolbarFilterViewUtil.handleQuickFiltersVisibility()
    }

    fun hideFilterInfo() {
        mapView.hideFilterDescriptionView()
        mapView.hideQuickFilters()
    }

    //
    // Updates toolbar characteristics and displays main menu items.
    //
    fun useDefaultToolbar() {
        mapView.setToolbarTitle(R.string.common_blank)
        mapView.showMapToolbarTitleInfoLayout()
        mapView.hideTearSheet()
        mapView.setToolbarNavigationIcon(
            if (syncModeService.isLeaveModeAvailable) R.drawable.navigation_menu_with_dot
            else R.drawable.ic_navigation_menu
        )
        showDefaultMenuItems()
    }

    //
    // Updates toolbar characteristics and displays relevant menu items for
    //   choose on map selection mode.
    //
    fun useChooseOnMapToolbar(titleResourceId: Int) {
        mapView.hideMapToolbarTitleInfoLayout()
        mapView.setToolbarTitle(titleResourceId)
        // The tear sheet is shown only when that setting allows. Otherwise whatever tear sheet
        // state was already set is left as it is.
        if (mapService.isShowMapLongPressTapHouseholdTearSheet) {
            mapView.setAndShowTearSheet(R.string.directions_choose_location_subtitle)
        }
        mapView.setToolbarNavigationIcon(R.drawable.ic_lds_arrow_back_toolbar_24dp)
        showChooseOnMapMenuItems()
    }

    //
    // Updates the toolbar characteristics and displays relevant menu items for
    //   choose pin location selection mode.
    //
    private fun useChoosePinLocationToolbar() {
        mapView.hideMapToolbarTitleInfoLayout()
        mapView.setToolbarTitle(R.string.edit_pin_location)
        mapView.setToolbarNavigationIcon(R.drawable.ic_lds_action_clear_toolbar_24dp)
        showChoosePinLocationMenuItems()
    }
}
