/*
 * Drives the map search screen. The search text, restored and autosaved through the saved-state
 * handle, feeds three debounced pipelines: people tied to recent locations, other matching people,
 * and matching places. A combined flag reports whether any pipeline is still working; the init
 * collector raises each pipeline's flag on every text change, and the pipeline clears it once it
 * picks its source. Tapping a result either opens the map focused on that item or, when the route
 * asks for a routing location, fills the start or destination end. If the other end is already
 * known, the pair goes to the location service; otherwise the directions screen opens with one end
 * set.
 */
package org.valnoria.areabook.feature.map.search

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.PlaceService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.person.PersonSearchService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.DirectionsRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsDirections
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.MapSearchRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.toMapLocation
import org.valnoria.areabook.feature.map.analytics.MapPlaceTapSearchedPlaceAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapSearchChooseOnMapAnalyticEvent
import org.valnoria.areabook.feature.map.analytics.MapSearchSelectResultAnalyticEvent
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService

class MapSearchViewModel(
    savedStateHandle: SavedStateHandle,
    val personService: PersonService,
    val personSearchService: PersonSearchService,
    private val placeService: PlaceService,
    private val mapLocationService: MapLocationService,
    private val markerService: GoogleMapsMarkerService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast throws if the handle's route is not a MapSearchRoute, so this view model only works
     * behind that destination.
     */
    private val route = savedStateHandle.navRoute as MapSearchRoute

    val isLocationForRouting = route.locationForRouting
    val isShowYourLocation = route.showYourLocation
    val isChooseStartLocation = route.chooseStartLocation
    val isChooseDestinationLocation = route.chooseDestinationLocation
    private val routingStartLocation = route.startLocation
    private val routingDestinationLocation = route.destinationLocation

    /**
     * The value is saved under "searchText" with an empty default, so the query survives process
     * recreation. A blank value makes the recent-people pipeline show recents and the other two
     * pipelines show empty lists.
     */
    val searchTextFlow: MutableStateFlow<String> = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")

    private val loadingRecentPeopleFlow = MutableStateFlow(false)
    private val loadingOtherPeopleFlow = MutableStateFlow(false)
    private val loadingPlacesFlow = MutableStateFlow(false)
    /**
     * This is true while any of the three pipelines is busy. For example, if places have finished
     * but recent people have not, the values (true, false, false) still give true.
     */
    val loadingFlow = combine(
        loadingRecentPeopleFlow,
        loadingOtherPeopleFlow,
        loadingPlacesFlow,
    ) { loadingRecentPeople, loadingOtherPeople, loadingPlaces ->
        loadingRecentPeople || loadingOtherPeople || loadingPlaces
    }.stateInDefault(viewModelScope, false)

    /**
     * The 300 ms debounce means quick typing of "a" then "ab" only queries "ab". transformLatest
     * cancels the previous inner emitAll when new text arrives. The initial null lets the UI tell
     * "not loaded yet" apart from "no results".
     */
    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
    val recentPeopleFlow: StateFlow<List<ListPerson>?> = searchTextFlow
        .debounce(300)
        .transformLatest { searchText ->
            val listPersonsFlow =
                if (searchText.isBlank())
                    // With blank text, the list is every person with a Location-type recent, in
                    // recents order.
                    personService.getAllListPersonRecentsOrderByRecentsFlow(PersonRecentType.Location)
                else
                    personSearchService.getListPersonsByRecentLocationFlow(searchText).mapLatest { it.persons }
            // The flag is cleared as soon as the source flow is chosen, before its first list is
            // emitted.
            loadingRecentPeopleFlow.value = false

            emitAll(listPersonsFlow)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
    val otherPeopleFlow = searchTextFlow
        .debounce(300)
        .transformLatest {
            // Blank text yields an empty list here, so people outside recent locations appear only
            // for a real query.
            val listPersonsFlow =
                if (it.isBlank()) flowOf(listOf())
                else personSearchService.getListPersonsNotByRecentLocationFlow(it, true).mapLatest { it.persons }

            loadingOtherPeopleFlow.value = false

            emitAll(listPersonsFlow)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    /**
     * Places are fetched once per text value rather than observed, so mapLatest is enough, and a
     * stale query is cancelled when the text changes. The list is sorted by label, lowercased with
     * the default locale. Places with a null label sort first.
     */
    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
    val placesFlow = searchTextFlow
        .debounce(300)
        .mapLatest {
            val placesList =
                if (it.isBlank()) listOf()
                else placeService.getAllPlacesBySearch(it).sortedBy { place -> place.label?.lowercase(Locale.getDefault()) }

            loadingPlacesFlow.value = false

            placesList
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    /**
     * Every emitted text, including the initial saved value, sets all three flags to true. Each
     * pipeline clears its flag only after its own 300 ms debounce.
     */
    init {
        viewModelScope.launch {
            searchTextFlow.collectLatest {
                loadingRecentPeopleFlow.value = true
                loadingOtherPeopleFlow.value = true
                loadingPlacesFlow.value = true
            }
        }
    }

    /**
     * doAsync runs the routing call. The service hands back the current location and the place,
     * and these open the external Google Maps directions. Any failure is logged and shows the
     * generic complete-action error dialog.
     */
    private fun handleRouting(startLocation: MapLocation, destinationLocation: MapLocation) {

        viewModelScope.doAsync {
            mapLocationService.onRoutingConfirmed(startLocation, destinationLocation) { currentLocation, place ->
                navigateToExternalRoute(
                    GoogleMapsDirections(
                        currentLocation,
                        place,
                    )
                )
            }
        }.onError {
            Logs.e("Error routing from current map search", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * If neither choose flag is set, the selection is ignored. For example, when choosing the
     * start with a destination already set, the call becomes handleRouting(picked, destination).
     * Without a destination, it becomes DirectionsRoute(picked, null).
     */
    private fun handleSelectedLocation(location: MapLocation) {

        when {
            isChooseStartLocation -> {
                routingDestinationLocation
                    ?.let { handleRouting(location, it) }
                    ?: navigate(DirectionsRoute(location, null))
            }
            isChooseDestinationLocation -> {
                routingStartLocation
                    ?.let { handleRouting(it, location) }
                    ?: navigate(DirectionsRoute(null, location))
            }
        }
    }

    fun createPlaceBitMap(context: Context, place: Place, colorScheme: ColorScheme): Bitmap = markerService.getPlaceMarkerBitmaps(context, place, colorScheme)

    /**
     * The else branch covers every case where the start is not being chosen. Both known ends are
     * passed along so the map screen can keep them.
     */
    fun onChooseOnMapClicked() {
        Analytics.postEvent(MapSearchChooseOnMapAnalyticEvent())
        if (isChooseStartLocation) {
            navigate(
                MapRoute(
                    chooseStartLocationOnMap = true,
                    routingStartLocation = routingStartLocation,
                    routingDestinationLocation = routingDestinationLocation,
                ),
            )
        } else {
            navigate(
                MapRoute(
                    chooseDestinationLocationOnMap = true,
                    routingStartLocation = routingStartLocation,
                    routingDestinationLocation = routingDestinationLocation,
                ),
            )
        }
    }

    /**
     * Selecting a person also marks the SEARCH_FOR_PERSON training action as completed.
     */
    fun onPersonClicked(person: ListPerson) {
        Analytics.postEvent(MapSearchSelectResultAnalyticEvent())
        actionCompleted(TrainingItemType.SEARCH_FOR_PERSON, viewModelScope)

        if (isLocationForRouting)
            handleSelectedLocation(person.toMapLocation())
        else {
            navigate(route = MapRoute(initialPersonId = person.id))
        }
    }

    /**
     * In routing mode, the place is wrapped as a place location. Otherwise the map opens centred
     * on its id.
     */
    fun onPlaceClicked(place: Place) {
        Analytics.postEvent(MapPlaceTapSearchedPlaceAnalyticEvent())

        if (isLocationForRouting)
            handleSelectedLocation(MapLocation.PlaceMapLocation(place))
        else
            navigate(route = MapRoute(initialPlaceId = place.id))
    }

    /**
     * The device's current location is offered as the chosen end, and it follows the same
     * start/destination logic as a tapped result.
     */
    fun onYourLocationClicked() {
        handleSelectedLocation(MapLocation.CurrentLocationMapLocation())
    }
}
