/*
 * Drives a directions screen by reading and writing the start and destination held by the view. It
 * sends taps on either location box to the router, and turns a tapped recent person into a routing
 * location. Both view and router are lateinit, so setView must run before onViewCreated and
 * setDirectionsRouter before any box tap, or Kotlin throws on access. Recents load through doAsync
 * and end in either the list or its empty text, and load failures are logged and shown as an
 * error.
 */
package org.valnoria.areabook.view.map.directions

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.RecentLocationService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.map.LocationsToolbar
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener

class DirectionsPresenter @Inject constructor(
    private val mapService: MapService,
    private val personService: PersonService,
    private val mapLocationService: MapLocationService,
    recentLocationService: RecentLocationService
) : RoutingPresenter<DirectionsView, DirectionsRouter>(mapLocationService, recentLocationService), LocationsToolbar.LocationsToolbarListener,
    PersonClickListener {

    private lateinit var directionsRouter: DirectionsRouter
    private lateinit var directionsView: DirectionsView

    override val routingView: DirectionsView get() {
        return directionsView
    }

    override val routingRouter: DirectionsRouter get() {
        return directionsRouter
    }

    /**
     * Swaps the two boxes through a temporary, then re-runs setupLocations so the view redraws
     * both with the current start-support flag.
     */
    override fun onLocationsSwitched() {
        val startLocation = directionsView!!.startLocation
        directionsView!!.startLocation = directionsView!!.destinationLocation
        directionsView!!.destinationLocation = startLocation

        directionsView!!.setupLocations(mapLocationService.isStartLocationSupported())
    }

    /**
     * When start locations are unsupported, no chooser opens and the view shows a notice instead.
     */
    override fun onStartingBoxClicked() {
        if (mapLocationService.isStartLocationSupported()) {
            val showYourLocationInSearch = showYourLocationInSearch()
            val startLocation = directionsView!!.startLocation
            directionsRouter.moveToChooseStartLocation(showYourLocationInSearch, startLocation, directionsView!!.destinationLocation)
        } else {
            directionsView!!.notifyUsingGoogleMapsAndOffline()
        }
    }

    override fun onDestinationBoxClicked() {
        val showYourLocationInSearch = showYourLocationInSearch()
        val startLocation = directionsView!!.startLocation
        directionsRouter.moveToChooseDestinationLocation(showYourLocationInSearch, startLocation, directionsView!!.destinationLocation)
    }

    /**
     * Both locations are captured before the async load, so routing uses the pair as it stood at
     * tap time. For example, with start set and destination empty the person becomes the
     * destination; with both empty the person becomes the start and the destination stays null.
     */
    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        var startLocation = directionsView!!.startLocation
        var destinationLocation = directionsView!!.destinationLocation
        doAsync {
            personService.getPersonWithHousehold(viewItemPerson.id)
        }.onSuccess { data ->
            val location = mapService.createPersonMapLocation(data)
            // The clicked person fills an empty start, otherwise becomes the destination
            if (startLocation == null) {
                startLocation = location
            } else {
                destinationLocation = location
            }
            confirmRouting(startLocation, destinationLocation)
        }.onError { t ->
            Logs.e("Error loading person", t)
            directionsView!!.showCompleteActionError()
        }
    }

    override fun setView(view: DirectionsView) {
        this.directionsView = view
    }

    fun setDirectionsRouter(directionsRouter: DirectionsRouter) {
        this.directionsRouter = directionsRouter
    }

    /**
     * An entirely empty screen defaults its start to the current location; a screen opened with
     * either box filled keeps what it was given.
     */
    fun onViewCreated() {
        if (directionsView!!.startLocation == null && directionsView!!.destinationLocation == null) {
            directionsView!!.startLocation = mapService.createCurrentMapLocation()
        }

        directionsView!!.setupLocations(mapLocationService.isStartLocationSupported())

        findAndShowRecents()
    }

    /**
     * The search offers "your location" only when neither box already holds the current location;
     * start = current with destination = null gives false.
     */
    private fun showYourLocationInSearch(): Boolean {
        val startLocation = directionsView!!.startLocation
        val destinationLocation = directionsView!!.destinationLocation
        return (startLocation == null || !startLocation.isCurrentLocation)
                && (destinationLocation == null || !destinationLocation.isCurrentLocation)
    }

    private fun findAndShowRecents() {
        doAsync {
            personService.getAllListPersonRecentsOrderByRecents()
        }.onSuccess { data ->
            onFoundRecents(data)
        }.onError { t ->
            onErrorFindingRecents(t)
        }
    }

    /**
     * Each branch hides one of list and empty text and shows the other, so exactly one is visible
     * after a load.
     */
    private fun onFoundRecents(recents: List<ListPerson>) {
        if (recents.isEmpty()) {
            directionsView!!.hideRecentsList()
            directionsView!!.showRecentsEmptyText()
        } else {
            directionsView!!.hideRecentsEmptyText()
            directionsView!!.showRecents(recents)

            directionsView!!.showRecentsList()
        }
    }

    private fun onErrorFindingRecents(t: Throwable) {
        Logs.e("Error finding recents for directions", t)
        directionsView!!.showLoadingError()
    }

}
