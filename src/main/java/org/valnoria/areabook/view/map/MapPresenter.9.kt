package org.valnoria.areabook.view.map

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.domain.BoundaryService
import org.valnoria.areabook.domain.PlaceService
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.domain.analytics.map.MapPlaceBoundaryTapClearBoundaryAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceBoundaryTapDoneAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceBoundaryTapUndoAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapAddPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapDeletePlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapPlaceTapEditPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapQuickFilterSectionFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapQuickFilterToggleFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapMeetinghouseChurchUnitListItemAnalyticEvent
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.LocationSelectedState
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.map.places.toPlace
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil
import org.valnoria.areabook.view.units.ChurchUnitItemData
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.oneLineAddressOrDroppedPin
import org.valnoria.areabook.view.util.toOneLineAddress

class MapPresenter(
        private val mapService: MapService,
        private val placesService: PlaceService,
        private val suggestionFactorService: SuggestionFactorService,
        private val boundaryService: BoundaryService,
        private val toolbarFilterViewUtil: ToolbarFilterViewUtil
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

    lateinit var mapView: MapView
    private var mapStateType: MapStateType? = null
    private var selectedMapLocation: MapLocation? = null
    private lateinit var mapState: MapState
    private lateinit var mapRouter: MapRouter
    private var definePlaceBoundaryInfo: DefinePlaceBoundaryInfo? = null
    /**
     * Boundary points in the order they were tapped; undo drops the last one and clear empties the
     * list.
     */
    private var definePlaceBoundaryPoints = ArrayList<LatLong>()

    private fun onFindMappableHouseholdsError(throwable: Throwable) {
        Logs.e("Failed to get mappable households", throwable)
        mapView.showLoadingError()
        mapView.hideMapProgressBar()
    }

    fun getToolbarTitleForHouseholds(personsInHouseholds: List<ListPerson>): String {
        // The list must not be empty, because the first person is read without a check. One person
        // gives the full name, joined with the address when that is not blank. Several people give
        // the first person's address or dropped-pin text. The title stays empty when that is null.
        val person: ListPerson = personsInHouseholds[0]

        var title = ""

        if (personsInHouseholds.size == 1) {
            title = person.fullName
            person.address.toOneLineAddress()?.let {
                if (it.isNotBlank()) {
                    title = mapView.getPersonAddressTitle(title, it)
                }
            }
        } else {
            person.oneLineAddressOrDroppedPin?.let {
                title = it
            }
        }

        return title
    }

    /**
     * Returns null when the view finds no address or only a blank one.
     */
    fun getAddressDescription(latLong: LatLong): String? {
        var description: String? = null
        mapView.getAddressForLatLong(latLong)?.let {
            if (it.isNotBlank()) {
                description = mapView.getNearAddressString(it)
            }
        }

        return description
    }

    fun onDismissTearSheetTextViewClicked() {
        // With no map state type nothing happens. Otherwise the tear sheet is hidden in every
        // state, and only the stored setting differs.
        mapStateType?.let {
            when (it) {
                MapStateType.DEFAULT -> {
                    // In the default state the places tear sheet stays hidden, and the dismissal
                    // is remembered for analytics.
                    mapService.hidePlacesTearSheet = true
                    mapService.isDismissedPlacesTearSheet = true
                }
                MapStateType.CHOOSE_PIN_LOCATION -> {
                    // Tear sheet setting stays unchanged
                }
                MapStateType.CHOOSE_PIN_LOCATION -> {
                    // Tear sheet setting stays unchanged
                }
                MapStateType.DEFINE_PLACE_BOUNDARY -> {
                    // Tear sheet setting stays unchanged
                }
                else -> {
                    // Any other state turns off the long-press household tear sheet.
                    mapService.showMapLongPressTapHouseholdTearSheet = false
                }
            }

            mapView.hideTearSheet()
        }
    }

    fun onAddPlaceClicked() {
        selectedMapLocation?.let {
            val latLong = it.latLong
            // A place can only be added at a location that has coordinates; otherwise the click
            // does nothing.
            if (latLong != null) {
                // Records whether the places tear sheet was dismissed, which the DEFAULT branch of
                // onDismissTearSheetTextViewClicked sets.
                Analytics.postEvent(MapPlaceTapAddPlaceAnalyticEvent(mapService.isDismissedPlacesTearSheet))
                // The route is requested before the selected-location state is exited. mapState
                // must be a LocationSelectedState here, or the cast throws.
                mapRouter.moveToAddPlace(latLong)
                (mapState as LocationSelectedState).exitLocationSelectedState()
            }
        }
    }

    fun onEditPlaceClicked(placeId: String) {
        Analytics.postEvent(MapPlaceTapEditPlaceAnalyticEvent())
        mapRouter.moveToEditPlace(placeId)
        (mapState as LocationSelectedState).exitLocationSelectedState()
    }

    fun onDeletePlaceClicked() {
        Analytics.postEvent(MapPlaceTapDeletePlaceAnalyticEvent())
        mapView.showDeletePlaceConfirmation()
    }

    fun onDeletePlaceConfirmed() {
        // Only a selected location that holds a place can be deleted.
        selectedMapLocation?.let { selectedMapLocation ->
            selectedMapLocation.place?.let { place ->
                doAsync {
                    placesService.deletePlaceById(place.id)
                }
                        .onSuccess {
                            // The map and state change only after the delete succeeds. On error
                            // the place stays shown and selected.
                            mapView.removePlace(place)
                            (mapState as LocationSelectedState).exitLocationSelectedState()
                        }
                        .onError {
                            Logs.e("Error deleting place", it)
                            mapView.showCompleteActionError()
                        }
            }
        }
    }

    override fun populateSmartSortFactors(person: ListPerson, onLoaded: () -> Unit) {
        doAsync {
            // onLoaded runs only on success; on error the failure is logged and the callback is
            // never called.
            suggestionFactorService.populateFactors(person, 4)
        }
                .onSuccess { onLoaded() }
                .onError { Logs.e("Error populating smart sort factors", it) }
    }

    fun onChurchUnitClicked(churchUnitItemData: ChurchUnitItemData) {
        Analytics.postEvent(MapTapMeetinghouseChurchUnitListItemAnalyticEvent())
        mapRouter.moveToChurchUnit(churchUnitItemData.unitId)
    }

    override fun onQuickFilterToggleChipClicked(type: FilterToggleType) {
        Analytics.postEvent(MapQuickFilterToggleFilterTappedAnalyticEvent(type))
        toolbarFilterViewUtil.onQuickFilterToggleChipClicked(type, this)
        // Toggle chips change the filter at once, so dots and boundaries are redrawn here.
        refreshDotsAndBoundariesOnMap()
    }

    override fun onQuickFilterSectionChipClicked(type: FilterSectionType) {
        Analytics.postEvent(MapQuickFilterSectionFilterTappedAnalyticEvent(type))
        // No redraw here; the map is refreshed when the quick filter bottom sheet is dismissed.
        toolbarFilterViewUtil.onQuickFilterSectionChipClicked(type)
    }

    override fun onQuickFilterBottomSheetDismissed() {
        toolbarFilterViewUtil.onQuickFilterBottomSheetDismissed(this)
        refreshDotsAndBoundariesOnMap()
    }

    private fun setMapTitleAndSubtitleBarForDefineBoundaries() {
        mapView.hideMapToolbarTitleInfoLayout()
        mapView.setToolbarTitle(R.string.define_boundary)
        mapView.setAndShowTearSheet(R.string.tap_to_create_boundary)
    }

    fun onDefineBoundaryUndoButtonClicked() {
        Analytics.postEvent(MapPlaceBoundaryTapUndoAnalyticEvent())
        removeLastDefineBoundariesMarker()
    }

    fun onDefineBoundaryDoneButtonClicked() {
        // Nothing happens when the place has no coordinates.
        definePlaceBoundaryInfo?.placeLatLong?.let { latLong ->
            val pointInsideBoundary = boundaryService.isPointInsideBoundary(definePlaceBoundaryPoints, latLong)
            Analytics.postEvent(MapPlaceBoundaryTapDoneAnalyticEvent(pointInsideBoundary))
            // The points are returned only when the place lies inside the drawn boundary.
            // Otherwise the user is told, and the points are kept for further editing.
            if (pointInsideBoundary) {
                mapRouter.returnDefineBoundariesResult(definePlaceBoundaryPoints)
            } else {
                mapView.showPlaceNotInsideBoundaryMessage()
            }
        }
    }

    fun onClearBoundaryButtonClicked() {
        Analytics.postEvent(MapPlaceBoundaryTapClearBoundaryAnalyticEvent())
        // With no points left there is no boundary, so Done is disabled and the boundary buttons
        // and drawing are removed.
        definePlaceBoundaryPoints.clear()
        mapView.disableDefineBoundaryDoneButton()
        mapView.hideDefineBoundaryButtonsLayout()
        mapView.hideClearBoundaryButton()
        mapView.removeDefinePlaceBoundary()
    }

    fun setupDefinePlaceBoundary() {
        hideDirectionsButton()
        mapView.setToolbarNavigationIcon(R.drawable.ic_lds_action_clear_toolbar_24dp)
        setMapTitleAndSubtitleBarForDefineBoundaries()
        hideFilterInfo()
        addDefineBoundaryPlaceAnnotation()
    }

    private fun addDefineBoundaryPlaceAnnotation() {
        definePlaceBoundaryInfo?.let { definePlaceBoundaryInfo ->
            val place = definePlaceBoundaryInfo.toPlace()
            // Removing the existing annotation first keeps the place from showing twice once it is
            // added again.
            if (definePlaceBoundaryInfo.placeId != null) { // An existing place's annotation is replaced
                mapView.removePlace(place)
            }
            mapView.addPlaceAnnotation(place)
        }
    }

    private fun showDefinePlaceBoundary() {
        definePlaceBoundaryInfo?.let { definePlaceBoundaryInfo ->
            mapView.removeDefinePlaceBoundary()
            mapView.showDefinePlaceBoundary(definePlaceBoundaryPoints, definePlaceBoundaryInfo)
        }
    }
}
