/*
 * Drives the map screen by turning settings, filters, households, events, places, boundaries and
 * suggestion lists into the marker and polygon flows the map draws, and by handling the screen's
 * user actions. Data moves one way: service flows feed intermediate StateFlows on viewModelScope,
 * which merge stage by stage into markersFlow and polygonsFlow. The selection in
 * selectedMapLocationFlow drives the detail lookups shown in the sheet. The route picks the
 * starting mode and selection, which init loads once; actions write mutable flows or MapService,
 * and storage or network writes run in doAsync with an error dialog.
 */
package org.valnoria.areabook.feature.map

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.place.DefinePlaceBoundaryInfo
import org.valnoria.areabook.core.domain.BoundaryService
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.PlaceService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.map.LocationService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.extensions.toRoundedLatLongHash
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.TempleService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.map.toGoogleMapsLatLng
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.places.toPlace
import kotlinx.coroutines.flow.first
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.comparator.HouseholdAlphabeticalPersonNameComparator
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.database.entities.BaseBoundaryEntity
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong
import org.valnoria.areabook.core.navigation.routes.DirectionsRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsDirections
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.cmis.CmisHouseholdLatLong
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand
import org.valnoria.areabook.feature.map.analytics.MapAddPersonFromDroppedPinAnalyticEvent
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.navigation.routes.ChurchUnitRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.MapSearchRoute
import org.valnoria.areabook.core.navigation.routes.PlaceRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.feature.map.analytics.MapEditPinLocationLinkTappedAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapPermissionsAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapPlacesTearSheetShownEvent
import org.valnoria.areabook.feature.map.analytics.MapTapCurrentLocationButtonAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapDirectionsButtonAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapMeetinghouseAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapMeetinghouseChurchUnitListItemAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapOtherProsAreaInfoDotAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapPlaceAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapSmartSortIconAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapTempleAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTypeChangedAnalyticEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.unit.Dp
import org.valnoria.areabook.database.entities.ChurchUnitBoundary
import org.valnoria.areabook.database.entities.MissionBoundary
import org.valnoria.areabook.database.entities.ProsAreaBoundary
import org.valnoria.areabook.database.entities.ProsDistrictBoundary
import org.valnoria.areabook.database.entities.ProsZoneBoundary
import org.valnoria.areabook.feature.map.analytics.MapSelectPersonFromSmartSortListAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapTapRefreshSmartSortListButtonAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.ShowMeetinghousesChangedAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.ShowPlacesChangedAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.ShowTemplesChangedAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.UseBoundariesAnalyticEvent
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.getAvailableFilterDisplayFields

/**
 * Implements LocationUpdateListener so startLocationUpdates can register this instance and receive
 * fixes in onLocationUpdate. Constructor parameters without val are reachable only from property
 * initializers and the lambdas those initializers build.
 */
