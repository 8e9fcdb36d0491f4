package org.valnoria.areabook.view.map

import java.util.ArrayList
import java.util.EnumMap

import javax.inject.Inject

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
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
import org.valnoria.areabook.domain.analytics.map.MapSelectPersonFromSmartSortListAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.domain.filter.standard.SmartSortStandardFilterSettingsService
import org.valnoria.areabook.domain.map.LocationService
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.RecentLocationService
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.finder.FilterPeopleListFinder
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterContainer
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil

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

    override fun getRoutingView(): MapView {
        return mapView
    }

    override fun getRoutingRouter(): MapRouter {
        return mapRouter
    }

    // Set by setView. getRoutingView and getMapCenter throw if they are called before that.
    lateinit var mapView: MapView
    private lateinit var mapRouter: MapRouter

    // Must be assigned before any bottom sheet callback arrives, or reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var mapState: MapState

    // map data
    private var mapStateMap: EnumMap<MapStateType, MapState>? = null
    var mapStateType: MapStateType? = null
    var selectedLatLong: LatLong? = null

    // routing data
    var routingStartLocation: MapLocation? = null
    var routingDestinationLocation: MapLocation? = null

    // define places data
    var selectedMapLocation: MapLocation? = null

    var mapTypeBeforeChoosePinLocation: MapType? = null

    var definePlaceBoundaryInfo: DefinePlaceBoundaryInfo? = null

    // define boundaries data
    var definePlaceBoundaryPoints: ArrayList<LatLong> = ArrayList()

    var choosePinLocationHouseholdId: String? = null

    private var isFirstViewStarted: Boolean = true
    private var mapReady: Boolean = false

    // Field injection happens after construction, so this is not usable from init.
    @Inject
    lateinit var syncModeService: SyncModeService

    // Runs during construction, before setView, so mapView is not yet assigned here.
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

    fun getMapCenter(): LatLong {
        return mapView.mapCenter
    }

    // Returns the smart-sort filtered people, narrowed to households shown on the map and then by
    // visible bounds as set by the current map state type.
    internal suspend fun getSmartSortPeopleInVisibleMapRegion(): List<ListPerson> {
        val filterSettings: FilterSettings = smartSortStandardFilterSettingsService.getFilterSettings()
        var listPeople: List<ListPerson> = smartSortPeopleListFinder.findPeople(filterSettings)

        // Get the intersection of people in list and map area
        return withContext(Dispatchers.Main) {
            val mapPeopleHouseholdIds = mapService.mapPersonHouseholdIds
            // Keeps only people whose household currently has a pin on the map; a null household
            // id is kept only if the id set holds null.
            listPeople = listPeople.filter { mapPeopleHouseholdIds.contains(it.householdId) }

            // Routing and boundary modes keep people with no coordinates; every other mode drops
            // them. In both branches people with coordinates stay only if inside the visible map
            // bounds.
            if (mapStateType in listOf(MapStateType.ROUTING, MapStateType.DEFINING_BOUNDARIES)) {
                listPeople = listPeople.filter { person ->
                    person.coordinates?.latLong?.asLatLong?.let {
                        mapView.isPointInVisibleBounds(it)
                    } ?: true
                }
            } else {
                listPeople = listPeople.filter { person ->
                    person.coordinates?.latLong?.asLatLong?.let {
                        mapView.isPointInVisibleBounds(it)
                    } ?: false
                }
            }

            listPeople
        }
    }

    // With a location selected, only the exit item is shown.
    private fun getLocationSelectedMenuItems(): List<Int> {
        return getMenuItemList(
            R.id.map_menu_exit_item
        )
    }

    // Every menu id the map can show, with no feature or sync checks applied.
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

    private fun getDefaultMenuItems(): List<Int> {
        return mutableListOf<Int>()
            .apply {
                add(R.id.map_menu_new_filter_item)
                add(R.id.map_menu_search_item)

                // Unlike getAllMenuItems, the default menu adds smart sort only when the feature
                // is enabled.
                if (Feature.SMART_SORT.isEnabled()) {
                    add(R.id.map_menu_smart_sort_item)
                }

                add(R.id.map_menu_boundaries)
                add(R.id.map_menu_show_places)
                // The meetinghouses item is offered only once a full sync has recorded an app
                // version.
                if (syncService.lastFullSyncAppVersion != null) {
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

    // While choosing a pin location, saving is the only action offered.
    private fun getChoosePinLocationMenuItems(): List<Int> {
        return getMenuItemList(
            R.id.map_menu_save_item
        )
    }

    override fun setView(view: MapView) {
        mapView = view
        // Throws ClassCastException if the given MapView does not also implement
        // ToolbarFilterContainer.
        toolbarFilterViewUtil.toolbarFilterContainer = view as ToolbarFilterContainer
    }

    // Expanded goes only to the map state and collapsed only to the view. Hidden reaches both, the
    // state first. Dragging, settling and other states are ignored.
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

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        // The analytics event is posted before navigation and is always the smart-sort list event,
        // whatever list produced the click.
        Analytics.postEvent(MapSelectPersonFromSmartSortListAnalyticEvent())
        mapRouter.moveToTeachingRecord(viewItemPerson)
    }

}
