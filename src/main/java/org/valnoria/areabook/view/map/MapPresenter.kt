/*
 * Runs the map screen: view callbacks such as taps, menu picks, bottom sheet changes, permission
 * and activity results arrive here, post analytics, and are either handled directly or forwarded
 * to the current MapState object. The presenter swaps that object through changeMapState, using a
 * table built during construction. Data loads go through doAsync and report back via
 * onSuccess/onError to MapView and MapRouter. Both of those are lateinit, so setView and setRouter
 * must run before any callback reaches them. After onMapReady, dots and boundaries are drawn, and
 * the presenter polls the view until the expected annotation count exists before handing pending
 * person or place selections to the state.
 */
package org.valnoria.areabook.view.map

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.people.comparator.HouseholdAlphabeticalPersonNameComparator
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.BoundaryService
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.HouseholdService
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.PlaceService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.TempleService
import org.valnoria.areabook.domain.analytics.boundaries.GoToBoundariesFromMapMenuAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapEditPinLocationLinkClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceBoundaryTapClearBoundaryAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceBoundaryTapDoneAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceBoundaryTapUndoAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapAddPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapDeletePlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapEditPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapQuickFilterSectionFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapQuickFilterToggleFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapQuickFiltersFilterIconTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapRoadButtonClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapSatelliteButtonClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapSavedFilterSelected
import org.valnoria.areabook.domain.analytics.map.MapSelectPersonFromSmartSortListAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapCurrentLocationButtonAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapFilterMenuIconAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapHouseholdDotAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapMeetinghouseAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapMeetinghouseChurchUnitListItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapOtherProsAreaInfoDotAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapRefreshSmartSortListButtonAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapSmartSortIconAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapTempleAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTypeChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapViewTeachingRecordAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.ShowMeetinghousesFromMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.ShowPlacesFromMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.ShowTemplesFromMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.domain.filter.standard.SmartSortStandardFilterSettingsService
import org.valnoria.areabook.domain.map.LocationService
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapAction
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.RecentLocationService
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
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.onboarding.OnboardingTapTarget
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.doAsyncIO
import org.valnoria.areabook.util.removeLast
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.util.toRoundedLatLongHash
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.map.places.toPlace
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.finder.FilterPeopleListFinder
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil
import org.valnoria.areabook.view.units.ChurchUnitItemData
import org.valnoria.areabook.view.units.toUnitItemData
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.oneLineAddressOrDroppedPin
import org.valnoria.areabook.view.util.toOneLineAddress
import org.valnoria.areabook.view.util.toResourceString

private const val MAX_SMART_SORT_FACTORS_TO_SHOW = 4

/**
 * Presenter layer of the Map screen.
 *
 *#### Notes:
 *This presenter uses the [MapState] interface to abstractly handle events in a given state.
 */
