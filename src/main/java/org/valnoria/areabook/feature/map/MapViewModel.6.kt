package org.valnoria.areabook.feature.map

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.place.DefinePlaceBoundaryInfo
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.BoundaryService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.ChurchUnitRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.MapSearchRoute
import org.valnoria.areabook.core.navigation.routes.PlaceRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place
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

@HiltViewModel
class MapViewModel @Inject constructor(
    private val mapService: MapService,
    private val boundaryService: BoundaryService,
    private val filterSettingsService: PersonFilterSettingsService,
): AppViewModel(), LocationUpdateListener {

    fun onAddPlaceClicked(latLong: LatLong) {
        // A null id opens the place screen to create a new place at this position.
        navigate(PlaceRoute(null, latLong))
        selectedMapLocationFlow.value = null
    }

    /**
     * Back presses close one layer at a time, in this order: the selected location, then the map
     * layers sheet, then the smart sort list. Returning true consumes the press; false lets normal
     * back navigation go ahead.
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

    fun onCameraPositionChanged(latLong: LatLong, mapRegionBounds: LatLngBounds?) {
        mapCameraPosition = latLong
        mapCameraRegionBoundsFlow.value = mapRegionBounds
    }

    fun onCancelEditPinLocation() {
        // In always-choose mode, cancelling leaves the screen, because there is no normal map to
        // fall back to.
        if (alwaysChoosePinLocationMode) {
            leave()
        } else {
            editPinLocationInfoFlow.value = null
        }
    }

    fun onChooseLocationOnMapTearSheetDismissed() {
        mapService.showChooseLocationOnMapTearSheet = false
    }

    fun onChurchUnitClicked(churchUnit: ListChurchUnit) {
        Analytics.postEvent(MapTapMeetinghouseChurchUnitListItemAnalyticEvent())
        navigate(ChurchUnitRoute(churchUnit.unitId))
    }

    fun onClearBoundaryButtonClicked() {
        definePlaceBoundaryPointsFlow.value = emptyList()
    }

    fun onCurrentLocationButtonClicked() {
        Analytics.postEvent(MapTapCurrentLocationButtonAnalyticEvent())
        mapLocationFlow.value = lastKnownLocationFlow.value
    }

    /**
     * Nothing happens if there is no boundary info or it has no place position. The boundary is
     * returned only when the place lies inside it; otherwise an error dialog is shown and boundary
     * mode stays open so the points can be corrected.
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

    fun onDeletePlaceClicked(place: Place) {
        dialogStateFlow.value = confirmDeleteDialogState {
            deletePlace(place)
        }
    }

    fun onDirectionsButtonClicked() {
        val selectedLocation = selectedMapLocationFlow.value
        // A start point is offered only once a location fix exists; otherwise routing gets null
        // for the current location.
        val currentLocation = if (lastKnownLocationFlow.value != null) {
            MapLocation.CurrentLocationMapLocation()
        } else {
            null
        }

        // The order of these checks matters. With nothing selected, routing starts from the
        // current location with no destination. While picking a start point on the map, the
        // selection becomes the start and the stored destination is kept. While picking a
        // destination, the reverse applies. Otherwise the route runs from the current location to
        // the selection.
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

    fun onEditPinLocation(info: EditPinLocationInfo) {
        Analytics.postEvent(MapEditPinLocationLinkTappedAnalyticEvent())
        // Clears the selection and moves the map onto the pin before entering edit mode, so
        // editing starts from the current pin position.
        selectedMapLocationFlow.value = null
        mapLocationFlow.value = info.latLong
        editPinLocationInfoFlow.value = info
    }

    fun onEditPlaceClicked(place: Place) {
        // The place must have a position; the non-null assertion throws if latLong is null.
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

    override fun onLocationUpdate(latLong: LatLong) {
        mapService.lastKnownLocation = latLong
    }

    fun onMapClick(latLong: LatLong) {
        // In boundary mode, every tap adds a boundary point instead of dismissing the bottom
        // sheet.
        if (definePlaceBoundaryModeFlow.value) {
            addPlaceBoundaryPoint(latLong)
        } else {
            hideBottomSheet()
        }
    }

    fun onMapLayersButtonClicked() {
        showMapLayersBottomSheetFlow.value = true
    }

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
        // Records that location was turned off on purpose, as well as showing the accuracy
        // warning.
        MapLocationTurnedOff.setIntentionallyTurnedOff(true)
        dialogStateFlow.value =
            MessageDialogState(
                title = R.string.your_location_inaccurate.toResourceString(),
                message = R.string.location_permission_missing_message.toResourceString(),
            )
    }

    fun onMapLongClick(latLong: LatLong) {
        selectedMapLocationFlow.value = MapLocation.LatLongMapLocation(latLong, null)
    }

    /**
     * Keeps the last pan position and zoom in the map service so they can be reused.
     */
    fun onMapStop(latLong: LatLong, zoomLevel: Float) {
        mapService.lastKnownPanLocation = latLong
        mapService.lastKnownZoomLevel = zoomLevel
    }

    fun onMapTypeSelected(mapType: MapType) {
        Analytics.postEvent(MapTypeChangedAnalyticEvent(mapType))
        // Only satellite and hybrid views count toward the satellite training item.
        if (mapType == MapType.SATELLITE || mapType == MapType.HYBRID) {
            actionCompleted(TrainingItemType.USE_SATELLITE_MODE, viewModelScope)
        }
        mapService.lastMapType = mapType
    }

    fun onMenuSearchItemClicked() {
        navigate(MapSearchRoute())
    }

    fun onMenuSmartSortItemClicked() {
        // Acts as a toggle. Opening switches the filter to SmartSort only if it isn't already
        // selected.
        if (showSmartSortListFlow.value) {
            showSmartSortListFlow.value = false
        } else {
            Analytics.postEvent(MapTapSmartSortIconAnalyticEvent())
            if (filterSettingsService.getSelectedStandardFilterType() != StandardFilterType.SmartSort) {
                filterSettingsService.selectStandardFilter(StandardFilterType.SmartSort)
            }
            actionCompleted(TrainingItemType.USE_SMART_SORT_MAP, viewModelScope)
            // Captures the camera bounds at the moment the list opens, so later camera moves don't
            // change this value. It may be null if no bounds have been reported.
            smartSortMapRegionBoundsFlow.value = mapCameraRegionBoundsFlow.value
            showSmartSortListFlow.value = true
        }
    }

    fun onPlacesTearSheetDismissed() {
        Analytics.postEvent(MapPlacesTearSheetShownEvent())
        mapService.hidePlacesTearSheet = true
    }

    fun onSaveEditPinLocation() {
        // Saves the last position reported by onCameraPositionChanged. If the camera has never
        // reported a position, nothing is saved.
        val latLong = mapCameraPosition ?: return

        // In this mode the screen exists only to pick a position, so the result goes back to the
        // caller instead of updating a household.
        if (alwaysChoosePinLocationMode) {
            returnNavigationResult(NavigationResult.LatLongResult(latLong))
        } else {
            // Only household pin edits are written here. Edit mode closes after the update is
            // started.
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
            }
        }
    }

    fun onShowEventsChanged(checked: Boolean) {
        mapService.showEvents = checked
    }
}
