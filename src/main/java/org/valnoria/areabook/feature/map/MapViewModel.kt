package org.valnoria.areabook.feature.map

import android.graphics.Bitmap
import javax.inject.Inject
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
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService

/**
 * Implements LocationUpdateListener, so this view model is itself the receiver of location update
 * callbacks.
 */
class MapViewModel @Inject constructor(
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
    internal val referralListService: ReferralListService,
    private val stateSaver: StateSaver
) : AppViewModel(), LocationUpdateListener {
    /**
     * Null until a camera position has been stored, so reads must handle the unset case.
     */
    private var mapCameraPosition: LatLong? = null

    /**
     * Star-projected, so the current value can be read but nothing can be assigned to it through
     * this declared type.
     */
    private val mapTypeFlow: MutableStateFlow<*>
    private val showPlacesFlow: MutableStateFlow<Boolean>
    private val showMeetingHousesFlow: MutableStateFlow<Boolean>
    private val showTemplesFlow: MutableStateFlow<Boolean>
    private val showEventsFlow: MutableStateFlow<Boolean>
    /**
     * Read-only StateFlow, unlike the other show flags. Its value cannot be set through this
     * reference, only read or collected.
     */
    private val showPeopleSuggestedFlow: StateFlow<Boolean>
    private val showMapLayersBottomSheetFlow: MutableStateFlow<Boolean>
    private val eventLayerFilterBitmap: Bitmap
    private val filterSettingsFlow: StateFlow<*>
    private val route: MapRoute
    private val initialPersonId: String?
    private val initialPlaceId: String?
    private val initialEventLocation: EventLocation?

    // Kept across process death so the initial selection is only applied once
    private var initialSelectedLocationLoaded: Boolean by stateSaver.saveable(false)

    private val definePlaceBoundaryInfo: DefinePlaceBoundaryInfo?
    private val alwaysChoosePinLocationMode: Boolean
    private val choosePinLocationStartLatLong: LatLong?
    private val chooseStartLocationOnMap: Boolean
    private val chooseDestinationLocationOnMap: Boolean
    private val routingStartLocation: MapLocation?
    private val routingDestinationLocation: MapLocation?
    private val chooseLocationOnMapFlow: MutableStateFlow<Boolean>
    private val selectedMapLocationFlow: MutableStateFlow<*>
    private val editPinLocationInfoFlow: MutableStateFlow<*>
    /**
     * StateFlow rather than MutableStateFlow, so pin-choosing mode cannot be switched by assigning
     * to this reference.
     */
    private val choosePinLocationModeFlow: StateFlow<Boolean>
    private val choosePinLocationTearSheetShownFlow: MutableStateFlow<Boolean>
    private val definePlaceBoundaryModeFlow: MutableStateFlow<Boolean>
    private val definePlaceBoundaryPointsFlow: MutableStateFlow<*>
    /**
     * A plain Flow, not a StateFlow, so it holds no current value to read. Its polygons are only
     * available by collecting it, and the same holds for the other Flow<*> polygon and building
     * declarations below.
     */
    private val definePlaceBoundaryPolygonsFlow: Flow<*>
    private val filterDescriptionHeightFlow: MutableStateFlow<*>
    private val quickFilterToolbarHeightFlow: MutableStateFlow<*>
    private val mapTopPaddingFlow: StateFlow<*>
    private val selectedHouseholdPersonsFlow: StateFlow<*>
    private val personsSuggestedFlow: StateFlow<*>
    private val suggestedReferralsFlow: StateFlow<*>
    private val householdsByLatLongHashFlow: StateFlow<*>
    private val eventsForTodayFlow: StateFlow<*>
    private val selectedEventsFlow: StateFlow<*>
    private val selectedMeetinghouseChurchUnitsFlow: StateFlow<*>
    private val selectedProsAreaInfoFlow: StateFlow<*>
    private val placesFlow: StateFlow<*>
    private val suggestedPeopleHouseholdMarkers: StateFlow<*>
    private val householdMarkersFlow: StateFlow<*>
    private val allHouseholdMarkersFlow: StateFlow<*>
    private val eventMarkersFlow: StateFlow<*>
    private val dualMarkersFlow: StateFlow<*>
    private val allEventHouseholdMarkersFlow: StateFlow<*>
    private val placeMarkersFlow: StateFlow<*>
    private val placesPolygonsFlow: Flow<*>
    private val currentProsAreaBoundaryFlow: StateFlow<*>
    private val currentProsAreaPolygonsFlow: Flow<*>
    private val missionBoundaryFlow: StateFlow<*>
    private val missionPolygonsFlow: Flow<*>
    private val zoneBoundariesFlow: StateFlow<*>
    private val zonePolygonsFlow: Flow<*>
    private val districtBoundariesFlow: StateFlow<*>
    private val districtPolygonsFlow: Flow<*>
    private val churchUnitBoundariesFlow: StateFlow<*>
    private val churchUnitPolygonsFlow: Flow<*>
    private val otherProsAreaBoundariesFlow: StateFlow<*>
    private val otherProsAreaPolygonsFlow: Flow<*>
    private val meetinghousesFlow: Flow<*>
    private val templesFlow: Flow<*>
    private val allOtherMarkersFlow: StateFlow<*>
    private val markersFlow: StateFlow<*>
    private val assignedPolygonFlows: StateFlow<*>
    private val polygonsFlow: StateFlow<*>
    private val initialZoomLevel: Float
    private val lastKnownLocationFlow: MutableStateFlow<*>
    private val mapLocationFlow: MutableStateFlow<*>
    /**
     * The only flow held in a var. Reassigning it swaps the whole instance, and anything already
     * collecting the old instance keeps seeing only the old one's values.
     */
    private var mapCameraRegionBoundsFlow: MutableStateFlow<*>
    private val showSmartSortListFlow: MutableStateFlow<Boolean>
    private val smartSortMapRegionBoundsFlow: MutableStateFlow<*>
    private val showUpdateSmartSortButtonFlow: StateFlow<Boolean>
    private val smartSortListPeopleFlow: StateFlow<*>
    private val enableBackHandlerFlow: StateFlow<Boolean>
    private val hidePlacesTearSheetFlow: MutableStateFlow<Boolean>
    /**
     * Cannot be set through this reference, unlike hidePlacesTearSheetFlow above, which is
     * mutable.
     */
    private val showPlacesTearSheetFlow: StateFlow<Boolean>
    private val showChooseLocationOnMapTearSheetFlow: StateFlow<Boolean>
}
