package org.valnoria.areabook.view.map

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.availableFilterDisplayFields
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.people.comparator.HouseholdAlphabeticalPersonNameComparator
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.map.MapTapRefreshSmartSortListButtonAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.onboarding.OnboardingTapTarget
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toRoundedLatLongHash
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
import org.valnoria.areabook.view.util.toResourceString

/**
 * Mediates between the map view, its router and the current map state. Many calls go straight to
 * the view; calls that depend on a drawn map check mapReady first.
 */
class MapPresenter @Inject constructor(
    private val mapService: MapService,
    private val personService: PersonService,
    private val onboardingService: OnboardingService,
    private val settingsService: SettingsService,
    private val filterSettingsService: FilterSettingsService,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService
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

    private lateinit var mapRouter: MapRouter
    lateinit var mapView: MapView
    private lateinit var mapState: MapState
    private var mapReady: Boolean = false
    private var selectedMapLocation: MapLocation? = null
    private var selectedLatLong: LatLong? = null
    private var mapStateType: MapStateType? = null

    fun showLocationPin(latLong: LatLong) {
        // The point is remembered alongside the marker. removeLocationPin clears both.
        selectedLatLong = latLong
        mapView.showLocationPin(latLong)
    }

    fun showDropPinInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(latLong: LatLong, allowCreationOfPlace: Boolean = true) {
        val addressDescription = getAddressDescription(latLong)
        // The location is kept so later actions on the drop-pin sheet act on this point.
        selectedMapLocation = mapService.createLatLongMapLocation(latLong, addressDescription)

        mapView.showBottomSheetForDropPin(addressDescription, allowCreationOfPlace)
        // The toolbar falls back to a generic title when no address could be resolved for the
        // point.
        useLocationSelectedToolbar(addressDescription ?: toResourceString(R.string.dropped_pin))
        mapView.showLocationPin(latLong)
        mapView.showDirectionsButton()
    }

    fun removeSelectedMapLocation() {
        selectedMapLocation = null
    }

    fun showDirectionsButton() {
        // Ignored until the map is ready, so an early call draws nothing.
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

    fun showSmartSortList() {
        // Failures are logged and shown as a generic error, and the bottom sheet stays closed.
        doAsync {
            getSmartSortPeopleInVisibleMapRegion()
        }.onSuccess { peopleInVisibleMapRegion ->
            mapView.showBottomSheetForSmartSortList(peopleInVisibleMapRegion)
        }.onError { error ->
            Logs.e("Error showing smart sort list", error)
            mapView.showCompleteActionError()
        }
    }

    fun onAfterConfigurationChanged() {
        // Tap targets belong only to the default state. The old one is dismissed before showing
        // again so a configuration change never leaves two on screen.
        if (mapStateType == MapStateType.DEFAULT) {
            mapView.dismissTapTargetView()
            showTapTargetsIfNeeded()
        }

        // A configuration change can alter the visible region, so the state gets to recompute once
        // the map is ready.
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

    fun onUpdateSmartSortButtonClicked() {
        Analytics.postEvent(MapTapRefreshSmartSortListButtonAnalyticEvent())

        // The list is reloaded for the current region before the button is hidden. A failed reload
        // still hides the button and shows an error.
        updateSmartSortPeople()
        hideUpdateSmartSortButton()
    }

    fun onMapPan() {
        onMapRegionChanged()
    }

    fun showTapTargetsIfNeeded() {
        showSmartSortIconTapTargetIfNeeded()
    }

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

    private fun onMapRegionChanged() {
        // The map state is only told about region changes once the map is ready, so that panning
        // or a configuration change before then is ignored.
        if (mapReady) {
            mapState.onMapRegionChanged()
        }
    }

    private fun getMenuItemList(vararg menuItems: Int): List<Int> {
        return menuItems.toList()
    }

    private fun useLocationSelectedToolbar(title: String) {
        mapView.hideMapToolbarTitleInfoLayout()
        mapView.setToolbarTitle(title)
        mapView.hideToolbarIcon()
        mapView.hideTearSheet()
        showLocationSelectedMenuItems()
    }

    private fun onPersonWithHouseholdLookedUp(person: Person) {
        val householdIds = mutableListOf<String>()
        // The person must arrive with its household loaded; the non-null assertion throws
        // otherwise. The rounded hash groups households pinned at nearly the same point, so one
        // tap lists all of them together.
        val latLongHash = person.loadedHousehold!!.latLong.toRoundedLatLongHash()
        // A null hash skips the lookup, and the list then starts empty.
        val householdIdsAtSameLocation = latLongHash?.let { mapView.getHouseholdIdsForLatLongHash(it) }
        if (householdIdsAtSameLocation != null) {
            householdIds.addAll(householdIdsAtSameLocation)
        }
        // The person's own household is added when the map gave no match at this location, so the
        // sheet always contains it. householdId must be non-null here.
        if (!householdIds.contains(person.householdId)) {
            householdIds.add(person.householdId!!)
        }
        showHouseholdsInBottomSheetAndUpdateToolbarTitleAndShowLocationPin(householdIds, person.id)
    }

    suspend fun findPersonsInHouseholds(householdIds: List<String>): List<ListPerson> {
        val params = SearchPeopleParams().also { it.householdIds = householdIds }
        val currentFilterSettings = filterSettingsService.getCurrentFilterSettingsCopy()
        // Starting from settings with every status turned on keeps the active filters from hiding
        // people who live in these households.
        val filterSettingsWithEverythingTurnedOn = getFilterSettingsWithEverythingTurnedOn(formerInvestigatorStatusFilterTypeService, stewardshipFilterTypeService, memberStatusFilterTypeService)
        // show the same displayed fields as the current filter settings
        availableFilterDisplayFields.forEach { availableFilterDisplayField ->
            if (displayedFieldsFilterTypeService.isChecked(currentFilterSettings, availableFilterDisplayField)) {
                displayedFieldsFilterTypeService.setChecked(filterSettingsWithEverythingTurnedOn, availableFilterDisplayField, true)
            }
        }
        params.filterSettings = filterSettingsWithEverythingTurnedOn
        val listPeople = personService.getListPeople(params)
        // Sorted by the user's chosen sort setting, grouped as the comparator's household ordering
        // defines.
        return listPeople.sortedWith(HouseholdAlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }

}
