package org.valnoria.areabook.feature.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.extensions.toRoundedLatLong
import org.valnoria.areabook.core.data.extensions.toRoundedLatLongHash
import org.valnoria.areabook.core.domain.PlaceService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.DirectionsRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsDirections
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.actions.NavigationActionHandler
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.database.entities.MapLocation

@HiltViewModel
class MapViewModel @Inject constructor(
    internal val mapService: MapService,
    internal val placesService: PlaceService,
    private val personService: PersonService,
    private val mapLocationService: MapLocationService,
    navigationSavedState: SavedStateHandle,
    navigationActionHandler: NavigationActionHandler,
) : AppViewModel(navigationActionHandler), LocationUpdateListener {

    private val initialPersonId = navigationSavedState.get<String?>(PERSON_ID_ARG)
    private val initialPlaceId = navigationSavedState.get<String?>(PLACE_ID_ARG)
    private val initialEventLocation = navigationSavedState.get<EventLocation?>(EVENT_LOCATION_ARG)
    /**
     * Kept in the saved state so a recreated screen does not reapply the start location over where
     * the user has since moved the map.
     */
    private var initialSelectedLocationLoaded by navigationSavedState.saved(false)
    private val alwaysChoosePinLocationMode = navigationSavedState.get<Boolean?>(ALWAYS_CHOOSE_PIN_LOCATION_MODE_ARG) ?: false
    private val choosePinLocationStartLatLong = navigationSavedState.get<LatLong?>(CHOOSE_PIN_LOCATION_START_LAT_LONG_ARG)

    internal val selectedMapLocationFlow = mapLocationService.selectedMapLocationFlow
    private val selectedHouseholdPersonsFlow = mapLocationService.selectedHouseholdMembersFlow
    private val householdsByLatLongHashFlow = mapService.householdsByLatLongHashFlow
    internal val mapLocationFlow = mapService.mapLocationFlow

    private suspend fun loadInitialLocation() {
        if (initialSelectedLocationLoaded)
            return

        val startLatLong = choosePinLocationStartLatLong
        // Pin-choosing mode with a start point wins over any person, place or event argument
        // passed with it.
        if (alwaysChoosePinLocationMode && startLatLong != null) {
            mapLocationFlow.value = startLatLong
        }
        else if (initialPersonId != null) {
            val loadedPerson = personService.getPersonWithHousehold(initialPersonId)
            // Every !! here throws if the person has no household or no coordinates. Rounding
            // makes the hash match how households are grouped by rounded position.
            val roundedLatLong = loadedPerson.loadedHousehold!!.latLong!!.toRoundedLatLong()!!
            val roundedLatLongHash = roundedLatLong.toRoundedLatLongHash()
            // Wait until the households have been loaded before looking up the ones at this location
            val householdIdsAtLatLong = householdsByLatLongHashFlow.first { it != null }?.get(roundedLatLongHash)?.map { it.id } ?: listOf(loadedPerson.householdId!!)
            selectedMapLocationFlow.value = MapLocation.HouseholdMapLocation(householdIdsAtLatLong.toArrayList(), roundedLatLong, loadedPerson.loadedHousehold?.address, loadedPerson.id)
            mapLocationFlow.value = roundedLatLong
        }
        else if (initialPlaceId != null) {
            // Throws if the place id no longer resolves.
            val place = placesService.getPlace(initialPlaceId)!!
            selectedMapLocationFlow.value = MapLocation.PlaceMapLocation(place)
            mapLocationFlow.value = place.latLong
        }
        else if (initialEventLocation != null) {
            val roundedLatLongHash = initialEventLocation.latLong.toRoundedLatLongHash()
            // Unlike the person case, there is no fallback. If no households share the event's
            // rounded position, the list stays null.
            val householdIdsAtLatLong = householdsByLatLongHashFlow.first { it != null }?.get(roundedLatLongHash)?.map { it.id }

            selectedMapLocationFlow.value = MapLocation.EventLocationMapLocation(initialEventLocation, householdIdsAtLatLong?.toArrayList())
            mapLocationFlow.value = initialEventLocation.latLong
        }
        else {
            mapLocationFlow.value = mapService.getMapLoadPosition()
        }

        // Set only after a branch finishes. If a lookup above throws, the flag stays false and the
        // next call tries again.
        initialSelectedLocationLoaded = true
    }

    private fun tryRouting(
        startMapLocation: MapLocation?,
        destLocation: MapLocation?,
    ) {
        // With both ends known, the route goes straight to the external maps app. Otherwise the
        // directions screen lets the user supply the missing end.
        if (startMapLocation != null && destLocation != null) {
            mapLocationService.alertMapProviderOrLocate(
                doActionIfNotInstalled = {
                    dialogStateFlow.value = MessageDialogState(
                        title = R.string.google_maps_not_installed.toResourceString(),
                        text = R.string.google_maps_not_installed_text.toResourceString(),
                    )
                },
                doActionIfInstalled = {
                    routeToLocation(startMapLocation, destLocation)
                },
            )
        }
        else {
            navigate(
                route = DirectionsRoute(
                    startMapLocation = startMapLocation,
                    destMapLocation = destLocation,
                ),
            )
        }
    }

    private fun routeToLocation(startMapLocation: MapLocation, destLocation: MapLocation) {
        // This changes the passed household locations in place. A missing person is filled from
        // the first selected household member, and stays null if none is selected.
        listOf(startMapLocation, destLocation)
            .filterIsInstance<MapLocation.HouseholdMapLocation>()
            .forEach { mapLocation ->
                if (mapLocation.personId == null) {
                    mapLocation.personId = selectedHouseholdPersonsFlow.value?.firstOrNull()?.id
                }
            }

        viewModelScope.doAsync {
            mapLocationService.onRoutingConfirmed(startMapLocation, destLocation) { origin, destination ->
                navigateToExternalRoute(GoogleMapsDirections(origin, destination))
            }
        }.onError {
            Logs.e("Error routing to selected location from current location", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

}