class MapPresenter @Inject constructor(
    private val locationService: LocationService,
    internal val mapService: MapService,
    private val personService: PersonService,
    private val smartSortPeopleListFinder: FilterPeopleListFinder,
    private val onboardingService: OnboardingService,
    mapLocationService: MapLocationService,
    recentLocationService: RecentLocationService,
    internal val placesService: PlaceService,
    private val settingsService: SettingsService,
    private val suggestionFactorService: SuggestionFactorService,
    private val missionService: MissionService,
    internal val churchUnitService: ChurchUnitService,
    private val syncService: SyncService,
    private val boundaryService: BoundaryService,
    internal val templeService: TempleService,
    private val householdService: HouseholdService,
    private val smartSortStandardFilterSettingsService: SmartSortStandardFilterSettingsService,
    internal val filterSettingsService: FilterSettingsService,
    private val toolbarFilterViewUtil: ToolbarFilterViewUtil,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService
) : RoutingPresenter<MapView, MapRouter>(mapLocationService, recentLocationService), MapHouseholdsPersonClickListener,
    MapBottomSheet.BottomSheetStateChangedListener, PersonClickListener, LocationUpdateListener, SmartSortFactorLoader,
    QuickFilterToggleChipClickListener, QuickFilterSectionChipClickListener, QuickFiltersListener,
    QuickFilterBottomSheetDismissedListener, EditPinLocationClickListener,
    SavedFilterClickListener, StandardFilterClickListener, AddAreaFilterClickListener,
    SavedFilterEditClickListener {
    // Gives RoutingPresenter the lateinit mapView, so any routing call made before setView throws
    // UninitializedPropertyAccessException.
    override val routingView: MapView get() {
        return mapView
    }

    // Same as routingView for the router: it is only usable after setRouter has run.
    override val routingRouter: MapRouter get() {
        return mapRouter
    }

    // Assigned only by setView. It is read by nearly every method and by the
    // smartSortPeopleInVisibleMapRegion extension at the end of the file.
    lateinit var mapView: MapView

    private lateinit var mapRouter: MapRouter

    // The state object that receives most events. It is always one of the mapStateMap values and
    // is reassigned in setupMapStates, changeMapState and restoreInstanceState.
    private lateinit var mapState: MapState

    // map data
    private lateinit var mapStateMap: EnumMap<MapStateType, MapState>

    // Key of the current mapState. Because this initializer runs before the init block, it is
    // still null when setupMapStates runs, which turns it into DEFAULT; after that it is never
    // null in the shown code.
    var mapStateType: MapStateType? = null

    // Position of the pin. showLocationPin sets it and removeLocationPin clears it; choose-pin
    // mode seeds it from the edit-pin info or the map center, and saveChoosePinLocation stores it.
    var selectedLatLong: LatLong? = null

    // routing data
    var routingStartLocation: MapLocation? = null

    // tryRouting confirms a route directly only when both this and routingStartLocation are set;
    // otherwise it opens the directions screen with whatever is present.
    var routingDestinationLocation: MapLocation? = null

    // define places data
    var selectedMapLocation: MapLocation? = null

    // Map type captured on entering choose-pin mode and reapplied by
    // revertMapTypeAfterChoosePinLocationDone, because the satellite and road buttons change the
    // view's type without updating mapService.lastMapType.
    var mapTypeBeforeChoosePinLocation: MapType? = null

    // Place being given a boundary. While it is null, the Done button, the place annotation and
    // the boundary polygon drawing all do nothing.
    var definePlaceBoundaryInfo: DefinePlaceBoundaryInfo? = null

    // define boundaries data
    var definePlaceBoundaryPoints: ArrayList<LatLong> = ArrayList()

    // Chooses the save and exit path of choose-pin mode. Non-null means the household's
    // coordinates are written here and the map returns to DEFAULT; null means the result is handed
    // to the router or the screen is left.
    var choosePinLocationHouseholdId: String? = null

    // Lets onViewStarted skip forwarding the first start after creation to the state.
    private var isFirstViewStarted: Boolean = true

    // Becomes true in finishShowingMap. Search, smart sort, directions, current-location and
    // region-change handling are ignored until then, and onStop only saves pan and zoom once it is
    // set.
    private var mapReady: Boolean = false

    // Field-injected, so it is filled in after the constructor and init block finish. It is read
    // only in useDefaultToolbar, never during construction.
    @Inject
    lateinit var syncModeService: SyncModeService

    // Runs after the property initializers above it, so mapStateType is still null here. Moving
    // this block above those declarations would let their initializers overwrite what
    // setupMapStates sets. mapState is usable as soon as the presenter exists, before the view or
    // router are attached.
    init {
        setupMapStates()
    }

    fun getCurrentLocation(): MapLocation {
        return mapService.createCurrentMapLocation()
    }

    private fun isShowSmartSortMenuItem(): Boolean {
        return Feature.SMART_SORT.isEnabled()
    }

    fun getLastMapType(): MapType {
        return mapService.lastMapType
    }

    fun getMapCenter(): LatLong? {
        return mapView.getMapCenter()
    }

    // Returns the smart-sort filtered people that lie inside the visible map region.
    internal suspend fun getSmartSortPeopleInVisibleMapRegion(): List<ListPerson> {
        // Smart sort uses its own standard filter settings, not the filter currently applied to
        // the map dots.
        val filterSettings: FilterSettings = smartSortStandardFilterSettingsService.getFilterSettings()
        // Finds every match in the filter. The region check below then narrows the list, so the
        // result can be empty even when this is not.
        val listPeople: List<ListPerson> = smartSortPeopleListFinder.findPeople(filterSettings)

        // Keeps only people inside the visible map region. Reading the map view needs the main thread.
        return withContext(Dispatchers.Main) {
            smartSortPeopleInVisibleMapRegion(listPeople)
        }
    }

    // In location-selected mode only the exit item stays visible; toggleMenuItems hides the other
    // nine entries of getAllMenuItems.
    private fun getLocationSelectedMenuItems(): List<Int> {
        return getMenuItemList(
            R.id.map_menu_exit_item
        )
    }

    // The full set that toggleMenuItems shows or hides. An id missing from this list is never
    // touched by it, so a new menu item must be added here to be managed.
    private fun getAllMenuItems(): List<Int> {
        return getMenuItemList(
            R.id.map_menu_new_filter_item,
            R.id.map_menu_search_item,
            R.id.map_menu_smart_sort_item,
            R.id.map_menu_exit_item,
            R.id.map_menu_save_item,
            R.id.map_menu_map_type_options_item,
            R.id.map_menu_boundaries,
            R.id.map_menu_show_places,
            R.id.map_menu_show_meetinghouses,
            R.id.map_menu_show_temples
        )
    }

    // Built fresh on each call, so the smart sort feature flag and the last full sync are re-read
    // every time the default menu is shown. Exit and save are not included and therefore end up
    // hidden.
    private fun getDefaultMenuItems(): List<Int> {
        return mutableListOf<Int>()
            .apply {
                add(R.id.map_menu_new_filter_item)
                add(R.id.map_menu_search_item)

                if (Feature.SMART_SORT.isEnabled()) {
                    add(R.id.map_menu_smart_sort_item)
                }

                add(R.id.map_menu_boundaries)
                add(R.id.map_menu_show_places)
                // The meetinghouses toggle is offered only once a full sync has recorded an app
                // version.
                if (syncService.getLastFullSyncAppVersion() != null) {
                    add(R.id.map_menu_show_meetinghouses)
                }
                add(R.id.map_menu_show_temples)
                add(R.id.map_menu_map_type_options_item)
            }
    }

    private fun getChooseOnMapMenuItems(): List<Int> {
        return getMenuItemList(
            R.id.map_menu_exit_item
        )
    }

    private fun getChoosePinLocationMenuItems(): List<Int> {
        return getMenuItemList(
            R.id.map_menu_save_item
        )
    }

    // Also makes the view the toolbar filter container, so filter callbacks handled by
    // toolbarFilterViewUtil need this to have run first.
    override fun setView(view: MapView) {
        mapView = view
        toolbarFilterViewUtil.toolbarFilterContainer = view
    }

    // Expanded is passed to the state, and collapsed only to the view. Hidden goes to the state
    // first and then the view. Dragging, settling and any other state value are ignored.
    override fun bottomSheetStateChanged(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> mapState.onBottomSheetExpanded()
            BottomSheetBehavior.STATE_COLLAPSED -> mapView.onBottomSheetCollapsed()
            BottomSheetBehavior.STATE_HIDDEN -> {
                mapState.onBottomSheetHidden()
                mapView.onBottomSheetHidden()
            }
            else -> Unit
        }
    }

    // A pick from the smart sort list goes straight to the teaching record without consulting the
    // current state.
    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        Analytics.postEvent(MapSelectPersonFromSmartSortListAnalyticEvent())
        mapRouter.moveToTeachingRecord(viewItemPerson)
    }

    override fun onMapHouseholdsPersonClicked(viewItemPerson: ViewItemPerson, householdIds: List<String>) {
        mapState.onMapHouseholdsPersonClicked(viewItemPerson, householdIds)
    }

    // The superclass restores first, then the state object is picked again for the current
    // mapStateType; a key with no entry would make !! throw NullPointerException.
    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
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

    // Also hands the router to toolbarFilterViewUtil, which routes filter screens through it.
    fun setRouter(mapRouter: MapRouter) {
        this.mapRouter = mapRouter
        toolbarFilterViewUtil.toolbarFilterRouter = mapRouter
    }

    // Fetches the initial camera position off the main thread, then moves and zooms and finishes
    // showing the map. On failure it only logs, so mapReady stays false and no dots or boundaries
    // are loaded.
    fun onMapReady() {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.MapLoaded))
        val getMapLoadPosition = doAsync {
            mapService.getMapLoadPosition()
        }

        getMapLoadPosition.onSuccess { mapLoadPosition ->
            mapView.moveAndZoomToPosition(mapLoadPosition, mapService.getMapLoadZoomLevel())
            finishShowingMap()
        }

        getMapLoadPosition.onError { error -> Logs.e("Unable to get map load position", error) }
    }

    // mapReady is set before mapState.onMapReady, so state code that calls back into gated
    // presenter methods is not ignored. Dots and boundaries load after the state is told.
    private fun finishShowingMap() {
        mapView.showMapFragment()
        mapReady = true
        mapState.onMapReady()
        showDotsOnMap()
        renderBoundaries()
    }

    // Syncs the show-places, meetinghouses and temples checkmarks and the map-type check with the
    // stored values before the state adjusts the menu for itself.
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
        // Every StandardFilterType is bound except SmartSort when its feature flag is off.
        val standardFilterTypes = StandardFilterType.values()
            .filter {
                // hide Smart Sort filter if FF not enabled
                (it != StandardFilterType.SmartSort || Feature.SMART_SORT.isEnabled())
            }

        mapView.bindStandardFilters(standardFilterTypes)
    }

    // Location updates and the toolbar filter refresh run on every start. The state hears about a
    // start only from the second start on, and only after the map is ready; for example start,
    // stop, start forwards just the second one.
    fun onViewStarted() {
        setupLocationUpdates()
        toolbarFilterViewUtil.onViewStarted(this)
        if (mapReady && !isFirstViewStarted) {
            mapState.onViewStarted()
        }
        isFirstViewStarted = false
    }

    fun onViewResumed() {
        updateMenuItemFiltersChecked()
    }

    // Example: permission denied earlier and still missing, so nothing is asked. Flag set but
    // permission since granted, so updates start. Flag clear and permission missing, so the view
    // asks for it.
    private fun setupLocationUpdates() {
        // don't request location permission if intentionally turned off
        var requestMissingPermission = true

        if (MapActivity.isLocationPermissionIntentionallyTurnedOff() &&
            locationService.isMissingLocationPermission()
        ) {
            requestMissingPermission = false
        }

        if (requestMissingPermission) {
            if (locationService.isMissingLocationPermission()) {
                mapView.requestLocationPermission()
            } else {
                mapView.startLocationUpdates()
            }
        }
    }

    // The argument order is meetinghouses, temples, places, matching
    // MapView.updateMenuItemFiltersIsChecked.
    private fun updateMenuItemFiltersChecked() {
        mapView.updateMenuItemFiltersIsChecked(
            mapService.isShowMeetinghouses,
            mapService.isShowTemples,
            mapService.isShowPlaces
        )
    }

    // Pan and zoom are saved only when the map finished loading, so a map that never appeared does
    // not overwrite the stored values used on the next load.
    fun onStop() {
        locationService.stopLocationUpdates()
        if (mapReady) {
            mapService.lastKnownPanLocation = mapView.getLastPanLatLong()
            mapService.lastKnownZoomLevel = mapView.lastZoomLevel
        }
    }

    //
    // Location Sharing Map Methods
    //

    override fun onLocationAvailable() {
        mapView.enableLocation()
    }

    // Each fix is stored in mapService and pushed to the view only when it differs from the view's
    // current location.
    override fun onLocationUpdate(latLong: LatLong) {
        updateLocation(latLong)
    }

    fun handleLocationSettingsResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> mapView.startLocationUpdates()
            // Updates start on cancel as well, but with ignoreLocationResolution set first. Any
            // result code other than RESULT_OK or RESULT_CANCELED does nothing.
            Activity.RESULT_CANCELED -> {
                mapService.isIgnoreLocationResolution = true
                mapView.startLocationUpdates()
            }
        }
    }

    // An empty result, which happens when the request is interrupted, changes nothing. Only the
    // first entry is checked. A denial sets the flag that stops setupLocationUpdates from asking
    // again.
    fun handleRequestLocationPermissionResult(grantResults: IntArray) {
        if (grantResults.isEmpty()) {
            return
        }

        when (grantResults[0]) {
            PackageManager.PERMISSION_GRANTED -> mapView.startLocationUpdates()
            else -> {
                MapActivity.setLocationPermissionIntentionallyTurnedOff(true)
                mapView.showLocationPermissionMissingMessage()
            }
        }
    }

    fun onSmartSortIconTapTargetDismissedByUser() {
        onboardingService.stopShowingTapTarget(OnboardingTapTarget.MAP_SMART_SORT_ICON)
    }

    // A non-OK result is only logged; a returned place is still drawn. Removing before adding
    // keeps an edited place from appearing twice.
    fun handlePlaceActivityResult(resultCode: Int, place: Place?) {
        if (resultCode != Activity.RESULT_OK) {
            Logs.d("Unexpected result code received from place activity: $resultCode")
        }

        if (place != null) {
            // Replace any existing annotation for this place
            mapView.removePlace(place)
            mapView.addPlaceAnnotation(place)
        }

        updateMenuItemFiltersChecked()
    }

    // Boundaries are redrawn only on RESULT_OK; other codes leave the current boundaries as they
    // are.
    fun handleEditMapBoundariesResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            renderBoundaries()
        } else {
            Logs.d("Unexpected result code received from boundaries activity: $resultCode")
        }
    }

    // Every handler below that forwards to mapState gets state-specific behaviour, such as
    // selecting a location in DEFAULT or picking a point while defining a boundary.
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

    // Example: start set and destination null opens directions with the start filled in; both set
    // confirms the route at once.
    fun tryRouting() {
        // With both locations present, confirm routing directly instead of opening directions
        if (routingStartLocation != null && routingDestinationLocation != null) {
            confirmRouting(routingStartLocation!!, routingDestinationLocation!!)
        } else {
            mapRouter.moveToDirections(routingStartLocation, routingDestinationLocation)
        }
    }

    // mapState and mapStateType are updated before onStateChanged, so any presenter method the new
    // state calls during its setup already sees the new type, including a nested changeMapState.
    fun changeMapState(newMapStateType: MapStateType) {
        mapState = mapStateMap[newMapStateType]!!
        mapStateType = newMapStateType
        mapState.onStateChanged()
    }

    // Example: getChoosePinLocationMenuItems yields only the save item, so save is shown and the
    // other nine ids are hidden.
    fun toggleMenuItems(itemsToShow: List<Int>) {
        for (item in getAllMenuItems()) {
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

    // Used by the choose-pin and define-boundary setups so filter chrome does not cover the map;
    // showFilterInfo restores it.
    fun hideFilterInfo() {
        mapView.hideFilterDescriptionView()
        mapView.hideQuickFilters()
    }

    //
    // Updates toolbar characteristics and displays main menu items.
    //
    fun useDefaultToolbar() {
        // The navigation icon carries a dot while leave mode is available; otherwise the plain
        // menu icon is used.
        mapView.setToolbarTitle(R.string.common_blank)
        mapView.showMapToolbarTitleInfoLayout()
        mapView.hideTearSheet()
        mapView.setToolbarNavigationIcon(
            if (syncModeService.isLeaveModeAvailable()) R.drawable.navigation_menu_with_dot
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

    // These tap handlers post analytics and then leave every decision to the current state, so the
    // same tap can behave differently per mode.
    fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        Analytics.postEvent(MapTapHouseholdDotAnalyticEvent())
        mapState.onHouseholdPinClicked(householdIds, latLong)
    }

    fun onPlaceClicked(place: Place) {
        Analytics.postEvent(MapTapPlaceAnalyticEvent(place.type))
        mapState.onPlaceClicked(place)
    }

    fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        Analytics.postEvent(MapTapOtherProsAreaInfoDotAnalyticEvent())
        mapState.onOtherProsAreaClicked(prosAreaId, latLong)
    }

    fun onMeetingHouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        Analytics.postEvent(MapTapMeetinghouseAnalyticEvent())
        mapState.onMeetinghouseClicked(meetinghouseInfo)
    }

    fun onTempleClicked(temple: Temple) {
        Analytics.postEvent(MapTapTempleAnalyticEvent())
        mapState.onTempleClicked(temple)
    }

    // The state is told before the filter screen opens. Unlike the quick filter icon, this path
    // has no mapReady check.
    fun onMenuNewFilterItemClicked() {
        Analytics.postEvent(MapTapFilterMenuIconAnalyticEvent())
        mapState.onBeforeMoveToFilter()
        toolbarFilterViewUtil.onMenuNewFilterItemClicked()
    }

    // Ignored until the map has loaded; otherwise the state is told, the toolbar collapses and map
    // search opens.
    fun onMenuSearchItem() {
        if (mapReady) {
            mapState.onBeforeMoveToMapSearch()
            mapView.collapseToolbar()
            mapRouter.moveToMapSearch()
        }
    }

    override fun onQuickFiltersFilterIconClicked() {
        if (mapReady) {
            Analytics.postEvent(MapQuickFiltersFilterIconTappedAnalyticEvent())
            mapState.onBeforeMoveToFilter()
            toolbarFilterViewUtil.onQuickFiltersFilterIconClicked()
        }
    }

    fun onMenuExitItem() {
        mapState.onMenuExit()
    }

    fun onMenuSaveItem() {
        mapState.onMenuSave()
    }

    // The standard filter is switched and the dots reloaded only when smart sort is not already
    // selected, so repeated taps do not redraw the map. The training item is marked either way.
    fun onMenuSmartSort() {
        if (mapReady) {
            Analytics.postEvent(MapTapSmartSortIconAnalyticEvent())

            if (filterSettingsService.getSelectedStandardFilterType() != StandardFilterType.SmartSort) {
                filterSettingsService.selectStandardFilter(StandardFilterType.SmartSort)
                onFilterChanged()
            }

            TrainingItemType.USE_SMART_SORT_MAP.actionCompleted(this)

            mapView.collapseToolbar()
            mapState.onMenuSmartSort()
        }
    }

    fun onMenuHome() {
        mapState.onMenuHome()
    }

    fun onMenuBoundaries() {
        Analytics.postEvent(GoToBoundariesFromMapMenuAnalyticEvent())
        mapRouter.moveToBoundaries()
    }

    // The flag is stored first because showPlacesOnMap reads it. Existing places are always
    // removed and are re-plotted only when checked; unchecking also completes the hide-places
    // training item.
    fun onMapMenuShowPlacesSelected(checked: Boolean) {
        Analytics.postEvent(ShowPlacesFromMenuTappedAnalyticEvent(checked))
        if (!checked)
            TrainingItemType.HIDE_PLACES.actionCompleted(this)

        mapService.isShowPlaces = checked

        mapView.removeAllPlaces()
        if (checked) {
            doAsync {
                showPlacesOnMap()
            }.onError {
                mapView.showLoadingError()
            }
        }
    }

    // Same pattern as places: store the flag, clear the meetinghouse markers, and reload them only
    // when checked.
    fun onMapMenuShowMeetinghousesSelected(checked: Boolean) {
        Analytics.postEvent(ShowMeetinghousesFromMenuTappedAnalyticEvent(checked))
        mapService.isShowMeetinghouses = checked

        mapView.removeAllMeetinghouses()
        if (checked) {
            doAsync {
                showMeetinghousesOnMap()
            }.onError {
                mapView.showLoadingError()
            }
        }
    }

    // Same pattern for temples: store the flag, clear, and reload only when checked.
    fun onMapMenuShowTemplesSelected(checked: Boolean) {
        Analytics.postEvent(ShowTemplesFromMenuTappedAnalyticEvent(checked))
        mapService.isShowTemples = checked

        mapView.removeAllTemples()
        if (checked) {
            doAsync {
                showTemplesOnMap()
            }.onError {
                mapView.showLoadingError()
            }
        }
    }

    fun openNavigationDrawer() {
        mapView.openNavigationDrawer()
    }

    fun onMapLongClick(latLong: LatLong) {
        mapState.onLongPress(latLong)
    }

    // Picking the type already stored does nothing, with no analytics and no redraw. Picking
    // satellite completes its training item.
    fun onMapTypeSelected(mapType: MapType) {
        if (mapService.lastMapType != mapType) {
            Analytics.postEvent(MapTypeChangedAnalyticEvent(mapType))
            if (mapType === MapType.SATELLITE)
                TrainingItemType.USE_SATELLITE_MODE.actionCompleted(this)

            mapService.lastMapType = mapType
            mapView.checkMapTypeOption(mapType)
            mapView.changeMapType(mapType)
        }
    }

    // Loads the person with their household off the main thread. On success,
    // onPersonWithHouseholdLookedUp widens the view to every household sharing that dot; the
    // caller's callbacks run after the presenter's own handling.
    fun showPersonInBottomSheetAndUpdateTitleAndPossiblyShowLocationPin(
        personId: String,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
    ) {
        doAsync {
            personService.getPersonWithHousehold(personId)
        }.onSuccess {
            onPersonWithHouseholdLookedUp(it)
            onSuccess?.invoke()
        }.onError {
            onPersonLookupError(it)
            onError?.invoke()
        }
    }

    // @JvmOverloads lets Java callers omit the trailing defaulted arguments.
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

    // The place's label and rounded coordinates are unwrapped with !!, so a place without either
    // throws here after the bottom sheet is shown.
    fun showPlaceInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(place: Place) {
        selectedMapLocation = mapService.createPlaceMapLocation(place)

        mapView.showBottomSheetForPlace(place)
        useLocationSelectedToolbar(place.label!!)

        val latLong = place.latLong.toRoundedLatLong()
        mapView.showLocationPin(latLong!!)
        mapView.showDirectionsButton()
    }

    // The units for the meetinghouse's org ids are loaded first. The selected location, sheet,
    // title and pin change only after that load succeeds.
    fun showMeetinghouseInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(meetinghouseInfo: MeetinghouseInfo) {
        doAsync {
            churchUnitService.getListChurchUnitsByOrgIds(meetinghouseInfo.orgIds)
        }.onSuccess { listChurchUnits ->
            val units = listChurchUnits.map { it.toUnitItemData() }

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

    // A temple without an address gets an empty toolbar title; the pin uses the coordinates of the
    // map location just created.
    fun showTempleInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(temple: Temple) {
        selectedMapLocation = mapService.createTempleMapLocation(temple)

        mapView.showBottomSheetForTemple(temple)

        useLocationSelectedToolbar(temple.address ?: "")
        mapView.showLocationPin(selectedMapLocation?.latLong)
        mapView.showDirectionsButton()
    }

    // A pros area is shown as a shaded area rather than a point, so any pin is removed and the
    // directions button is hidden.
    fun showOtherProsAreaInBottomSheetAndShadeThePolygonAndUpdateToolbarTitle(prosAreaId: Long) {
        doAsync {
            missionService.getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(prosAreaId)
        }.onSuccess { prosAreaInfo ->
            selectedMapLocation = mapService.createProsAreaMapLocation(prosAreaInfo)

            mapView.showBottomSheetForProsArea(prosAreaInfo)
            useLocationSelectedToolbar(prosAreaInfo.name!!)
            mapView.removeLocationPin()
            mapView.hideDirectionsButton()
        }.onError {
            mapView.showLoadingError()
        }
    }

    // Records the pin in selectedLatLong as well as drawing it; a bare mapView.showLocationPin
    // call elsewhere does not update this field.
    fun showLocationPin(latLong: LatLong) {
        selectedLatLong = latLong
        mapView.showLocationPin(latLong)
    }

    // A missing or blank geocoded address leaves the description null; the toolbar then shows the
    // dropped-pin string and the sheet gets null.
    fun showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong: LatLong, allowCreationOfPlace: Boolean = true) {
        val addressDescription = getAddressDescription(latLong)
        selectedMapLocation = mapService.createLatLongMapLocation(latLong, addressDescription)

        mapView.showBottomSheetForDropPin(addressDescription, allowCreationOfPlace)
        useLocationSelectedToolbar(addressDescription ?: R.string.dropped_pin.toResourceString())
        mapView.showLocationPin(latLong)
        mapView.showDirectionsButton()
    }

    fun removeSelectedMapLocation() {
        selectedMapLocation = null
    }

    fun showDirectionsButton() {
        if (mapReady) {
            mapView.showDirectionsButton()
        }
    }

    fun hideDirectionsButton() {
        mapView.hideDirectionsButton()
    }

    fun hideCurrentLocationButton() {
        mapView.hideCurrentLocationButton()
    }

    fun showCurrentLocationButton() {
        mapView.showCurrentLocationButton()
    }

    // Clears selectedLatLong together with the drawn pin, so choose-pin mode starts from the map
    // center next time.
    fun removeLocationPin() {
        selectedLatLong = null
        mapView.removeLocationPin()
    }

    fun hideBottomSheet() {
        mapView.hideBottomSheet()
    }

    fun onBackPressed() {
        mapState.onBackPressed()
    }

    fun moveToDirections(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        mapRouter.moveToDirections(startLocation, destinationLocation)
    }

    fun useDirectionsButton() {
        mapView.useDirectionsButton()
    }

    fun moveBack() {
        mapRouter.moveBack()
    }

    // Fetches and filters in the background, then replaces the bottom sheet content.
    // updateSmartSortPeople is the refresh counterpart that updates an already shown list.
    fun showSmartSortList() {
        doAsync {
            getSmartSortPeopleInVisibleMapRegion()
        }.onSuccess { peopleInVisibleMapRegion ->
            mapView.showBottomSheetForSmartSortList(peopleInVisibleMapRegion)
        }.onError { error ->
            Logs.e("Error showing smart sort list", error)
            mapView.showCompleteActionError()
        }
    }

    // Tap targets are dismissed and re-evaluated only in DEFAULT. The region handler runs again
    // once the map is ready, since a rotation can change what is visible.
    fun onAfterConfigurationChanged() {
        if (mapStateType == MapStateType.DEFAULT) {
            mapView.dismissTapTargetView()
            showTapTargetsIfNeeded()
        }

        if (mapReady) {
            onMapRegionChanged()
        }
    }

    fun showUpdateSmartSortButton() {
        mapView.showUpdateSmartSortButton()
    }

    fun hideUpdateSmartSortButton() {
        mapView.hideUpdateSmartSortButton()
    }

    // Refreshes the list for the current viewport and hides the button until the state shows it
    // again.
    fun onUpdateSmartSortButtonClicked() {
        Analytics.postEvent(MapTapRefreshSmartSortListButtonAnalyticEvent())

        updateSmartSortPeople()
        hideUpdateSmartSortButton()
    }

    fun onMapPan() {
        onMapRegionChanged()
    }

    fun showTapTargetsIfNeeded() {
        showSmartSortIconTapTargetIfNeeded()
    }

    // Needs both the feature flag and the onboarding service saying the target is still due;
    // onSmartSortIconTapTargetDismissedByUser stops it for good.
    private fun showSmartSortIconTapTargetIfNeeded() {
        if (Feature.SMART_SORT.isEnabled() && onboardingService.isShowTapTarget(OnboardingTapTarget.MAP_SMART_SORT_ICON)) {
            mapView.showSmartSortIconTapTarget()
        }
    }

    private fun updateSmartSortPeople() {

        doAsync {
            getSmartSortPeopleInVisibleMapRegion()
        }.onSuccess { peopleInVisibleMapRegion ->
            mapView.updateSmartSortPeople(peopleInVisibleMapRegion)
        }.onError { error ->
            Logs.e("Error updating smart sort people", error)
            mapView.showCompleteActionError()
        }
    }

    // Pans and configuration changes reach the state only after the map has loaded.
    private fun onMapRegionChanged() {
        if (mapReady) {
            mapState.onMapRegionChanged()
        }
    }

    private fun getMenuItemList(vararg menuItems: Int): List<Int> {
        return menuItems.toList()
    }

    // Shared by every location-selected bottom sheet: title set, toolbar icon and tear sheet
    // hidden, and only the exit menu item left.
    private fun useLocationSelectedToolbar(title: String) {
        mapView.hideMapToolbarTitleInfoLayout()
        mapView.setToolbarTitle(title)
        mapView.hideToolbarIcon()
        mapView.hideTearSheet()
        showLocationSelectedMenuItems()
    }

    // Example: the person's household H1 shares a rounded location hash with H2, so the ids from
    // the view, for example [H1, H2], are used. If the hash is null or the view has no dot there,
    // only H1 is added. loadedHousehold must be loaded or !! throws.
    private fun onPersonWithHouseholdLookedUp(person: Person) {
        val householdIds = mutableListOf<String>()
        val latLongHash = person.loadedHousehold!!.getLatLong().toRoundedLatLongHash()
        val householdIdsAtSameLocation = latLongHash?.let { mapView.getHouseholdIdsForLatLongHash(it) }
        if (householdIdsAtSameLocation != null) {
            householdIds.addAll(householdIdsAtSameLocation)
        }
        if (!householdIds.contains(person.householdId)) {
            householdIds.add(person.householdId!!)
        }
        showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(householdIds, person.id)
    }

    // The search starts from settings with every status, stewardship and member filter on, so the
    // current filter cannot hide anyone in the tapped households. Only the displayed-field choices
    // are copied from the current filter. Results are sorted by household, then name, using the
    // user's sort setting.
    suspend fun findPersonsInHouseholds(householdIds: List<String>): List<ListPerson> {
        val params = SearchPeopleParams().also { it.householdIds = householdIds }
        val currentFilterSettings = filterSettingsService.getCurrentFilterSettingsCopy()
        val filterSettingsWithEverythingTurnedOn = getFilterSettingsWithEverythingTurnedOn(formerInvestigatorStatusFilterTypeService, stewardshipFilterTypeService, memberStatusFilterTypeService)
        // show the same displayed fields as the current filter settings
        getAvailableFilterDisplayFields().forEach { availableFilterDisplayField ->
            if (displayedFieldsFilterTypeService.isChecked(currentFilterSettings, availableFilterDisplayField)) {
                displayedFieldsFilterTypeService.setChecked(filterSettingsWithEverythingTurnedOn, availableFilterDisplayField, true)
            }
        }
        params.filterSettings = filterSettingsWithEverythingTurnedOn
        val listPeople = personService.getListPeople(params)
        return listPeople.sortedWith(HouseholdAlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }

    // With an empty list the selected location, sheet and title stay unchanged, and the pin is
    // removed and directions hidden. Otherwise the first person's coordinates, rounded, place the
    // pin; if they are null the pin is removed as well.
    private fun onPersonsInHouseholdsLookedUp(personsInHouseholds: List<ListPerson>, selectedPersonId: String?) {
        val firstPerson = personsInHouseholds.firstOrNull()

        if (personsInHouseholds.isNotEmpty()) {
            selectedMapLocation = mapService.createHouseholdMapLocation(personsInHouseholds, selectedPersonId)
            showHouseholdsPersonsInBottomSheet(personsInHouseholds)
            useLocationSelectedToolbar(getToolbarTitleForHouseholds(personsInHouseholds))
        }

        firstPerson?.getLatLong()
            ?.let { latLong ->
                val roundedLatLong = latLong.toRoundedLatLong()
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

    // Builds one state object per MapStateType, each given this presenter. changeMapState and
    // restoreInstanceState use !!, so a type with no entry here would throw on lookup.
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

        if (mapStateType == null) {
            mapStateType = MapStateType.DEFAULT
        }
        mapState = mapStateMap[mapStateType]!!
    }

    // Null fixes are ignored. Every non-null fix is stored in mapService, while the view's
    // location is reassigned only when it differs, which avoids redundant view updates for
    // repeated identical fixes.
    private fun updateLocation(latLong: LatLong?) {
        latLong?.let {
            mapService.setLastKnownLocation(it)

            if (latLong != mapView.currentLocation) {
                mapView.currentLocation = latLong
            }
        }
    }

    // Clears all pins and boundaries before redrawing. Filter changes and saved pin locations go
    // through here so dots match the new data.
    fun refreshDotsAndBoundariesOnMap() {
        mapView.clearPinsAndBoundaries()

        showDotsOnMap()
        renderBoundaries()
    }

    // Render household/place/meetinghouse/temple dots on the map
    private fun showDotsOnMap() {
        // The progress bar stays visible until the annotation wait succeeds or fails, or the
        // loading itself errors.
        mapView.showMapProgressBar()

        // The four loaders run one after another in a single async block. Any exception skips the
        // remaining ones and goes to onFindMappableHouseholdsError.
        doAsync {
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
            .onSuccess { counts ->
                // Households that share a location share one dot, so the dots drawn are counted.
                doAsyncIO {
                    // Example: 30 household dots, 5 places, 2 meetinghouses and 1 temple means
                    // waiting for 38 annotations. The wait sleeps, so it runs through doAsyncIO
                    // rather than blocking the main thread.
                    waitForAnnotationsToLoad(mapView.getNumHouseholdDots() + counts.places + counts.meetinghouses + counts.temples)
                }
                    .onSuccess { onAnnotationsLoaded() }
                    .onError { onWaitingForAnnotationsToLoadError(it) }
            }
            .onError { onFindMappableHouseholdsError(it) }
    }

    /**
     * Runs on the default dispatcher and returns how many households were fetched.
     */
    internal suspend fun showHouseholdsOnMap(): Int = withContext(Dispatchers.Default) {
        // Uses a copy of the current filter so the service works on a snapshot; plotting then
        // switches to the main thread.
        val households = mapService.getMappableHouseholdsSortedByStatusRank(filterSettingsService.getCurrentFilterSettingsCopy())

        withContext(Dispatchers.Main) {
            mapView.plotHouseholdsOnMap(households)
        }

        // This is the number of households fetched.
        households.size
    }

    internal suspend fun showPlacesOnMap(): Int = withContext(Dispatchers.Default) {
        // When places are hidden the list is empty, nothing is plotted and 0 is returned, so the
        // annotation wait does not count them.
        val places =  if (!mapService.isShowPlaces) listOf() else placesService.getAllPlaces()
        if (places.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                mapView.plotPlacesOnMap(places)
            }
        }
        places.size
    }

    internal suspend fun showMeetinghousesOnMap(): Int = withContext(Dispatchers.Default) {
        // Unlike places, an empty meetinghouse list is still passed to the view.
        val meetinghouses =  if (!mapService.isShowMeetinghouses) listOf() else churchUnitService.getMappableMeetinghouses()
        withContext(Dispatchers.Main) {
            mapView.plotMeetingHouses(meetinghouses)
        }
        meetinghouses.size
    }

    internal suspend fun showTemplesOnMap(): Int = withContext(Dispatchers.Default) {
        // An empty list is still passed to the view when temples are hidden.
        val temples = if (!mapService.isShowTemples) listOf() else templeService.getTemples()
        withContext(Dispatchers.Main) {
            mapView.plotTemples(temples)
        }
        temples.size
    }

    // Removes every boundary first and then starts six separate loads. Each load reports its own
    // error and shows the loading error without stopping the others.
    private fun renderBoundaries() {
        mapView.removeBoundaries()

        renderOtherProsAreaBoundaries()
        renderUnitBoundaries()
        renderCurrentProsAreaBoundaries()
        renderProsDistrictBoundaries()
        renderProsZoneBoundaries()
        renderMissionBoundary()
    }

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

    // Info dots are removed before reloading so repeated renders do not stack them. Each shown
    // area gets a dot at the center computed by mapService and a boundary tagged with its id.
    private fun renderOtherProsAreaBoundaries() {
        mapView.removeAllOtherProsAreaInfoDots()
        doAsync {
            mapService.getOtherProsAreasBoundaries()
        }.onSuccess { otherAreaBoundaries ->
            for (boundary in otherAreaBoundaries) {
                if (boundary.isDisplayed && boundary.boundaries != null) {
                    mapView.plotOtherProsAreaInfoDot(boundary.id, mapService.getCenterLatLongForBoundaries(boundary.boundaries!!))
                    mapView.showBoundaries(boundary.boundaries!!, R.color.map_other_pros_area_boundary, boundary.id)
                }
            }
        }.onError {
            Logs.e("Error showing pros area boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderProsDistrictBoundaries() {
        doAsync {
            mapService.getProsDistrictBoundaries()
        }.onSuccess { boundaries ->
            for (prosDistrictBoundary in boundaries) {
                // Each district is drawn only when it is marked displayed and has coordinates.
                if (prosDistrictBoundary.isDisplayed && prosDistrictBoundary.boundaries != null) {
                    mapView.showBoundaries(prosDistrictBoundary.boundaries!!, R.color.map_pros_district_boundary)
                }
            }
        }.onError {
            Logs.e("Error showing pros area boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderProsZoneBoundaries() {
        doAsync {
            mapService.getProsZoneBoundaries()
        }.onSuccess { boundaries ->
            for (prosZoneBoundary in boundaries) {
                // Each zone is drawn only when it is marked displayed and has coordinates.
                if (prosZoneBoundary.isDisplayed && prosZoneBoundary.boundaries != null) {
                    mapView.showBoundaries(prosZoneBoundary.boundaries!!, R.color.map_pros_zone_boundary)
                }
            }
        }.onError {
            Logs.e("Error showing pros area boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderMissionBoundary() {
        doAsync {
            mapService.getCurrentMissionBoundaries()
        }.onSuccess { missionBoundary ->
            if (missionBoundary != null && missionBoundary.isDisplayed && missionBoundary.boundaries != null) {
                mapView.showBoundaries(missionBoundary.boundaries!!, R.color.map_mission_boundary)
            }
        }.onError {
            Logs.e("Error showing mission boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderUnitBoundaries() {
        doAsync {
            mapService.getChurchUnitBoundaries()
        }.onSuccess { unitBoundaries ->
            for (unitBoundary in unitBoundaries) {
                // Each unit boundary is drawn only when it is marked displayed and has
                // coordinates.
                if (unitBoundary.isDisplayed && unitBoundary.boundaries != null) {
                    mapView.showBoundaries(unitBoundary.boundaries!!, R.color.map_unit_boundary)
                }
            }
        }.onError {
            Logs.e("Error showing unit boundaries", it)
            mapView.showLoadingError()
        }
    }

    // A person id or place parked on the view is handled once and then cleared, so a later refresh
    // does not open it again. The state hears about the finished load last.
    internal fun onAnnotationsLoaded() {
        mapView.hideMapProgressBar()

        // Now that the annotations are loaded, we can show the person.
        if (mapView.personId != null) {
            mapState.onPersonToShow(mapView.personId!!)
            mapView.personId = null
        }

        if (mapView.place != null) {
            mapState.onPlaceClicked(mapView.place!!)
            mapView.place = null
        }
        mapState.onAnnotationsLoaded()
    }

    // The dots may already be drawn, so only the progress bar is hidden; pending person or place
    // selections are not processed.
    internal fun onWaitingForAnnotationsToLoadError(error: Throwable) {
        Logs.e("Error waiting for map annotations to load", error)
        mapView.hideMapProgressBar()
    }

    /**
     * Start a timer and wait for the map to add the specified number of {@code numAnnotationsAdded}
     * annotations to the map.
     *
     * @param numAnnotationsAdded number of annotations to wait for
     * @throws IllegalStateException if it timed out waiting
     */
    internal fun waitForAnnotationsToLoad(numAnnotationsAdded: Int) {
        // Polls every 500 ms for up to one minute, which is 60000 / 500 = 120 polls. It stops at
        // the first poll where the map count reaches the target and throws IllegalStateException
        // after 120 misses. Restoring the interrupt flag makes each later sleep throw at once, so
        // the remaining polls run without waiting.
        val millsWaited: Float = 500F
        val maxMinutesToWait: Float = 1F
        val maxMillsToWait = maxMinutesToWait * 60 * 1000
        val loops = maxMillsToWait / millsWaited
        var annotationsAddedToMap = false
        val startMills = System.currentTimeMillis()
        for (i in 0 until loops.toInt()) {
            val mapAnnotations = mapView.getNumAnnotationsOnMap()
            Logs.d("Loaded $mapAnnotations of $numAnnotationsAdded map annotations")
            if (mapAnnotations >= numAnnotationsAdded) {
                annotationsAddedToMap = true
                val elapsedMills = System.currentTimeMillis() - startMills
                Logs.d("Loaded all map annotations in $elapsedMills ms")
                break
            } else {
                try {
                    Thread.sleep(millsWaited.toLong())
                } catch (e: InterruptedException) {
                    Logs.e("Error sleeping while waiting for annotations to load", e)
                    Thread.currentThread().interrupt()
                }
            }
        }
        check(annotationsAddedToMap) { "Timed out waiting for annotations to load" }
    }

    // Also hides the progress bar, since no annotation wait will follow to do it.
    private fun onFindMappableHouseholdsError(throwable: Throwable) {
        Logs.e("Failed to get mappable households", throwable)
        mapView.showLoadingError()
        mapView.hideMapProgressBar()
    }

    // Requires a non-empty list, since index 0 is read. One person gives the name, joined with a
    // non-blank address by the view. Several people give the first person's one-line address or
    // dropped-pin text; if that is null the title stays empty.
    fun getToolbarTitleForHouseholds(personsInHouseholds: List<ListPerson>): String {
        val person: ListPerson = personsInHouseholds[0]

        var title = ""

        if (personsInHouseholds.size == 1) {
            title = person.fullName
            person.address.toOneLineAddress()?.let {
                if (it.isNotBlank()) {
                    title = mapView.getPersonAddressTitle(title, it)
                }
            }
        } else {
            person.oneLineAddressOrDroppedPin?.let {
                title = it
            }
        }

        return title
    }

    // Returns null when the view finds no address or a blank one; otherwise the view wraps it as a
    // near-this-address phrase.
    fun getAddressDescription(latLong: LatLong): String? {
        var description: String? = null
        mapView.getAddressForLatLong(latLong)?.let {
            if (it.isNotBlank()) {
                description = mapView.getNearAddressString(it)
            }
        }

        return description
    }

    // With no state type, nothing happens and the tear sheet stays. DEFAULT records the places
    // tear sheet as hidden and dismissed. Pin and boundary modes keep their settings. Other states
    // turn off the long-press tear sheet that useChooseOnMapToolbar checks.
    fun onDismissTearSheetTextViewClicked() {
        mapStateType?.let {
            when (it) {
                MapStateType.DEFAULT -> {
                    mapService.isHidePlacesTearSheet = true
                    mapService.isDismissedPlacesTearSheet = true
                }
                MapStateType.CHOOSE_PIN_LOCATION -> {
                    // Tear sheet setting stays unchanged
                }
                MapStateType.CHOOSE_PIN_LOCATION -> {
                    // Tear sheet setting stays unchanged
                }
                MapStateType.DEFINE_PLACE_BOUNDARY -> {
                    // Tear sheet setting stays unchanged
                }
                else -> {
                    mapService.isShowMapLongPressTapHouseholdTearSheet = false
                }
            }

            mapView.hideTearSheet()
        }
    }

    // Acts only when a location with coordinates is selected. The cast requires the current state
    // to be LocationSelectedState; the add-place analytic records whether the places tear sheet
    // was dismissed.
    fun onAddPlaceClicked() {
        selectedMapLocation?.let {
            val latLong = it.latLong
            if (latLong != null) {
                Analytics.postEvent(MapPlaceTapAddPlaceAnalyticEvent(mapService.isDismissedPlacesTearSheet))
                mapRouter.moveToAddPlace(latLong)
                (mapState as LocationSelectedState).exitLocationSelectedState()
            }
        }
    }

    // Like add, this requires the current state to be LocationSelectedState.
    fun onEditPlaceClicked(placeId: String) {
        Analytics.postEvent(MapPlaceTapEditPlaceAnalyticEvent())
        mapRouter.moveToEditPlace(placeId)
        (mapState as LocationSelectedState).exitLocationSelectedState()
    }

    // Only asks for confirmation; deleting happens in onDeletePlaceConfirmed.
    fun onDeletePlaceClicked() {
        Analytics.postEvent(MapPlaceTapDeletePlaceAnalyticEvent())
        mapView.showDeletePlaceConfirmation()
    }

    // Needs a selected location that holds a place. The marker is removed and location-selected
    // mode exited only after the delete succeeds; failures keep the place and show an error.
    fun onDeletePlaceConfirmed() {
        selectedMapLocation?.let { selectedMapLocation ->
            selectedMapLocation.place?.let { place ->
                doAsync {
                    placesService.deletePlaceById(place.id)
                }
                        .onSuccess {
                            mapView.removePlace(place)
                            (mapState as LocationSelectedState).exitLocationSelectedState()
                        }
                        .onError {
                            Logs.e("Error deleting place", it)
                            mapView.showCompleteActionError()
                        }
            }
        }
    }

    // Asks for four factors. On error, onLoaded is never called and only a log entry is written.
    override fun populateSmartSortFactors(person: ListPerson, onLoaded: () -> Unit) {
        doAsync {
            suggestionFactorService.populateFactors(person, 4)
        }
                .onSuccess { onLoaded() }
                .onError { Logs.e("Error populating smart sort factors", it) }
    }

    // Opens the church unit screen for the tapped unit in the meetinghouse sheet.
    fun onChurchUnitClicked(churchUnitItemData: ChurchUnitItemData) {
        Analytics.postEvent(MapTapMeetinghouseChurchUnitListItemAnalyticEvent())
        mapRouter.moveToChurchUnit(churchUnitItemData.unitId)
    }

    // A toggle chip changes the filter at once, so the map is redrawn. Section chips do not
    // redraw; the redraw comes when the quick filter bottom sheet is dismissed.
    override fun onQuickFilterToggleChipClicked(type: FilterToggleType) {
        Analytics.postEvent(MapQuickFilterToggleFilterTappedAnalyticEvent(type))
        toolbarFilterViewUtil.onQuickFilterToggleChipClicked(type, this)
        refreshDotsAndBoundariesOnMap()
    }

    override fun onQuickFilterSectionChipClicked(type: FilterSectionType) {
        Analytics.postEvent(MapQuickFilterSectionFilterTappedAnalyticEvent(type))
        toolbarFilterViewUtil.onQuickFilterSectionChipClicked(type)
    }

    override fun onQuickFilterBottomSheetDismissed() {
        toolbarFilterViewUtil.onQuickFilterBottomSheetDismissed(this)
        refreshDotsAndBoundariesOnMap()
    }

    // The tear sheet prompts for taps until the first point is added, which hides it.
    private fun setMapTitleAndSubtitleBarForDefineBoundaries() {
        mapView.hideMapToolbarTitleInfoLayout()
        mapView.setToolbarTitle(R.string.define_boundary)
        mapView.setAndShowTearSheet(R.string.tap_to_create_boundary)
    }

    fun onDefineBoundaryUndoButtonClicked() {
        Analytics.postEvent(MapPlaceBoundaryTapUndoAnalyticEvent())
        removeLastDefineBoundariesMarker()
    }

    // Runs only when the place's position is known. Points enclosing the place are returned
    // through the router; otherwise a message is shown and the points are kept for further
    // editing.
    fun onDefineBoundaryDoneButtonClicked() {
        definePlaceBoundaryInfo?.placeLatLong?.let { latLong ->
            val pointInsideBoundary = boundaryService.isPointInsideBoundary(definePlaceBoundaryPoints, latLong)
            Analytics.postEvent(MapPlaceBoundaryTapDoneAnalyticEvent(pointInsideBoundary))
            if (pointInsideBoundary) {
                mapRouter.returnDefineBoundariesResult(definePlaceBoundaryPoints)
            } else {
                mapView.showPlaceNotInsideBoundaryMessage()
            }
        }
    }

    // Clears every point and resets the controls to the before-first-tap state; the tear sheet is
    // not shown again.
    fun onClearBoundaryButtonClicked() {
        Analytics.postEvent(MapPlaceBoundaryTapClearBoundaryAnalyticEvent())
        definePlaceBoundaryPoints.clear()
        mapView.disableDefineBoundaryDoneButton()
        mapView.hideDefineBoundaryButtonsLayout()
        mapView.hideClearBoundaryButton()
        mapView.removeDefinePlaceBoundary()
    }

    // Hides directions and filter chrome, sets a close icon and title, and draws the place's own
    // annotation so the user can see what to enclose.
    fun setupDefinePlaceBoundary() {
        hideDirectionsButton()
        mapView.setToolbarNavigationIcon(R.drawable.ic_lds_action_clear_toolbar_24dp)
        setMapTitleAndSubtitleBarForDefineBoundaries()
        hideFilterInfo()
        addDefineBoundaryPlaceAnnotation()
    }

    private fun addDefineBoundaryPlaceAnnotation() {
        definePlaceBoundaryInfo?.let { definePlaceBoundaryInfo ->
            val place = definePlaceBoundaryInfo.toPlace()
            // A place with an id already has an annotation on the map, which is removed before the
            // boundary version is added.
            if (definePlaceBoundaryInfo.placeId != null) { // An existing place's annotation is replaced
                mapView.removePlace(place)
            }
            mapView.addPlaceAnnotation(place)
        }
    }

    private fun showDefinePlaceBoundary() {
        // The previous polygon is removed before drawing, so each add or undo redraws from the
        // full point list.
        definePlaceBoundaryInfo?.let { definePlaceBoundaryInfo ->
            mapView.removeDefinePlaceBoundary()
            mapView.showDefinePlaceBoundary(definePlaceBoundaryPoints, definePlaceBoundaryInfo)
        }
    }

    // Example: the first tap reveals the undo, done and clear controls and hides the tear sheet;
    // the third tap enables Done, since a polygon needs three points; the 101st tap is rejected
    // with a message.
    fun addDefineBoundariesMarker(latLong: LatLong) {
        if (definePlaceBoundaryPoints.size >= 100) {
            mapView.showTooManyBoundaryPointsMessage()
            return
        }

        definePlaceBoundaryPoints.add(latLong)

        if (definePlaceBoundaryPoints.size == 1) {
            mapView.showDefineBoundaryButtonsLayout()
            mapView.showClearBoundaryButton()
            mapView.hideTearSheet()
        }

        showDefinePlaceBoundary()

        if (definePlaceBoundaryPoints.size >= 3)
            mapView.enableDefineBoundaryDoneButton()
    }

    // Example: going from 3 to 2 points disables Done, and going from 1 to 0 hides the controls.
    // The polygon is redrawn in every case.
    private fun removeLastDefineBoundariesMarker() {
        if (definePlaceBoundaryPoints.isEmpty()) return

        definePlaceBoundaryPoints.removeLast()

        if (definePlaceBoundaryPoints.size < 3)
            mapView.disableDefineBoundaryDoneButton()

        if (definePlaceBoundaryPoints.isEmpty()) {
            mapView.hideDefineBoundaryButtonsLayout()
            mapView.hideClearBoundaryButton()
        }

        showDefinePlaceBoundary()
    }

    // Back first undoes points one at a time and leaves the screen only once none remain.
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

        if (selectedLatLong == null)
            selectedLatLong = getMapCenter()

        showLocationPin(selectedLatLong!!)
        centerMapOnLocation(selectedLatLong!!)
    }

    // Without a pin nothing happens. With a household id, the household's coordinates are
    // overwritten and saved in the background; on success the map returns to DEFAULT and redraws.
    // Without one, the pin goes back to the caller through the router.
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
                    exitPinLocationState()
                    refreshDotsAndBoundariesOnMap()
                }.onError { }
            } else {
                mapRouter.returnChoosePinLocationResult(selectedLatLong)
            }
        }
    }

    // Entered for a household, the map drops back to its default mode; otherwise the whole screen
    // is left.
    fun exitPinLocation() {
        if (choosePinLocationHouseholdId == null) {
            mapRouter.leave()
        } else {
            exitPinLocationState()
        }
    }

    // Clears the household id first and switches to DEFAULT last, after the chrome, pin and map
    // type are restored.
    private fun exitPinLocationState() {
        choosePinLocationHouseholdId = null
        showDirectionsButton()
        useDefaultToolbar()
        showFilterInfo()
        removeLocationPin()
        hideMapTypeButtons()
        revertMapTypeAfterChoosePinLocationDone()
        changeMapState(MapStateType.DEFAULT)
    }

    // The analytic is posted even when ignored. Outside LOCATION_SELECTED nothing changes. The
    // pin, household id and current map type are stored before changeMapState, so the choose-pin
    // state sees them when it starts.
    override fun onEditPinLocationClicked(info: EditPinLocationInfo) {
        Analytics.postEvent(MapEditPinLocationLinkClickedAnalyticEvent(mapService.getMapProviderType()))
        if (mapStateType != MapStateType.LOCATION_SELECTED) return
        (mapState as? LocationSelectedState)?.let {
            it.exitLocationSelectedState()
            selectedLatLong = info.latLong
            choosePinLocationHouseholdId = info.householdId
            mapTypeBeforeChoosePinLocation = mapService.lastMapType
            changeMapState(MapStateType.CHOOSE_PIN_LOCATION)
        }
    }

    // A null value, when choose-pin mode was never entered this way, leaves the current map type
    // alone.
    private fun revertMapTypeAfterChoosePinLocationDone() {
        mapTypeBeforeChoosePinLocation?.let {
            mapView.changeMapType(it)
        }
    }

    private fun hideMapTypeButtons() {
        mapView.hideMapTypeButtons()
    }

    // Changes only the view's map type; mapService.lastMapType is untouched so the type can be
    // reverted on exit.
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
        // The state is told before the filter applies. The trailing lambda runs onFilterChanged to
        // refresh the filter info and redraw.
        Analytics.postEvent(MapSavedFilterSelected())

        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onSavedFilterClicked(savedFilter, this) {
            onFilterChanged()
        }
    }

    // Like the other filter entry points, the state is told before control passes to
    // toolbarFilterViewUtil.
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

    // The change callback refreshes the filter info and the map.
    override fun onStandardFilterClicked(standardFilterType: StandardFilterType) {
        mapState.onBeforeMoveToFilter()

        toolbarFilterViewUtil.onStandardFilterClicked(standardFilterType, this) {
            onFilterChanged()
        }
    }

    // Updates the filter description chrome and then redraws dots and boundaries for the new
    // filter.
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

/**
 * Keeps only people with coordinates inside the viewport, in their original order; people without
 * coordinates are dropped. It reads the map view, so it must run on the main thread, as
 * getSmartSortPeopleInVisibleMapRegion does.
 */
private fun MapPresenter.smartSortPeopleInVisibleMapRegion(persons: List<ListPerson>): List<ListPerson> {
    val result = ArrayList<ListPerson>()
    persons.forEach {
        val latLong = it.getLatLong()
        if (latLong != null && mapView?.isLatLongInVisibleMapRegion(latLong) == true) {
            result.add(it)
        }
    }

    return result
}