class MapViewModel(
    savedStateHandle: SavedStateHandle,

    internal val mapService: MapService,
    internal val placesService: PlaceService,
    private val personService: PersonService,
    private val settingsService: SettingsService,
    private val markerService: GoogleMapsMarkerService,
    private val filterSettingsService: PersonFilterSettingsService,
    internal val churchUnitService: ChurchUnitService,
    private val missionService: MissionService,
    private val householdService: HouseholdService,
    private val mapLocationService: MapLocationService,
    private val boundaryService: BoundaryService,
    private val apiService: ApiService,
    private val locationService: LocationService,
    planningSuggestionService: PlanningSuggestionService,
    internal val referralListService: ReferralListService,
    eventService: EventService,
    templeService: TempleService,
) : AppViewModel(), LocationUpdateListener {
    /**
     * Latest camera position reported through onCameraPositionChanged; onSaveEditPinLocation saves
     * this point and returns without doing anything while it is still null.
     */
    private var mapCameraPosition: LatLong? = null


    private val stateSaver = StateSaver(savedStateHandle)

    internal val mapTypeFlow = mapService.lastMapTypeFlow
    val showPlacesFlow = mapService.showPlacesFlow
    internal val showMeetingHousesFlow = mapService.showMeetinghousesFlow
    val showTemplesFlow = mapService.showTemplesFlow
    val showEventsFlow = mapService.showEventsFlow
    /**
     * True only when the user's layer setting and the PLANNING_SUGGESTION feature are both on. The
     * initial value is read synchronously from the same two sources, so a read of value, as
     * findPersonsInHouseholds does, gets the right answer before the combine first emits.
     */
    val showPeopleSuggestedFlow = combine(
        mapService.showPeopleSuggestedFlow,
        Feature.PLANNING_SUGGESTION.isEnabledFlow(),
    ) { showPeopleSuggested, enabled ->
        showPeopleSuggested && enabled
    }.stateInDefault(
        viewModelScope,
        mapService.isShowPeopleSuggested && Feature.PLANNING_SUGGESTION.isEnabled(),
    )
    /**
     * Set by onMapLayersButtonClicked; cleared by onBackPressed or, 300 ms after the sheet reports
     * Hidden, by confirmModalBottomSheetStateChange.
     */
    internal val showMapLayersBottomSheetFlow = MutableStateFlow(false)

    /**
     * Built once when the view model is created, using the application context rather than an
     * activity context.
     */
    internal val eventLayerFilterBitmap = markerService.getDefaultEventMarkerBitmap(applicationContext)

    val filterSettingsFlow = filterSettingsService.currentFilterSettingsFlow
    /**
     * Falls back to a default MapRoute when the saved route is absent or of another type, so every
     * route-derived field below has a source.
     */
    private val route = savedStateHandle.navRoute as? MapRoute ?: MapRoute()
    private val initialPersonId = route.initialPersonId
    private val initialPlaceId = route.initialPlaceId
    private val initialEventLocation = route.initialEventLocation
    /**
     * Kept in the SavedStateHandle so loadInitialLocation applies the route's initial selection
     * only once, even if the view model is created again for the same entry.
     */
    private var initialSelectedLocationLoaded by savedStateHandle.savedStateProperty(false)
    private val definePlaceBoundaryInfo = route.definePlaceBoundaryInfo
    private val alwaysChoosePinLocationMode = route.choosePinLocationMode
    private val choosePinLocationStartLatLong = route.choosePinLocationStartLatLong
    val chooseStartLocationOnMap = route.chooseStartLocationOnMap
    private val chooseDestinationLocationOnMap = route.chooseDestinationLocationOnMap
    private val routingStartLocation = route.routingStartLocation
    private val routingDestinationLocation = route.routingDestinationLocation

    /**
     * Starts true when the route asks to choose either the start or the destination on the map,
     * and onExitChooseLocationOnMap clears it. It is auto-saved through StateSaver under its key.
     */
    internal val chooseLocationOnMapFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "chooseLocationOnMap",
        chooseStartLocationOnMap || chooseDestinationLocationOnMap,
    )
    /**
     * The one selected marker, dropped pin, place or area; null means nothing is selected. Most
     * detail flows below are keyed off this value.
     */
    internal val selectedMapLocationFlow =
        stateSaver.getAutoSaveFlow<MapLocation?>(viewModelScope, "selectedMapLocation", null)

    /**
     * Non-null while an existing household pin is being moved; set by onEditPinLocation and
     * cleared on save or cancel.
     */
    private val editPinLocationInfoFlow = stateSaver.getAutoSaveFlow<EditPinLocationInfo?>(viewModelScope, "editPinLocationInfo", null)
    /**
     * Pin mode is on for the whole screen when the route flag is set, or otherwise only while an
     * edit is in progress. Example: route flag false and info set gives true; clearing the info
     * gives false.
     */
    internal val choosePinLocationModeFlow = editPinLocationInfoFlow.mapLatest {
        alwaysChoosePinLocationMode || it != null
    }.stateInDefault(viewModelScope, alwaysChoosePinLocationMode)

    internal val choosePinLocationTearSheetShownFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "choosePinLocationTearSheetShown",
        false,
    )

    /**
     * On from the start whenever the route carries boundary info. No method here writes it;
     * exiting the mode calls leave().
     */
    internal val definePlaceBoundaryModeFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "definePlaceBoundaryMode",
        definePlaceBoundaryInfo != null
    )
    /**
     * Vertices of the boundary being drawn, in tap order; capped at 100 by addPlaceBoundaryPoint
     * and shrunk by the undo and clear buttons.
     */
    internal val definePlaceBoundaryPointsFlow = MutableStateFlow<List<LatLong>>(emptyList())
    /**
     * Yields at most one polygon, the boundary being drawn, and only while the mode is on and at
     * least one point exists. A single tap already produces a one-vertex entry.
     */
    private val definePlaceBoundaryPolygonsFlow = combine(
        definePlaceBoundaryModeFlow,
        definePlaceBoundaryPointsFlow,
    ) { enabled, points ->
        if (enabled && points.isNotEmpty()) {
            // Example of the colour choice: with no stored colour string and placeType AVOID the
            // avoid colour is used; with no string and any other type, the info-place colour. A
            // stored string is parsed as an unsigned long and wrapped as a packed Compose Color.
            listOf(
                MapPolygonInfo(
                    coordinates = points,
                    // A stored boundary color takes precedence over the place type's default color
                    mapColor = definePlaceBoundaryInfo?.boundaryColorString?.toULong()?.let { MapColor.DefinePlaceBoundary(Color(it)) }
                        ?: if (definePlaceBoundaryInfo?.placeType == PlaceType.AVOID) MapColor.DefinePlaceBoundaryAvoidPlace
                        else MapColor.DefinePlaceBoundaryInfoPlace,
                    holes = listOf(),
                )
            )
        } else {
            listOf()
        }
    }

    /**
     * Heights measured by the UI and pushed in through updateFilterDescriptionHeight and
     * updateQuickFilterToolbarHeight.
     */
    internal val filterDescriptionHeightFlow = MutableStateFlow(0.dp)
    internal val quickFilterToolbarHeightFlow = MutableStateFlow(0.dp)
    /**
     * Padding is the sum of the two measured bars, e.g. 40.dp + 48.dp = 88.dp. The selection is
     * combined in only so the value is recomputed when the selection changes; its value is
     * ignored.
     */
    internal val mapTopPaddingFlow = combine(
        selectedMapLocationFlow,
        filterDescriptionHeightFlow,
        quickFilterToolbarHeightFlow,
    ) { _, filterDescHeight, quickFilterToolbarHeight ->
        filterDescHeight + quickFilterToolbarHeight
    }.stateInDefault(viewModelScope, 0.dp)

    /**
     * Persons listed for household, dual and event selections. Null means the selection is of
     * another kind, while an event location with no household ids gives an empty list. mapLatest
     * cancels a lookup still running when the selection changes.
     */
    internal val selectedHouseholdPersonsFlow = selectedMapLocationFlow.mapLatest {
        when (it) {
            is MapLocation.HouseholdMapLocation -> findPersonsInHouseholds(it.householdIds)
            is MapLocation.DualEventHouseholdLocation -> findPersonsInHouseholds(it.householdIds)
            is MapLocation.EventLocationMapLocation -> {
                val householdIds = it.householdIds
                if (householdIds.isNullOrEmpty()) listOf() else findPersonsInHouseholds(householdIds)
            }
            else -> null
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Suggested people while the layer is shown, otherwise a single null; flatMapLatest drops the
     * old source each time the toggle flips.
     */
    private val personsSuggestedFlow = showPeopleSuggestedFlow.flatMapLatest {
        if (it) {
            planningSuggestionService.suggestedPeopleFlow
        } else {
            flowOf(null)
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Same switch for suggested referrals, read from the cached list instead of a fresh query.
     */
    private val suggestedReferralsFlow = showPeopleSuggestedFlow.flatMapLatest {
        if (it) referralListService.cachedSuggestedReferralListPersonsFlow else flowOf(null)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Mappable households for the current filter, grouped by rounded lat/long hash so households
     * sharing a point form one group. Any filter change restarts the query; the value is null
     * until the first grouping is built.
     */
    private val householdsByLatLongHashFlow = filterSettingsFlow.flatMapLatest { filterSettings ->
        mapService.getMappableHouseholdsSortedByStatusRankFlow(filterSettings).mapLatest { groupHouseholdsByLatLongHash(it) }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Today's owned events, placed against the household groups, loaded only once at least one
     * group exists and null otherwise. Each event is expanded with getEventInfo, and events
     * without info are dropped before EventsForTodayPlacer runs.
     */
    private val eventsForTodayFlow = householdsByLatLongHashFlow.flatMapLatest { householdsByLatLongHash ->
        if (householdsByLatLongHash?.isNotEmpty() == true) {
            // The date is read when the household map emits, so the day used is the one current at
            // the latest household change.
            eventService.getAllOwnedEventsForDayFlow(LocalDate.now())
                .mapLatest { events -> EventsForTodayPlacer(householdsByLatLongHash)(events.mapNotNull { eventService.getEventInfo(it.id, null) }) }
        } else {
            flowOf(null)
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * For a selected event location, today's events whose ids appear in that location. Any other
     * selection gives an empty list; the value is null only before the first emission.
     */
    internal val selectedEventsFlow = combine(
        selectedMapLocationFlow,
        eventsForTodayFlow,
    ) { selectedLocation, eventsForToday ->
        if (selectedLocation is MapLocation.EventLocationMapLocation) {
            val location = selectedLocation.eventLocation

            eventsForToday?.filter { event -> event.eventId in location.eventIds.orEmpty() } ?: listOf()
        } else {
            listOf()
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Church units for the org ids of a selected meetinghouse; null for any other selection.
     */
    internal val selectedMeetinghouseChurchUnitsFlow = selectedMapLocationFlow.mapLatest { mapLocation ->
        if (mapLocation is MapLocation.MeetinghouseMapLocation) {
            churchUnitService.getListChurchUnitsByOrgIds(
                mapLocation.meetinghouseInfo.orgIds
            )
        } else {
            null
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Details for a selected other-area info dot, looked up by area id; null for any other
     * selection.
     */
    internal val selectedProsAreaInfoFlow = selectedMapLocationFlow.mapLatest { mapLocation ->
        if (mapLocation is MapLocation.ProsAreaMapLocation) {
            missionService.getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(
                mapLocation.prosAreaId
            )
        } else {
            null
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * All places, null until the first load. Null and empty differ: showPlacesTearSheetFlow only
     * shows for a loaded empty list.
     */
    private val placesFlow = placesService.getAllPlacesFlow().stateInDefault(viewModelScope, null)

    /**
     * Merges suggested people and suggested referrals into household-style markers. distinctBy
     * keeps the first occurrence, so a person in both lists counts once with the suggested-people
     * entry. People without coordinates are dropped before grouping, which is what the !! inside
     * groupBy relies on.
     */
    private val suggestedPeopleHouseholdMarkers = combine(
        personsSuggestedFlow,
        suggestedReferralsFlow,
    ) { personsSuggested, suggestedReferrals ->
        (personsSuggested ?: listOf())
            .plus(suggestedReferrals ?: listOf())
            .distinctBy { it.id }
            .filter { it.getLatLong() != null }
            .groupBy { it.getLatLong()?.toRoundedLatLongHash()!! }
            .let { markerService.getPeopleSuggestedHouseholdMarkers(it) }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * One marker per household group; empty while households are still loading.
     */
    private val householdMarkersFlow = householdsByLatLongHashFlow.mapLatest { householdsByLatLongHash ->
        householdsByLatLongHash?.let { markerService.getHouseholdMarkers(it) } ?: listOf()
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * markerService merges the suggested markers into the regular household markers.
     */
    private val allHouseholdMarkersFlow = combine(
        householdMarkersFlow,
        suggestedPeopleHouseholdMarkers,
    ) { markers, suggestedMarkers ->
        markerService.consolidateSuggestedHouseholdMarkers(markers, suggestedMarkers)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Event markers appear only when there are events, household groups exist and the events layer
     * is on; any of these missing gives an empty list.
     */
    private val eventMarkersFlow = combine(
        eventsForTodayFlow,
        householdsByLatLongHashFlow,
        showEventsFlow,
    ) { eventsForToday, householdsByLatLongHash, showEvents ->
        if (eventsForToday.isNullOrEmpty() || householdsByLatLongHash == null || !showEvents) {
            listOf()
        } else {
            markerService.getEventMarkers(eventsForToday, householdsByLatLongHash)
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Dual markers are only requested when both household and event markers exist; with either
     * list empty there is nothing to pair.
     */
    private val dualMarkersFlow = combine(
        allHouseholdMarkersFlow,
        eventMarkersFlow,
    ) { householdsMarkers, eventMarkers ->
        if (householdsMarkers.isNotEmpty() && eventMarkers.isNotEmpty()) {
            markerService.getDualMarkers(eventMarkers, householdsMarkers)
        } else {
            listOf()
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Concatenates household, event and dual markers in that order.
     */
    private val allEventHouseholdMarkersFlow = combine(
        allHouseholdMarkersFlow,
        eventMarkersFlow,
        dualMarkersFlow,
    ) { allHouseholdMarkers, eventsMarkers, dualMarkers ->
        allHouseholdMarkers + eventsMarkers + dualMarkers
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * The places layer follows showPlaces, but a new place being bounded (no placeId yet) is added
     * regardless, so its marker stays visible while its boundary is drawn. Markers are rebuilt
     * when the colour scheme changes.
     */
    private val placeMarkersFlow = combine(
        placesFlow,
        showPlacesFlow,
        definePlaceBoundaryModeFlow,
        ColorSettingsService.colorSchemeFlow,
    ) { places, showPlaces, definePlaceBoundaryMode, colorScheme ->
        val allPlaces = mutableListOf<Place>()
        if (showPlaces) {
            allPlaces += places ?: listOf()
        }
        if (definePlaceBoundaryMode && definePlaceBoundaryInfo != null && definePlaceBoundaryInfo.placeId == null) {
            allPlaces += definePlaceBoundaryInfo.toPlace()
        }

        markerService.getPlaceMarkers(allPlaces, colorScheme)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    private val placesPolygonsFlow = combine(
        placesFlow,
        showPlacesFlow,
    ) { places, showPlaces ->
        places.placesPolygons(showPlaces)
    }

    /**
     * Each boundary flow below is exposed as a StateFlow for the layer controls. Only entries
     * whose isDisplayed flag is set become polygons.
     */
    val currentProsAreaBoundaryFlow = mapService.currentProsAreaBoundaryFlow.stateInDefault(viewModelScope, null)
    /**
     * The current area draws only when it exists and is marked displayed.
     */
    private val currentProsAreaPolygonsFlow = currentProsAreaBoundaryFlow.mapLatest { currentProsAreaBoundary ->
        if (currentProsAreaBoundary != null && currentProsAreaBoundary.isDisplayed) {
            getMapPolygonInfosFromBoundary(currentProsAreaBoundary, MapColor.CurrentProsArea)
        } else {
            listOf()
        }
    }

    val missionBoundaryFlow = mapService.missionBoundaryFlow.stateInDefault(viewModelScope, null)
    private val missionPolygonsFlow = missionBoundaryFlow.mapLatest { missionBoundary ->
        if (missionBoundary != null && missionBoundary.isDisplayed) {
            getMapPolygonInfosFromBoundary(missionBoundary, MapColor.Mission)
        } else {
            listOf()
        }
    }

    val zoneBoundariesFlow = mapService.zoneBoundariesFlow.stateInDefault(viewModelScope, listOf())
    /**
     * Every displayed zone adds one polygon entry per polygon it holds.
     */
    private val zonePolygonsFlow = zoneBoundariesFlow.mapLatest { zoneBoundaries ->
        zoneBoundaries.filter { it.isDisplayed }.flatMap {
            getMapPolygonInfosFromBoundary(it, MapColor.Zone)
        }
    }

    val districtBoundariesFlow = mapService.districtBoundariesFlow.stateInDefault(viewModelScope, listOf())
    private val districtPolygonsFlow = districtBoundariesFlow.mapLatest { districtBoundaries ->
        districtBoundaries.filter { it.isDisplayed }.flatMap {
            getMapPolygonInfosFromBoundary(it, MapColor.District)
        }
    }

    val churchUnitBoundariesFlow = mapService.churchUnitBoundariesFlow.stateInDefault(viewModelScope, listOf())
    /**
     * Units with a null or blank name are never drawn, even when marked displayed.
     */
    private val churchUnitPolygonsFlow = churchUnitBoundariesFlow.mapLatest { churchUnitBoundaries ->
        churchUnitBoundaries.filter { !it.name.isNullOrBlank() && it.isDisplayed }.flatMap {
            getMapPolygonInfosFromBoundary(it, MapColor.ChurchUnit)
        }
    }

    val otherProsAreaBoundariesFlow = mapService.otherProsAreaBoundariesFlow.stateInDefault(viewModelScope, listOf())
    /**
     * Combined with the selection so the area whose info dot is selected draws its polygons marked
     * selected. Example: selecting area id 7 sets selected only on boundary 7's polygons, and
     * clearing the selection clears it again.
     */
    private val otherProsAreaPolygonsFlow = combine(
        selectedMapLocationFlow,
        otherProsAreaBoundariesFlow,
    ) { mapLocation, prosAreaBoundaries ->
        prosAreaBoundaries.filter { it.isDisplayed }.flatMap { otherProsAreaBoundary ->
            val selectedSheet = mapLocation != null && mapLocation is MapLocation.ProsAreaMapLocation && mapLocation.prosAreaId == otherProsAreaBoundary.id
            getMapPolygonInfosFromBoundary(otherProsAreaBoundary, MapColor.OtherProsArea, selectedSheet)
        }
    }

    /**
     * Meetinghouses load only while that layer is shown; when hidden, null flows on and becomes an
     * empty list in allOtherMarkersFlow.
     */
    private val meetinghousesFlow = showMeetingHousesFlow.flatMapLatest {
        if (it) {
            churchUnitService.getMappableMeetinghouses()
        } else {
            flowOf(null)
        }
    }.flowOn(Dispatchers.IO)
    /**
     * Temples follow the same show/hide switch as meetinghouses.
     */
    private val templesFlow = showTemplesFlow.flatMapLatest {
        if (it) {
            templeService.getTemplesFlow()
        } else {
            flowOf(null)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Other-area info dots, meetinghouses and temples; hidden layers arrive as null and are passed
     * on as empty lists.
     */
    private val allOtherMarkersFlow = combine(
        otherProsAreaBoundariesFlow,
        meetinghousesFlow,
        templesFlow,
    ) { otherProsAreaBoundaries, meetinghouses, temples ->
        markerService.getAllOtherMarkers(otherProsAreaBoundaries, meetinghouses.orEmpty(), temples.orEmpty())
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Final marker list: events and households first, then places, then the rest. It starts as
     * null before the first combined value.
     */
    internal val markersFlow = combine(
        allEventHouseholdMarkersFlow,
        placeMarkersFlow,
        allOtherMarkersFlow,
    ) { eventHouseholdMarkers, placeMarkers, allOtherMarkers ->
        eventHouseholdMarkers + placeMarkers + allOtherMarkers
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Current area, mission, zone and district polygons concatenated in that order.
     */
    private val assignedPolygonFlows = combine(
        currentProsAreaPolygonsFlow,
        missionPolygonsFlow,
        zonePolygonsFlow,
        districtPolygonsFlow,
    ) { currentProsAreaPolygon, missionPolygon, zonePolygons, districtPolygons ->
        currentProsAreaPolygon + missionPolygon + zonePolygons + districtPolygons
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Final polygon list, with the define-boundary polygon appended last; null before the first
     * combined value.
     */
    internal val polygonsFlow = combine(
        placesPolygonsFlow,
        assignedPolygonFlows,
        churchUnitPolygonsFlow,
        otherProsAreaPolygonsFlow,
        definePlaceBoundaryPolygonsFlow,
    ) { laces, assignedPolygons, churchUnitPolygons, otherProsAreaPolygons, definePlaceBoundaryPolygonsFlow ->
        laces + assignedPolygons + churchUnitPolygons + otherProsAreaPolygons + definePlaceBoundaryPolygonsFlow
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Zoom last stored through MapService, or 12 when none was stored.
     */
    internal val initialZoomLevel = mapService.lastKnownZoomLevel ?: 12f
    private val lastKnownLocationFlow = mapService.lastKnownLocationFlow
    /**
     * Camera target written by loadInitialLocation, the current-location button and
     * onEditPinLocation.
     */
    internal val mapLocationFlow = MutableStateFlow<LatLong?>(null)

    internal var mapCameraRegionBoundsFlow = MutableStateFlow<LatLngBounds?>(null)
    /**
     * showSmartSortListFlow opens and closes the list; smartSortMapRegionBoundsFlow freezes the
     * camera bounds the list was built for.
     */
    private val showSmartSortListFlow = MutableStateFlow<Boolean>(false)
    private val smartSortMapRegionBoundsFlow = MutableStateFlow<LatLngBounds?>(null)

    /**
     * The refresh button shows only while the list is open and the camera has moved off the frozen
     * bounds. Example: list built for bounds A with the camera now at B gives true; after
     * onUpdateSmartSortButtonClicked copies B into the frozen bounds, false again.
     */
    internal val showUpdateSmartSortButtonFlow = combine(
        showSmartSortListFlow,
        smartSortMapRegionBoundsFlow,
        mapCameraRegionBoundsFlow,
    ) { showSmartSortList, smartSortMapRegionBounds, mapCameraRegionBounds ->
        if (!showSmartSortList || smartSortMapRegionBounds == null || mapCameraRegionBounds == null) {
            false
        } else {
            smartSortMapRegionBounds != mapCameraRegionBounds
        }
    }.stateInDefault(viewModelScope, false)

    /**
     * Null while hidden or while households or bounds are missing, empty when no household lies in
     * the frozen bounds, otherwise people by descending smartSortScore with unscored people left
     * out. The filter is read as a snapshot, but filter changes still arrive because
     * householdsByLatLongHashFlow re-emits for them.
     */
    internal val smartSortListPeopleFlow = combine(
        showSmartSortListFlow,
        smartSortMapRegionBoundsFlow,
        householdsByLatLongHashFlow,
    ) { showSmartSortList, smartSortMapRegionBounds, householdsByLatLongHash ->
        if (!showSmartSortList || householdsByLatLongHash == null || smartSortMapRegionBounds == null) {
            return@combine null
        }

        val householdIds = mutableListOf<String>()
        householdsByLatLongHash.values.forEach { households ->
            val filteredHouseholds = households.filter { household ->
                val point = household.getLatLong()!!.toGoogleMapsLatLng()
                smartSortMapRegionBounds.contains(point)
            }
            householdIds += filteredHouseholds.map { it.id }
        }

        if (householdIds.isEmpty()) {
            listOf()
        } else {
            val householdIdsList = householdIds.toArrayList()
            val searchPersonParams = SearchPeopleParams(
                filterSettings = filterSettingsFlow.value,
                householdIds = householdIdsList,
            )
            // Persons whose smartSortScore is null are removed before sorting, so only scored
            // people are listed.
            personService.getListPeople(searchPersonParams)
                .filter { it.smartSortScore != null }
                .sortedByDescending { it.smartSortScore }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Back handling is wanted while onBackPressed has something to close: a selection, the layers
     * sheet, or a built smart sort list.
     */
    internal val enableBackHandlerFlow = combine(
        selectedMapLocationFlow,
        showMapLayersBottomSheetFlow,
        smartSortListPeopleFlow,
    ) { selectedMapLocation, showMapLayersBottomSheet, smartSortListPeople ->
        selectedMapLocation != null || showMapLayersBottomSheet || smartSortListPeople != null
    }.stateInDefault(viewModelScope, false)

    private val hidePlacesTearSheetFlow = mapService.hidePlacesTearSheetFlow

    /**
     * Shows only when places have loaded, the list is empty and the user has not dismissed it; a
     * null places value keeps it hidden.
     */
    internal val showPlacesTearSheetFlow = combine(
        hidePlacesTearSheetFlow,
        placesFlow,
    ) { hidePlacesTearSheet, places ->
        !hidePlacesTearSheet && (places?.isEmpty() ?: false)
    }.stateInDefault(viewModelScope, false)

    /**
     * Needs both the stored tear-sheet flag and the choose-on-map mode.
     */
    val showChooseLocationOnMapTearSheetFlow = combine(
        mapService.showChooseLocationOnMapTearSheetFlow,
        chooseLocationOnMapFlow,
    ) { showSheet, chooseLocationOnMap ->
        showSheet && chooseLocationOnMap
    }.stateInDefault(viewModelScope, false)

    /**
     * Loads the route's initial selection in the background. An exception, for example a person
     * whose household has no coordinates, ends in a toast.
     */
    init {
        viewModelScope.doAsync { loadInitialLocation() }.onError {
            showToast("Error setting up map")
        }
    }

    private fun handleInitialLocationError(model: MapViewModel, throwable: Throwable) {
        Logs.e("Error loading initial location", throwable)

        model.dialogStateFlow.value = getLoadingErrorDialogState()
    }

    /**
     * Shared error path for the boundary toggles: logs with the boundary name and shows the
     * generic action error dialog.
     */
    private fun showBoundaryError(model: MapViewModel, boundaryName: String, throwable: Throwable) {
        Logs.e("Error updating $boundaryName boundary display", throwable)
        model.dialogStateFlow.value = getCompleteActionErrorDialogState()
    }

    /**
     * One wrapper per boundary kind, so each toggle's onError logs the name of its own boundary.
     */
    private fun showChurchUnitBoundaryError(model: MapViewModel, throwable: Throwable) = showBoundaryError(model, "church unit", throwable)
    private fun showDistrictBoundaryError(model: MapViewModel, throwable: Throwable) = showBoundaryError(model, "district", throwable)
    private fun showMissionBoundaryError(model: MapViewModel, throwable: Throwable) = showBoundaryError(model, "mission", throwable)
    private fun showOtherTeachingAreaBoundaryError(model: MapViewModel, throwable: Throwable) = showBoundaryError(model, "other teaching area", throwable)
    private fun showTeachingAreaBoundaryError(model: MapViewModel, throwable: Throwable) = showBoundaryError(model, "teaching area", throwable)
    private fun showZoneBoundaryError(model: MapViewModel, throwable: Throwable) = showBoundaryError(model, "zone", throwable)

    /**
     * Appends a tap as a new vertex, up to 100 points. Example: with 99 points the tap is added,
     * making 100; the next tap shows the limit dialog and leaves the list unchanged.
     */
    private fun addPlaceBoundaryPoint(latLong: LatLong) {
        if (definePlaceBoundaryPointsFlow.value.size >= 100) {
            dialogStateFlow.value = MessageDialogState(
                R.string.error.toResourceString(),
                R.string.boundary_max.toResourceString(),
            )
        } else {
            // A new list is assigned rather than changed in place, so the StateFlow sees a
            // different value and emits.
            definePlaceBoundaryPointsFlow.value = definePlaceBoundaryPointsFlow.value + listOf(latLong)
        }
    }

    /**
     * Loads the people in the given household ids regardless of the user's filters, then flags who
     * is a suggested previously taught person or a suggested referral. The result is sorted by
     * household and name using the chosen sort order.
     */
    private suspend fun findPersonsInHouseholds(personIds: List<String>): List<ListPerson> {
        val currentFilterSettings = filterSettingsService.currentFilterSettingsCopy

        // Show everyone, keeping only the display fields the user currently has checked
        val filterSettings = getFilterSettingsWithEverythingTurnedOn().apply {
            PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, true)

            getAvailableFilterDisplayFields().forEach {
                if (PersonFilterSectionType.DisplayFields.isChecked(currentFilterSettings, it)) {
                    PersonFilterSectionType.DisplayFields.setChecked(this, it, true)
                }
            }
        }

        // When the layer is on, suspends until the suggestion flow holds a non-null list, since it
        // starts at null until its source emits.
        val personIdsWithPreviousTaughtPeople = if (showPeopleSuggestedFlow.value) {
            personsSuggestedFlow
                .first { it != null }!!
                .map { it.id }
        } else {
            emptyList()
        }

        // Same wait as above, for the suggested-referrals flow. The flow is not read at all when
        // the feature or the suggested-people layer is off.
        val personIdsWithSuggestedReferrals = if (showPeopleSuggestedFlow.value) {
            suggestedReferralsFlow
                .first { it != null }!!
                .map { it.id }
        } else {
            emptyList()
        }

        val searchPeopleParams = SearchPeopleParams(
            filterSettings = filterSettings,
            householdIds = personIds.toArrayList(),
        )

        // Example: a person id found only among the referrals gets the referral flag true and the
        // previously taught flag false.
        return personService.getListPeople(searchPeopleParams)
            .map {
                it.copy(
                    loadedPlanningSuggestionPreviouslyTaughtPerson = it.id in personIdsWithPreviousTaughtPeople,
                    loadedPlanningSuggestionReferral = it.id in personIdsWithSuggestedReferrals,
                )
            }
            .sortedWith(HouseholdAlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }

    /**
     * One polygon entry per polygon in the boundary, carrying its holes; a boundary without
     * polygon data gives an empty list. Every polygon must have an outer ring, and showLabel is
     * passed on as the selected flag.
     */
    private fun getMapPolygonInfosFromBoundary(
        baseBoundary: BaseBoundaryEntity,
        color: MapColor,
        showLabel: Boolean = false,
    ): List<MapPolygonInfo> {
        val polygons = baseBoundary.boundaries?.polygons ?: return emptyList()

        return polygons.map(fun(it): MapPolygonInfo {
            return MapPolygonInfo(
                coordinates = it.outerPolygon!!,
                mapColor = color,
                holes = it.innerPolygons,
                selected = showLabel,
            )
        })
    }

    /**
     * Selects the place returned from the place editor.
     */
    private fun handlePlaceLocationResult(place: Place) {
        selectedMapLocationFlow.value = MapLocation.PlaceMapLocation(place)
    }

    /**
     * Clearing the selection also closes the smart sort list.
     */
    private fun hideBottomSheet() {
        selectedMapLocationFlow.value = null

        showSmartSortListFlow.value = false
    }

    /**
     * Picks one initial target in priority order: forced pin mode with a start point, then person,
     * place, event location, and finally the stored map load position. The flag is set only after
     * a branch finishes, so an exception leaves it false.
     */
    private suspend fun loadInitialLocation() {
        if (initialSelectedLocationLoaded)
            return

        val startLatLong = choosePinLocationStartLatLong
        if (alwaysChoosePinLocationMode && startLatLong != null) {
            mapLocationFlow.value = startLatLong
        }
        else if (initialPersonId != null) {
            val loadedPerson = personService.getPersonWithHousehold(initialPersonId)
            // Requires the person to have a household with coordinates; otherwise the exception
            // reaches init's error toast.
            val roundedLatLong = loadedPerson.loadedHousehold!!.latLong!!.toRoundedLatLong()!!
            val roundedLatLongHash = roundedLatLong.toRoundedLatLongHash()
            // Wait until the households have been loaded before looking up the ones at this location
            val householdIdsAtLatLong = householdsByLatLongHashFlow.first { it != null }?.get(roundedLatLongHash)?.map { it.id } ?: listOf(loadedPerson.householdId!!)
            // Example: if two households share the rounded point, both ids are selected along with
            // this person's id. If the group lookup finds nothing, only the person's own household
            // id is used.
            selectedMapLocationFlow.value = MapLocation.HouseholdMapLocation(householdIdsAtLatLong.toArrayList(), roundedLatLong, loadedPerson.loadedHousehold?.address, loadedPerson.id)
            mapLocationFlow.value = roundedLatLong
        }
        else if (initialPlaceId != null) {
            // The place must exist; a missing place throws into init's error toast.
            val place = placesService.getPlace(initialPlaceId)!!
            selectedMapLocationFlow.value = MapLocation.PlaceMapLocation(place)
            mapLocationFlow.value = place.latLong
        }
        else if (initialEventLocation != null) {
            val roundedLatLongHash = initialEventLocation.latLong.toRoundedLatLongHash()
            // Unlike the person case there is no fallback; with no households at the point the ids
            // stay null.
            val householdIdsAtLatLong = householdsByLatLongHashFlow.first { it != null }?.get(roundedLatLongHash)?.map { it.id }

            selectedMapLocationFlow.value = MapLocation.EventLocationMapLocation(initialEventLocation, householdIdsAtLatLong?.toArrayList())
            mapLocationFlow.value = initialEventLocation.latLong
        }
        else {
            mapLocationFlow.value = mapService.getMapLoadPosition()
        }

        initialSelectedLocationLoaded = true
    }

    /**
     * With both ends known, checks that a maps app is installed before routing. With either end
     * missing, opens the directions screen with whichever ends are known.
     */
    private fun tryRouting(
        startMapLocation: MapLocation?,
        destLocation: MapLocation?,
    ) {
        if (startMapLocation != null && destLocation != null) {
            mapLocationService.alertMapProviderOrLocate(
                onMapsNotInstalled = {
                    dialogStateFlow.value = MessageDialogState(
                        title = R.string.google_maps_not_installed.toResourceString(),
                        message = R.string.google_maps_not_installed_text.toResourceString(),
                    )
                },
                doLocate = {
                    routeToLocation(startMapLocation, destLocation)
                },
            )
        }
        else {
            navigate(
                route = DirectionsRoute(
                    startLocation = startMapLocation,
                    destinationLocation = destLocation,
                ),
            )
        }
    }

    /**
     * Household ends without a person id take the first person currently listed for the selection.
     * This sets personId on the passed MapLocation before routing.
     */
    private fun routeToLocation(startMapLocation: MapLocation, destLocation: MapLocation) {
        listOf(startMapLocation, destLocation)
            .filterIsInstance<MapLocation.HouseholdMapLocation>()
            .forEach { mapLocation ->
                if (mapLocation.personId == null) {
                    mapLocation.personId = selectedHouseholdPersonsFlow.value?.firstOrNull()?.id
                }
            }

        viewModelScope.doAsync {
            // onRoutingConfirmed hands back the resolved origin and destination, which open as an
            // external Google Maps directions route.
            mapLocationService.onRoutingConfirmed(startMapLocation, destLocation) { origin, destination ->
                navigateToExternalRoute(GoogleMapsDirections(origin, destination))
            }
        }.onError {
            Logs.e("Error routing to selected location from current location", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }


    /**
     * Sends the new coordinates to the API for the household with this CMIS id; a failure shows
     * the action error dialog.
     */
    private fun updateCmisHouseholdLatLong(
        cmisId: Long,
        latLong: LatLong,
    ) {
        viewModelScope.doAsync {
            val chll = CmisHouseholdLatLong()
            chll.cmisId = cmisId
            chll.latitude = latLong.latitude
            chll.longitude = latLong.longitude
            apiService.updateHouseholdLatLong(chll)
        }.onError {
            Logs.e("Error updating cmis person household lat long", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Saves the coordinates on the local household first. The API update runs only after that save
     * succeeds, and only for CMIS households, whose cmisId must then be non-null.
     */
    private fun updateHouseholdPinLocation(householdId: String, latLong: LatLong, isCmisHousehold: Boolean, cmisId: Long?) {
        viewModelScope.doAsync {
            val household = householdService.findHouseholdById(householdId)!!
            household.lat = latLong.latitude
            household.lng = latLong.longitude
            householdService.saveHouseholdDirectly(household)
        }.onSuccess {
            if (isCmisHousehold) {
                updateCmisHouseholdLatLong(cmisId!!, latLong)
            }
        }.onError {
            Logs.e("Error updating household pin location", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Only Off turns every unit on; On and Indeterminate turn every unit off. Each boundary is
     * updated separately, with one analytics event each.
     */
    fun churchUnitBoundariesAllCheckboxClicked(allCheckboxState: ToggleableState) {
        val showBoolean = allCheckboxState == ToggleableState.Off
        churchUnitBoundariesFlow.value.forEach { boundary ->
            updateShowChurchUnitBoundary(boundary, showBoolean)
        }
    }

    /**
     * Accepts every change; moving to Hidden also clears the selection and closes the smart sort
     * list.
     */
    fun confirmBottomSheetValueChange(sheetValue: SheetValueWithHalfExpand): Boolean {
        if (sheetValue == SheetValueWithHalfExpand.Hidden) hideBottomSheet()

        return true
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmModalBottomSheetStateChange(bottomSheetValue: SheetValue): Boolean {

        // Run the hidden handling on the main thread after a short delay.
        if (bottomSheetValue == SheetValue.Hidden) {
            // The change itself is accepted at once; only showMapLayersBottomSheetFlow is cleared
            // 300 ms later.
            viewModelScope.launch(Dispatchers.Main) {
                delay(300L)
                showMapLayersBottomSheetFlow.value = false
            }
        }

        return true
    }

    /**
     * Same rule as the unit checkbox: only Off turns every district on.
     */
    fun districtBoundariesAllCheckboxClicked(allCheckboxState: ToggleableState) {
        val showBoolean = allCheckboxState == ToggleableState.Off
        districtBoundariesFlow.value.forEach { boundary ->
            updateShowDistrictBoundary(boundary, showBoolean)
        }
    }

    /**
     * Only place edits are handled, and the saved place becomes the selection.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.PlaceEditResult -> {
                handlePlaceLocationResult(result.place)
            }
            else -> {}
        }
    }

    /**
     * Closes the dropped-pin sheet after navigating to add a person at that point.
     */
    fun onAddPersonClicked(latLong: LatLong) {
        Analytics.postEvent(MapAddPersonFromDroppedPinAnalyticEvent())
        navigate(AddPersonRoute(latLong = latLong))
        selectedMapLocationFlow.value = null
    }


    /**
     * A null place id opens the place screen for a new place at the tapped point.
     */
    fun onAddPlaceClicked(latLong: LatLong) {
        navigate(PlaceRoute(null, latLong))
        selectedMapLocationFlow.value = null
    }

    /**
     * Closes one layer per press in a fixed order: selection, then the layers sheet, then the
     * smart sort list. Returns false when nothing was open.
     */
    fun onBackPressed(): Boolean {
        when {
            selectedMapLocationFlow.value != null -> {
                selectedMapLocationFlow.value = null
                return true
            }
            showMapLayersBottomSheetFlow.value -> {
                showMapLayersBottomSheetFlow.value = false
                return true
            }
            showSmartSortListFlow.value -> {
                showSmartSortListFlow.value = false
                return true
            }
            else -> return false
        }
    }

    /**
     * The bounds feed the smart sort refresh button; the position is what onSaveEditPinLocation
     * saves.
     */
    fun onCameraPositionChanged(latLong: LatLong, mapRegionBounds: LatLngBounds?) {
        mapCameraPosition = latLong
        mapCameraRegionBoundsFlow.value = mapRegionBounds
    }

    /**
     * In forced pin mode cancelling leaves the screen; otherwise only the edit ends.
     */
    fun onCancelEditPinLocation() {
        if (alwaysChoosePinLocationMode) {
            leave()
        } else {
            editPinLocationInfoFlow.value = null
        }
    }

    fun onChooseLocationOnMapTearSheetDismissed() {
        mapService.setShowChooseLocationOnMapTearSheet(false)
    }

    fun onChurchUnitClicked(churchUnit: ListChurchUnit) {
        Analytics.postEvent(MapTapMeetinghouseChurchUnitListItemAnalyticEvent())
        navigate(ChurchUnitRoute(churchUnit.unitId))
    }

    fun onClearBoundaryButtonClicked() {
        definePlaceBoundaryPointsFlow.value = emptyList()
    }

    /**
     * The last known location may be null, and it is written to the camera target as it is.
     */
    fun onCurrentLocationButtonClicked() {
        Analytics.postEvent(MapTapCurrentLocationButtonAnalyticEvent())
        mapLocationFlow.value = lastKnownLocationFlow.value
    }

    /**
     * Acts only when the route carries boundary info with a place point. The drawn points go back
     * to the caller only if that point lies inside them; otherwise an error dialog is shown.
     */
    fun onDefineBoundaryDoneButtonClicked() {
        if (definePlaceBoundaryInfo != null) {
            definePlaceBoundaryInfo.placeLatLong?.let { placeLatLong ->
                val boundary = definePlaceBoundaryPointsFlow.value
                if (!boundaryService.isPointInsideBoundary(
                        boundary,
                        placeLatLong
                    )
                ) {
                    dialogStateFlow.value =
                        MessageDialogState(
                            title = R.string.error.toResourceString(),
                            message = R.string.place_not_inside_boundary.toResourceString(),
                        )
                } else {
                    returnNavigationResult(NavigationResult.PlaceBoundaryResult(boundary))
                }
            }
        }
    }

    /**
     * Deletion runs only after the user confirms; errors are logged and shown as the action error
     * dialog.
     */
    fun onDeletePlaceClicked(place: Place) {
        dialogStateFlow.value = confirmDeleteDialogState {
            viewModelScope.doAsync { deletePlaceAndClearSelection(place) }.onError {
                Logs.e("Error deleting place", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }
    }

    /**
     * Example of the four cases: no selection routes from current location with no destination;
     * choosing the start routes selection to the route's destination; choosing the destination
     * routes the route's start to the selection; a plain selection routes current location to it.
     * Current location is null when no fix is known.
     */
    fun onDirectionsButtonClicked() {
        val selectedLocation = selectedMapLocationFlow.value
        val currentLocation = if (lastKnownLocationFlow.value != null) {
            MapLocation.CurrentLocationMapLocation()
        } else {
            null
        }

        if (selectedLocation == null) {
            Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Default map state"))
            tryRouting(currentLocation, null)
        } else if (chooseLocationOnMapFlow.value && chooseStartLocationOnMap) {
            Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Location selected in choose start location on map"))
            tryRouting(selectedLocation, routingDestinationLocation)
        } else if (chooseLocationOnMapFlow.value && chooseDestinationLocationOnMap) {
            Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Location selected in choose destination location on map"))
            tryRouting(routingStartLocation, selectedLocation)
        } else {
            Analytics.postEvent(MapTapDirectionsButtonAnalyticEvent("Location selected"))
            tryRouting(currentLocation, selectedLocation)
        }
    }

    /**
     * Clears the selection, moves the camera target to the pin and starts the edit, which turns
     * choosePinLocationModeFlow on.
     */
    fun onEditPinLocation(info: EditPinLocationInfo) {
        Analytics.postEvent(MapEditPinLocationLinkTappedAnalyticEvent())
        selectedMapLocationFlow.value = null
        mapLocationFlow.value = info.latLong
        editPinLocationInfoFlow.value = info
    }

    fun onEditPlaceClicked(place: Place) {
        // Requires the place to have coordinates.
        navigate(PlaceRoute(place.id, place.latLong!!))
    }

    fun onEventClicked(eventId: String) {
        navigate(EventReadOnlyRoute(eventId))
    }

    fun onExitChooseLocationOnMap() {
        chooseLocationOnMapFlow.value = false
    }

    fun onExitDefineBoundaryClicked() {
        leave()
    }

    fun onExitLocationClicked() {
        selectedMapLocationFlow.value = null
    }

    fun onHouseholdPersonClicked(person: ListPerson) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Receives fixes once startLocationUpdates has registered this listener.
     */
    override fun onLocationUpdate(latLong: LatLong) {
        mapService.setLastKnownLocation(latLong)
    }

    /**
     * In boundary mode every tap adds a vertex instead of clearing the selection.
     */
    fun onMapClick(latLong: LatLong) {
        if (definePlaceBoundaryModeFlow.value) {
            addPlaceBoundaryPoint(latLong)
        } else {
            hideBottomSheet()
        }
    }

    fun onMapLayersButtonClicked() {
        showMapLayersBottomSheetFlow.value = true
    }

    /**
     * Closes the smart sort list, posts an analytics event for four location kinds, then selects
     * the location.
     */
    fun onMapLocationClicked(mapLocation: MapLocation) {
        showSmartSortListFlow.value = false

        when (mapLocation) {
            is MapLocation.MeetinghouseMapLocation -> Analytics.postEvent(MapTapMeetinghouseAnalyticEvent())
            is MapLocation.PlaceMapLocation -> Analytics.postEvent(MapTapPlaceAnalyticEvent(mapLocation.place.type))
            is MapLocation.ProsAreaMapLocation -> Analytics.postEvent(MapTapOtherProsAreaInfoDotAnalyticEvent())
            is MapLocation.TempleMapLocation -> Analytics.postEvent(MapTapTempleAnalyticEvent())
            else -> {}
        }

        selectedMapLocationFlow.value = mapLocation
    }

    fun onMapLocationPermissionsDenied() {
        Analytics.postEvent(MapPermissionsAnalyticEvent(false, false))
        MapLocationTurnedOff.intentionallyTurnedOff = true
        dialogStateFlow.value =
            MessageDialogState(
                title = R.string.your_location_inaccurate.toResourceString(),
                message = R.string.location_permission_missing_message.toResourceString(),
            )
    }

    /**
     * A long press selects the bare coordinate as a dropped pin.
     */
    fun onMapLongClick(latLong: LatLong) {
        selectedMapLocationFlow.value = MapLocation.LatLongMapLocation(latLong, null)
    }

    /**
     * Stores the camera position and zoom through MapService when the map stops moving.
     */
    fun onMapStop(latLong: LatLong, zoomLevel: Float) {
        mapService.setLastKnownPanLocation(latLong)
        mapService.setLastKnownZoomLevel(zoomLevel)
    }

    /**
     * Satellite and hybrid both complete the satellite training item.
     */
    fun onMapTypeSelected(mapType: MapType) {
        Analytics.postEvent(MapTypeChangedAnalyticEvent(mapType))
        if (mapType == MapType.SATELLITE || mapType == MapType.HYBRID) {
            TrainingItemType.USE_SATELLITE_MODE.actionCompleted(viewModelScope)
        }
        mapService.setLastMapType(mapType)
    }

    fun onMenuSearchItemClicked() {
        navigate(MapSearchRoute())
    }

    /**
     * Toggles the list. Opening switches the standard filter to SmartSort if needed, completes the
     * training item and freezes the current camera bounds before showing, so
     * smartSortListPeopleFlow has bounds when the list turns on.
     */
    fun onMenuSmartSortItemClicked() {
        if (showSmartSortListFlow.value) {
            showSmartSortListFlow.value = false
        } else {
            Analytics.postEvent(MapTapSmartSortIconAnalyticEvent())
            if (filterSettingsService.selectedStandardFilterType != StandardFilterType.SmartSort) {
                filterSettingsService.selectStandardFilter(StandardFilterType.SmartSort)
            }
            TrainingItemType.USE_SMART_SORT_MAP.actionCompleted(viewModelScope)
            smartSortMapRegionBoundsFlow.value = mapCameraRegionBoundsFlow.value
            showSmartSortListFlow.value = true
        }
    }

    /**
     * Stores the dismissal through MapService after posting the analytics event.
     */
    fun onPlacesTearSheetDismissed() {
        Analytics.postEvent(MapPlacesTearSheetShownEvent())
        mapService.setHidePlacesTearSheet(true)
    }

    /**
     * In forced pin mode the point goes back to the caller. Otherwise a household edit is saved
     * and edit mode ends at once, before the background save finishes.
     */
    fun onSaveEditPinLocation() {
        val latLong = mapCameraPosition ?: return

        if (alwaysChoosePinLocationMode) {
            returnNavigationResult(NavigationResult.LatLongResult(latLong))
        } else {
            when (val editPinLocationInfo = editPinLocationInfoFlow.value) {
                is EditPinLocationInfo.HouseholdEditPinLocationInfo -> {
                    updateHouseholdPinLocation(
                        editPinLocationInfo.householdId,
                        latLong,
                        editPinLocationInfo.isCmisHousehold,
                        editPinLocationInfo.cmisId
                    )
                    editPinLocationInfoFlow.value = null
                }
                null -> {}
            }
        }
    }

    fun onShowEventsChanged(checked: Boolean) {
        mapService.setShowEvents(checked)
    }

    fun onShowMeetinghousesChanged(showMeetinghouses: Boolean) {
        Analytics.postEvent(ShowMeetinghousesChangedAnalyticEvent(showMeetinghouses))
        mapService.setShowMeetinghouses(showMeetinghouses)
    }

    fun onShowPeopleSuggestedChanged(checked: Boolean) {
        mapService.setShowPeopleSuggested(checked)
    }

    /**
     * Hiding places completes the hide-places training item; showing them does not.
     */
    fun onShowPlacesChanged(showPlaces: Boolean) {
        Analytics.postEvent(ShowPlacesChangedAnalyticEvent(showPlaces))
        if (!showPlaces) TrainingItemType.HIDE_PLACES.actionCompleted(viewModelScope)
        mapService.setShowPlaces(showPlaces)
    }

    fun onShowTemplesChanged(showTemples: Boolean) {
        Analytics.postEvent(ShowTemplesChangedAnalyticEvent(showTemples))
        mapService.setShowTemples(showTemples)
    }

    fun onSmartSortListPersonClicked(person: ListPerson) {
        Analytics.postEvent(MapSelectPersonFromSmartSortListAnalyticEvent())
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Removes the most recent vertex; does nothing on an empty list.
     */
    fun onUndoBoundaryPointButtonClicked() {
        val boundaryPoints = definePlaceBoundaryPointsFlow.value
        if (boundaryPoints.isNotEmpty()) {
            definePlaceBoundaryPointsFlow.value = boundaryPoints
                .dropLast(1)
        }
    }

    /**
     * Rebuilds the list for the current camera bounds.
     */
    fun onUpdateSmartSortButtonClicked() {
        Analytics.postEvent(MapTapRefreshSmartSortListButtonAnalyticEvent())
        smartSortMapRegionBoundsFlow.value = mapCameraRegionBoundsFlow.value
    }

    /**
     * Same rule as the other all checkboxes, written out: only Off turns every area on; On and
     * Indeterminate turn every area off.
     */
    fun otherTeachingAreaBoundariesAllCheckboxClicked(allCheckboxState: ToggleableState) {
        val value = when (allCheckboxState) {
            ToggleableState.On -> false
            ToggleableState.Off -> true
            ToggleableState.Indeterminate -> false
        }
        otherProsAreaBoundariesFlow.value.forEach {
            updateShowOtherTeachingAreaBoundary(it, value)
        }
    }

    /**
     * Resets the turned-off marker and registers this view model as the listener for fixes.
     */
    fun startLocationUpdates(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        MapLocationTurnedOff.intentionallyTurnedOff = false
        locationService.startLocationUpdates(this, activityResultLauncher)
    }

    fun stopLocationUpdates() {
        locationService.stopLocationUpdates()
    }

    fun updateFilterDescriptionHeight(height: Dp) {
        filterDescriptionHeightFlow.value = height
    }

    fun updateQuickFilterToolbarHeight(height: Dp) {
        quickFilterToolbarHeightFlow.value = height
    }

    /**
     * Each toggle posts analytics, then writes the displayed flag in the background; a failure
     * logs and shows the error named for its boundary kind.
     */
    fun updateShowChurchUnitBoundary(boundary: ChurchUnitBoundary, show: Boolean) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Unit", show))
        viewModelScope.doAsync {
            mapService.updateChurchUnitBoundaryIsDisplayed(boundary, show)
        }.onError { showChurchUnitBoundaryError(this, it) }
    }

    /**
     * Toggling a district also completes the zone and district training item.
     */
    fun updateShowDistrictBoundary(
        boundary: ProsDistrictBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("District", show))
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES.actionCompleted(viewModelScope)
        viewModelScope.doAsync {
            mapService.updateDistrictBoundaryIsDisplayed(boundary, show)
        }.onError { showDistrictBoundaryError(this, it) }
    }

    fun updateShowMissionBoundary(
        boundary: MissionBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Mission", show))
        viewModelScope.doAsync {
            mapService.updateMissionBoundaryIsDisplayed(boundary, show)
        }.onError { showMissionBoundaryError(this, it) }
    }

    /**
     * Other and own teaching areas share the same MapService update; they differ in analytics
     * label, training item and error text.
     */
    fun updateShowOtherTeachingAreaBoundary(
        boundary: ProsAreaBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Other Teaching Area", show))
        TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES.actionCompleted(viewModelScope)
        viewModelScope.doAsync {
            mapService.updateProsAreaBoundaryIsDisplayed(boundary, show)
        }.onError { showOtherTeachingAreaBoundaryError(this, it) }
    }

    fun updateShowTeachingAreaBoundary(
        boundary: ProsAreaBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Teaching Area", show))
        viewModelScope.doAsync {
            mapService.updateProsAreaBoundaryIsDisplayed(boundary, show)
        }.onError { showTeachingAreaBoundaryError(this, it) }
    }

    /**
     * Zones post analytics but, unlike districts, complete no training item.
     */
    fun updateShowZoneBoundary(boundary: ProsZoneBoundary, show: Boolean) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Zone", show))
        viewModelScope.doAsync {
            mapService.updateZoneBoundaryIsDisplayed(boundary, show)
        }.onError { showZoneBoundaryError(this, it) }
    }
}
