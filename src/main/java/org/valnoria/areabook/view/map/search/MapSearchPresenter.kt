/*
 * Runs the map search screen: it lists people and places that match the typed text, then sends the
 * chosen result either to the map page or into picking a route's start or destination. Text
 * changes and view start both reach searchForItems, which runs its queries through doAsync and
 * passes results to onFoundSearchedItems. lastSearchString holds the newest query, so results from
 * older searches are dropped when they arrive. In routing mode, a person, a place or the current
 * location all go through handleSelectedLocation, which pairs the choice with the other route
 * endpoint kept by the view. setView and setRouter must run before any handler, because both
 * backing fields are lateinit.
 */
package org.valnoria.areabook.view.map.search

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.domain.PlaceService
import org.valnoria.areabook.domain.analytics.map.MapEnterSearchFieldAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapSearchedPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapSearchChooseOnMapAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapSearchSelectResultAnalyticEvent
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.RecentLocationService
import org.valnoria.areabook.domain.person.PersonSearchService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.trimToEmpty
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener

class MapSearchPresenter @Inject constructor(
    private val personService: PersonService,
    private val personSearchService: PersonSearchService,
    private val mapService: MapService,
    mapLocationService: MapLocationService,
    recentLocationService: RecentLocationService,
    private val placeService: PlaceService,
) : RoutingPresenter<MapSearchView, MapSearchRouter>(mapLocationService, recentLocationService), PersonClickListener {

    private lateinit var mapSearchView: MapSearchView
    private lateinit var mapSearchRouter: MapSearchRouter

    /**
     * Trimmed text of the newest search. It is null until the first search and "" for the
     * recents-only listing. onFoundSearchedItems compares each result's text against it.
     */
    private var lastSearchString: String? = null

    /**
     * These getters pass the lateinit view and router to the base RoutingPresenter. Reading them
     * before setView or setRouter throws UninitializedPropertyAccessException.
     */
    override val routingView get() = mapSearchView
    override val routingRouter get() = mapSearchRouter

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        Analytics.postEvent(MapSearchSelectResultAnalyticEvent())

        TrainingItemType.SEARCH_FOR_PERSON.actionCompleted(this)

        // In routing mode, the person and their household are loaded off the main thread to build
        // a map location. Otherwise only the id is needed to open the map page.
        if (mapSearchView.isLocationForRouting) {
            doAsync {
                personService.getPersonWithHousehold(viewItemPerson.id)
            }
                .onSuccess {
                    handleSelectedLocation(mapService.createPersonMapLocation(it))
                }
                .onError {
                    Logs.e("Error loading person", it)
                    mapSearchView.showCompleteActionError()
                }
        } else {
            mapSearchRouter.moveToMapPageLocationSetForPerson(viewItemPerson.id)
        }
    }

    override fun setView(view: MapSearchView) {
        mapSearchView = view
    }

    fun setRouter(mapSearchRouter: MapSearchRouter) {
        this.mapSearchRouter = mapSearchRouter
    }

    fun onSearchHeaderClicked() {
        Analytics.postEvent(MapEnterSearchFieldAnalyticEvent())
    }

    fun onSearchTextChange() {
        searchForItems()
    }

    fun onViewStarted() {
        searchForItems()
    }

    fun onYourLocationLayoutClicked() {
        handleSelectedLocation(mapService.createCurrentMapLocation())
    }

    fun onChooseOnMapLayoutClicked() {
        Analytics.postEvent(MapSearchChooseOnMapAnalyticEvent())

        // Both current endpoints go to the map chooser, so the endpoint that is not being picked
        // stays as it was.
        if (mapSearchView.isChooseStartLocation) {
            mapSearchRouter.moveToChooseStartLocationOnMap(mapSearchView.routingStartLocation, mapSearchView.routingDestinationLocation)
        } else {
            mapSearchRouter.moveToChooseDestinationLocationOnMap(mapSearchView.routingStartLocation, mapSearchView.routingDestinationLocation)
        }
    }

    fun onViewCreated() {
        // The hint changes only in routing mode. If neither choose flag is set, it stays as it is.
        if (mapSearchView.isLocationForRouting) {
            if (mapSearchView.isChooseStartLocation) {
                mapSearchView.queryHintResourceId = R.string.choose_starting_point
            } else if (mapSearchView.isChooseDestinationLocation) {
                mapSearchView.queryHintResourceId = R.string.choose_destination
            }
        }
    }

    /**
     * Pairs the selected location with the endpoint the view already holds. For example, when
     * choosing a start with a destination already set, this calls confirmRouting(selected,
     * destination); with no destination it calls moveToDirections(selected, null).
     * selectedLocation may be null and is passed on unchanged. If neither choose flag is set,
     * error() throws IllegalStateException.
     */
    private fun handleSelectedLocation(selectedLocation: MapLocation?) {
        if (mapSearchView.isChooseStartLocation) {
            val destinationLocation: MapLocation? = mapSearchView.routingDestinationLocation
            if (destinationLocation != null) {
                confirmRouting(selectedLocation, destinationLocation)
            } else {
                mapSearchRouter.moveToDirections(selectedLocation, null)
            }
        } else if (mapSearchView.isChooseDestinationLocation) {
            val startLocation: MapLocation? = mapSearchView.routingStartLocation
            if (startLocation != null) {
                confirmRouting(startLocation, selectedLocation)
            } else {
                mapSearchRouter.moveToDirections(null, selectedLocation)
            }
        } else {
            error("handleSelectedLocation should either be choosing start location or destination location")
        }
    }

    /**
     * An empty or blank query lists only recent people. lastSearchString is set to "" before the
     * async call, so the result, tagged "", passes the staleness check.
     */
    private fun searchForItems() {
        val tempSearchText = mapSearchView.searchText.trimToEmpty()
        if (tempSearchText.isNotEmpty()) {
            searchForItemsByTrimmedSearchText(tempSearchText)
        } else {
            lastSearchString = ""
            doAsync {
                val recents = personService.getAllListPersonRecentsOrderByRecents()

                MapSearchLists(recents, listOf(), listOf())
            }
                .onSuccess { onFoundSearchedItems(it, "") }
                .onError { onErrorFindingItems(it) }
        }
    }

    private fun searchForItemsByTrimmedSearchText(tempSearchText: String) {
        // Recorded before the async call starts, so an earlier search still running is ignored
        // when it finishes. For example, typing "an" and then "ann": the "an" result arrives, "an"
        // != "ann", and it is discarded.
        lastSearchString = tempSearchText

        doAsync {
            findSearchedItems(tempSearchText)
        }
            .onSuccess { onFoundSearchedItems(it, tempSearchText) }
            .onError { onErrorFindingItems(it) }
    }

    /**
     * The three queries run one after another inside the caller's async block. The non-recent
     * people query also takes the routing flag. Places are sorted by label, lowercased in the
     * default locale; sortedBy puts places with a null label first.
     */
    private suspend fun findSearchedItems(tempSearchText: String): MapSearchLists {
        val isLocationForRouting = mapSearchView.isLocationForRouting
        return MapSearchLists(
            personSearchService.getListPersonRecentsBySearch(tempSearchText).persons,
            personSearchService.getListPersonNotRecentsBySearch(tempSearchText, isLocationForRouting).persons,
            placeService.getAllPlacesBySearch(tempSearchText).sortedBy { it.label?.lowercase(Locale.getDefault()) }
        )
    }

    private fun onFoundSearchedItems(mapSearchLists: MapSearchLists, searchText: String) {
        // Results from a superseded query are discarded here so they cannot overwrite newer
        // results.
        if (searchText != lastSearchString) {
            return
        }

        // isSearching tells the view whether an empty result means no matches or no recents. The
        // lists are shown in both the empty and non-empty cases.
        val isSearching = searchText.isNotEmpty()
        if (mapSearchLists.recentPeopleList.isEmpty()
            && mapSearchLists.otherPeopleList.isEmpty()
            && mapSearchLists.places.isEmpty()) {
            mapSearchView.showEmptyMessage(isSearching)
        } else {
            mapSearchView.hideEmptyMessage()
        }
        mapSearchView.showSearchedItems(mapSearchLists.recentPeopleList, mapSearchLists.otherPeopleList, mapSearchLists.places, isSearching)
    }

    /**
     * Failures are not checked against lastSearchString, so an error from any search reaches the
     * view.
     */
    private fun onErrorFindingItems(throwable: Throwable) {
        Logs.e("Problem finding people or places for the map search list", throwable)
        mapSearchView.showLoadingError()
    }

    fun onPlaceClicked(place: Place) {
        Analytics.postEvent(MapPlaceTapSearchedPlaceAnalyticEvent())

        // In routing mode, the place becomes a MapLocation for handleSelectedLocation. Otherwise
        // the map page opens with the place itself.
        if (mapSearchView.isLocationForRouting) {
            mapService.createPlaceMapLocation(place)
                .let {
                    handleSelectedLocation(it)
                }
        } else {
            mapSearchRouter.moveToMapPageLocationSetForPlace(place)
        }
    }

}
