/*
 * Holds the start and destination of a directions request, seeded from the navigation route, and
 * turns screen taps into navigation. The two location flows are the shared state: box taps pass
 * both into a search route, swap exchanges them, and a person tap either fills the start or routes
 * with the person filling whichever end is empty. Routing runs asynchronously through the map
 * location service, and failures or a missing maps app are shown through the dialog state flow.
 */
package org.valnoria.areabook.feature.map.directions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.DirectionsRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsDirections
import org.valnoria.areabook.core.navigation.routes.MapSearchRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.R
import org.valnoria.areabook.feature.map.toMapLocation

@HiltViewModel
class DirectionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mapLocationService: MapLocationService,
    personService: PersonService,
) : AppViewModel() {

    /**
     * The cast throws if the saved state holds any route other than a DirectionsRoute; its two
     * locations only seed the flows below, which later taps then change.
     */
    private val route = savedStateHandle.navRoute as DirectionsRoute
    private val initialStartLocation: MapLocation? = route.startLocation
    private val initialDestinationLocation: MapLocation? = route.destinationLocation
    val startLocationFlow = MutableStateFlow<MapLocation?>(initialStartLocation)
    val destinationLocationFlow = MutableStateFlow<MapLocation?>(initialDestinationLocation)

    /**
     * True only when neither end is the current location; for example a start of
     * CurrentLocationMapLocation makes it false, and false is then passed to the search route.
     */
    private val showYourLocationInSearch: Boolean
        get() = listOf(startLocationFlow.value, destinationLocationFlow.value).all { it !is MapLocation.CurrentLocationMapLocation }

    /**
     * Both box handlers pass the same locations and flags and differ only in the last two flags,
     * which are swapped between them.
     */
    fun onStartLocationBoxClicked() {
        navigate(
            MapSearchRoute(
                startLocationFlow.value,
                destinationLocationFlow.value,
                true,
                showYourLocationInSearch,
                true,
                false
            )
        )
    }

    fun onDestinationLocationBoxClicked() {
        navigate(
            MapSearchRoute(
                startLocationFlow.value,
                destinationLocationFlow.value,
                true,
                showYourLocationInSearch,
                false,
                true
            )
        )
    }

    fun onSwapLocationsButtonClicked() {
        // The old start is held first, since assigning the destination to the start would
        // otherwise lose it.
        val oldStartLocation = startLocationFlow.value
        startLocationFlow.value = destinationLocationFlow.value
        destinationLocationFlow.value = oldStartLocation
    }

    val recentPeopleFlow = personService.getAllListPersonRecentsOrderByRecentsFlow(PersonRecentType.Location)
        .stateInDefault(viewModelScope, null)

    fun onPersonClicked(person: ListPerson) {
        // With no locations chosen yet, the person only becomes the start and no routing happens.
        if (startLocationFlow.value == null && destinationLocationFlow.value == null) {
            startLocationFlow.value = person.toMapLocation()
        } else {
            mapLocationService.alertMapProviderOrLocate(
                { onGoogleMapsNotInstalled() }
            ) { routeToPerson(person) }
        }
    }

    private fun onGoogleMapsNotInstalled() {
        dialogStateFlow.value = MessageDialogState(
            R.string.google_maps_not_installed.toResourceString(),
            R.string.google_maps_not_installed_text.toResourceString()
        )
    }

    private fun routeToPerson(person: ListPerson) {
        val personLocation = person.toMapLocation()
        viewModelScope.doAsync {
            // A null end is filled with the person's location: with start A and no destination,
            // the route runs from A to the person; with both ends set, the person is not used.
            mapLocationService.onRoutingConfirmed(
                startLocationFlow.value ?: personLocation,
                destinationLocationFlow.value ?: personLocation,
                { startLocation, destinationLocation ->
                    navigateToExternalRoute(GoogleMapsDirections(startLocation, destinationLocation))
                }
            )
        }.onError { error ->
            Logs.e("Error routing to person from directions", error)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
