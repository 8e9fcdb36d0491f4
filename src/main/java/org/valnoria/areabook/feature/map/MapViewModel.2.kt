package org.valnoria.areabook.feature.map

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.extensions.toRoundedLatLongHash
import org.valnoria.areabook.core.domain.BoundaryService
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.PlaceService
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.TempleService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.map.LocationService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.map.toGoogleMapsLatLng
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService
import org.valnoria.areabook.feature.map.places.toPlace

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

    private val stateSaver = StateSaver(savedStateHandle)

    private val mapTypeFlow = mapService.getLastMapTypeFlow()
    val showPlacesFlow = mapService.showPlacesFlow
    private val showMeetingHousesFlow = mapService.showMeetinghousesFlow
    val showTemplesFlow = mapService.showTemplesFlow
    val showEventsFlow = mapService.showEventsFlow
    /**
     * The initial value is computed synchronously, so the first collected value already reflects
     * both the user setting and the feature flag.
     */
    val showPeopleSuggestedFlow = combine(
        mapService.showPeopleSuggestedFlow,
        Feature.PLANNING_SUGGESTION.isEnabledFlow(),
    ) { showPeopleSuggested, enabled ->
        showPeopleSuggested && enabled
    }.stateInDefault(
        viewModelScope,
        mapService.isShowPeopleSuggested() && Feature.PLANNING_SUGGESTION.isEnabled(),
    )
    private val showMapLayersBottomSheetFlow = MutableStateFlow(false)

    private val eventLayerFilterBitmap = markerService.getDefaultEventMarkerBitmap(applicationContext)

    val filterSettingsFlow = filterSettingsService.currentFilterSettingsFlow
    /**
     * Any other route type, or none, falls back to a default MapRoute, so every route-derived
     * field below has a value.
     */
    private val route = savedStateHandle.navRoute as? MapRoute ?: MapRoute()
    private val initialPersonId = route.initialPersonId
    private val initialPlaceId = route.initialPlaceId
    private val initialEventLocation = route.initialEventLocation
    /**
     * This flag is kept in the SavedStateHandle, so it survives recreation of the view model.
     */
    private var initialSelectedLocationLoaded by savedStateHandle.delegate(false)
    private val definePlaceBoundaryInfo = route.definePlaceBoundaryInfo
    private val alwaysChoosePinLocationMode = route.choosePinLocationMode
    private val choosePinLocationStartLatLong = route.choosePinLocationStartLatLong
    val chooseStartLocationOnMap = route.chooseStartLocationOnMap
    private val chooseDestinationLocationOnMap = route.chooseDestinationLocationOnMap
    private val routingStartLocation = route.routingStartLocation
    private val routingDestinationLocation = route.routingDestinationLocation

    /**
     * The saved value wins after recreation. The route only seeds the first value, which is on if
     * either a start or a destination is to be chosen.
     */
    private val chooseLocationOnMapFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "chooseLocationOnMap",
        chooseStartLocationOnMap || chooseDestinationLocationOnMap,
    )
    private val selectedMapLocationFlow =
        stateSaver.getAutoSaveFlow<MapLocation?>(viewModelScope, "selectedMapLocation", null)

    private val editPinLocationInfoFlow = stateSaver.getAutoSaveFlow<EditPinLocationInfo?>(viewModelScope, "editPinLocationInfo", null)
    /**
     * Pin-choosing mode is on when the route forces it, or whenever there is pin location info to
     * edit.
     */
    internal val choosePinLocationModeFlow = editPinLocationInfoFlow.mapLatest {
        alwaysChoosePinLocationMode || it != null
    }.stateInDefault(viewModelScope, alwaysChoosePinLocationMode)

    private val choosePinLocationTearSheetShownFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "choosePinLocationTearSheetShown",
        false,
    )

    private val definePlaceBoundaryModeFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "definePlaceBoundaryMode",
        definePlaceBoundaryInfo != null
    )
    /**
     * Unlike the define-boundary mode flag, these points are held only in memory and are not
     * written to saved state.
     */
    internal val definePlaceBoundaryPointsFlow = MutableStateFlow<List<LatLong>>(emptyList())
    private val definePlaceBoundaryPolygonsFlow = combine(
        definePlaceBoundaryModeFlow,
        definePlaceBoundaryPointsFlow,
    ) { enabled, points ->
        if (enabled && points.isNotEmpty()) {
            // If no stored color is present, AVOID places use their own color and every other
            // place type shares one color.
            listOf(
                MapPolygonInfo(
                    latLongPoints = points,
                    // A stored boundary color takes precedence over the place type's default color
                    mapColor = definePlaceBoundaryInfo?.boundaryColorString?.toULong()?.let { MapColor.DefinePlaceBoundary(Color(it)) }
                        ?: if (definePlaceBoundaryInfo?.placeType == PlaceType.AVOID) MapColor.DefinePlaceBoundaryAvoidPlace
                        else MapColor.DefinePlaceBoundaryInfoPlace,
                    listOf(),
                )
            )
        } else {
            listOf()
        }
    }

    internal val filterDescriptionHeightFlow = MutableStateFlow(0.dp)
    internal val quickFilterToolbarHeightFlow = MutableStateFlow(0.dp)
    /**
     * The selected location only triggers a recompute and its value is ignored. Padding is the sum
     * of the two measured heights, e.g. 48.dp + 56.dp = 104.dp.
     */
    internal val mapTopPaddingFlow = combine(
        selectedMapLocationFlow,
        filterDescriptionHeightFlow,
        quickFilterToolbarHeightFlow,
    ) { _, filterDescHeight, quickFilterToolbarHeight ->
        filterDescHeight + quickFilterToolbarHeight
    }.stateInDefault(viewModelScope, 0.dp)

    /**
     * Null means the selection is not a household or event location. An event location without
     * household ids gives an empty list instead, so the sheet still treats it as having a
     * household section.
     */
    private val selectedHouseholdPersonsFlow = selectedMapLocationFlow.mapLatest {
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
     * When the layer is off this emits null, and the marker step below treats null as an empty
     * list.
     */
    private val personsSuggestedFlow = showPeopleSuggestedFlow.flatMapLatest {
        if (it) {
            planningSuggestionService.getSuggestedPeopleListFlow()
        } else {
            flowOf(null)
        }
    }.stateInDefault(viewModelScope, null)

    private val suggestedReferralsFlow = showPeopleSuggestedFlow.flatMapLatest {
        if (it) referralListService.getSuggestedReferralsSuggestedListPeopleFlow() else flowOf(null)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    private val householdsByLatLongHashFlow = filterSettingsFlow.flatMapLatest { filterSettings ->
        mapService.getHouseholdsInBounds(filterSettings)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Events are only loaded once at least one household group exists. With no households this
     * emits null, so the event markers and selected events below come out empty.
     */
    private val eventsForTodayFlow = householdsByLatLongHashFlow.flatMapLatest { householdsByLatLongHash ->
        if (householdsByLatLongHash?.isNotEmpty() == true) {
            eventService.getEventsForDateFlow(from = null, to = null)
        } else {
            flowOf(null)
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Only events whose location logically equals the selected event location are kept. Any other
     * selection, or events not yet loaded, gives an empty list.
     */
    private val selectedEventsFlow = combine(
        selectedMapLocationFlow,
        eventsForTodayFlow,
    ) { selectedLocation, eventsForToday ->
        if (selectedLocation is MapLocation.EventLocationMapLocation) {
            val location = selectedLocation.eventLocation

            eventsForToday?.filter { event -> event.eventLocation.logicallyEquals(location) } ?: listOf()
        } else {
            listOf()
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    private val selectedMeetinghouseChurchUnitsFlow = selectedMapLocationFlow.mapLatest { mapLocation ->
        if (mapLocation is MapLocation.MeetinghouseMapLocation) {
            churchUnitService.getListChurchUnitsByOrgIds(
                mapLocation.meetinghouseInfo.orgIds
            )
        } else {
            null
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    private val selectedProsAreaInfoFlow = selectedMapLocationFlow.mapLatest { mapLocation ->
        if (mapLocation is MapLocation.ProsAreaMapLocation) {
            missionService.getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(
                mapLocation.prosAreaId
            )
        } else {
            null
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    private val placesFlow = placesService.getAllPlacesFlow().stateInDefault(viewModelScope, null)

    /**
     * distinctBy keeps the first entry per id, so a suggested person wins over a referral with the
     * same id. Entries without a position are filtered out before grouping, which is what makes
     * the !! in groupBy safe. Entries whose positions round to the same hash share one marker
     * group.
     */
    private val suggestedPeopleHouseholdMarkers = combine(
        personsSuggestedFlow,
        suggestedReferralsFlow,
    ) { personsSuggested, suggestedReferrals ->
        (personsSuggested ?: listOf())
            .plus(suggestedReferrals ?: listOf())
            .distinctBy { it.id }
            .filter { it.latLong != null }
            .groupBy { it.latLong?.toRoundedLatLongHash()!! }
            .let { markerService.getPeopleSuggestedHouseholdMarkers(it) }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    private val householdMarkersFlow = householdsByLatLongHashFlow.mapLatest { householdsByLatLongHash ->
        householdsByLatLongHash?.let { markerService.getHouseholdMarkers(it) } ?: listOf()
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Household and suggested-people markers are merged by the marker service rather than simply
     * concatenated.
     */
    private val allHouseholdMarkersFlow = combine(
        householdMarkersFlow,
        suggestedPeopleHouseholdMarkers,
    ) { markers, suggestedMarkers ->
        markerService.consolidateSuggestedHouseholdMarkers(markers, suggestedMarkers)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Event markers need loaded events, a loaded household map and the events layer switched on.
     * Any one missing yields no markers.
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
     * Dual markers are only computed when both household and event markers exist; otherwise there
     * is nothing to pair.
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
     * The final list holds household markers, then event markers, then dual markers, in that
     * order.
     */
    private val allEventHouseholdMarkersFlow = combine(
        allHouseholdMarkersFlow,
        eventMarkersFlow,
        dualMarkersFlow,
    ) { allHouseholdMarkers, eventsMarkers, dualMarkers ->
        allHouseholdMarkers + eventsMarkers + dualMarkers
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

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
        // A place whose boundary is being defined but has no placeId yet is not in placesFlow. It
        // gets its own marker even when the places layer is hidden.
        if (definePlaceBoundaryMode && definePlaceBoundaryInfo != null && definePlaceBoundaryInfo.placeId == null) {
            allPlaces += definePlaceBoundaryInfo.toPlace()
        }

        markerService.getPlaceMarkers(allPlaces, colorScheme)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    private val placesPolygonsFlow = combine(
        placesFlow,
        showPlacesFlow,
    ) { places, showPlaces ->
        if (showPlaces) {
            // A place needs both boundary points and a boundary color to produce a polygon.
            places
                ?.filter { place ->
                    place.latLongs.isNotEmpty() && place.boundaryColor != null
                }
                ?.map { place ->
                    MapPolygonInfo(
                        latLongPoints = place.latLongs,
                        mapColor = MapColor.PlaceWithColor(place.boundaryColor!!) // safe unwrap from above filter
                    )
                }
                ?: listOf()
        } else {
            listOf()
        }
    }

    val currentProsAreaBoundaryFlow = mapService.currentProsAreaBoundaryFlow.stateInDefault(viewModelScope, null)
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
    private val churchUnitPolygonsFlow = churchUnitBoundariesFlow.mapLatest { churchUnitBoundaries ->
        churchUnitBoundaries.filter { !it.name.isNullOrBlank() && it.isDisplayed }.flatMap {
            getMapPolygonInfosFromBoundary(it, MapColor.ChurchUnit)
        }
    }

    val otherProsAreaBoundariesFlow = mapService.otherProsAreaBoundariesFlow.stateInDefault(viewModelScope, listOf())
    /**
     * This is recomputed on every selection change. Only the boundary whose id matches the
     * selected pros area is drawn as selected.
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
     * When meetinghouses are hidden this emits null instead of loading them.
     */
    private val meetinghousesFlow = showMeetingHousesFlow.flatMapLatest {
        if (it) {
            churchUnitService.getAllMeetinghouseChurchUnitsFlow()
        } else {
            flowOf(null)
        }
    }.flowOn(Dispatchers.IO)
    private val templesFlow = showTemplesFlow.flatMapLatest {
        if (it) {
            templeService.getAllTemplesFlow()
        } else {
            flowOf(null)
        }
    }.flowOn(Dispatchers.IO)

    private val allOtherMarkersFlow = combine(
        otherProsAreaBoundariesFlow,
        meetinghousesFlow,
        templesFlow,
    ) { otherProsAreaBoundaries, meetinghouses, temples ->
        markerService.getAllOtherMarkers(otherProsAreaBoundaries, meetinghouses, temples)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    private val markersFlow = combine(
        allEventHouseholdMarkersFlow,
        placeMarkersFlow,
        allOtherMarkersFlow,
    ) { eventHouseholdMarkers, placeMarkers, allOtherMarkers ->
        eventHouseholdMarkers + placeMarkers + allOtherMarkers
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    private val assignedPolygonFlows = combine(
        currentProsAreaPolygonsFlow,
        missionPolygonsFlow,
        zonePolygonsFlow,
        districtPolygonsFlow,
    ) { currentProsAreaPolygon, missionPolygon, zonePolygons, districtPolygons ->
        currentProsAreaPolygon + missionPolygon + zonePolygons + districtPolygons
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * Polygons are concatenated in this order, with place polygons first and the boundary being
     * defined last.
     */
    private val polygonsFlow = combine(
        placesPolygonsFlow,
        assignedPolygonFlows,
        churchUnitPolygonsFlow,
        otherProsAreaPolygonsFlow,
        definePlaceBoundaryPolygonsFlow,
    ) { laces, assignedPolygons, churchUnitPolygons, otherProsAreaPolygons, definePlaceBoundaryPolygonsFlow ->
        laces + assignedPolygons + churchUnitPolygons + otherProsAreaPolygons + definePlaceBoundaryPolygonsFlow
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * If no zoom level has been stored, the map starts at 12.
     */
    private val initialZoomLevel = mapService.getLastKnownZoomLevel()?.toFloat() ?: 12f
    private val lastKnownLocationFlow = mapService.getLastKnownLocationFlow()
    private val mapLocationFlow = MutableStateFlow<MapLocation?>(null)

    internal var mapCameraRegionBoundsFlow = MutableStateFlow<LatLngBounds?>(null)
    private val showSmartSortListFlow = MutableStateFlow<Boolean>(false)
    private val smartSortMapRegionBoundsFlow = MutableStateFlow<LatLngBounds?>(null)

    /**
     * The button shows only while the list is open and the camera has moved away from the bounds
     * the list was built from. Both bounds must be known; if either is null it stays hidden.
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
     * Emits null while the smart sort list is hidden or its inputs are not loaded yet, and an
     * empty list when no household falls inside the captured bounds. Callers can tell "no list"
     * from "empty list" by that difference.
     */
    private val smartSortListPeopleFlow = combine(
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
                val point = household.latLong!!.toGoogleMapsLatLng()
                smartSortMapRegionBounds.contains(point)
            }
            householdIds += filteredHouseholds.map { it.id }
        }

        if (householdIds.isEmpty()) {
            listOf()
        } else {
            // filterSettingsFlow.value is read once rather than combined in. A filter change still
            // re-runs this block, because householdsByLatLongHashFlow is keyed on the filter
            // settings.
            val householdIdsList = householdIds.toArrayList()
            val searchPersonParams = SearchPeopleParams(
                personFilterSettings = filterSettingsFlow.value,
                householdIds = householdIdsList,
            )
            // People without a smart sort score are dropped, and the rest are ordered highest
            // score first.
            personService.getListPeople(searchPersonParams)
                .filter { it.smartSortScore != null }
                .sortedByDescending { it.smartSortScore }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * The back handler is enabled while anything closable is open: a selection, the layers sheet,
     * or the smart sort list.
     */
    private val enableBackHandlerFlow = combine(
        selectedMapLocationFlow,
        showMapLayersBottomSheetFlow,
        smartSortListPeopleFlow,
    ) { selectedMapLocation, showMapLayersBottomSheet, smartSortListPeople ->
        selectedMapLocation != null || showMapLayersBottomSheet || smartSortListPeople != null
    }.stateInDefault(viewModelScope, false)

    private val hidePlacesTearSheetFlow = mapService.hidePlacesTearSheetFlow

    /**
     * The tear sheet only shows once places have loaded and the list is empty. While places are
     * still null it stays hidden.
     */
    internal val showPlacesTearSheetFlow = combine(
        hidePlacesTearSheetFlow,
        placesFlow,
    ) { hidePlacesTearSheet, places ->
        !hidePlacesTearSheet && (places?.isEmpty() ?: false)
    }.stateInDefault(viewModelScope, false)

    val showChooseLocationOnMapTearSheetFlow = combine(
        mapService.showChooseLocationOnMapTearSheetFlow,
        chooseLocationOnMapFlow,
    ) { showSheet, chooseLocationOnMap ->
        showSheet && chooseLocationOnMap
    }.stateInDefault(viewModelScope, false)

    init {
        // Any failure while loading the initial location is reported with a toast instead of
        // propagating.
        viewModelScope.doAsync { loadInitialLocation() }.onError {
            showToast("Error setting up map")
        }
    }

}
