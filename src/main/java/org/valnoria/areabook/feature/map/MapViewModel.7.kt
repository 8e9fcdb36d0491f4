package org.valnoria.areabook.feature.map

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.mapbox.maps.CoordinateBounds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.map.LocationService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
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

class MapViewModel internal constructor(
    private val locationService: LocationService,
    private val mapService: MapService,
) : AppViewModel(), LocationUpdateListener {

    private val definePlaceBoundaryPointsFlow = mapService.definePlaceBoundaryPointsFlow
    /**
     * Default heights, used until the layout reports measured values through the update methods.
     */
    private val filterDescriptionHeightFlow = MutableStateFlow(96.dp)
    private val quickFilterToolbarHeightFlow = MutableStateFlow(130.dp)
    private var mapCameraRegionBoundsFlow = MutableStateFlow<CoordinateBounds?>(null)
    private val smartSortMapRegionBoundsFlow = MutableStateFlow<CoordinateBounds?>(null)

    private val otherProsAreaBoundariesFlow: StateFlow<List<ProsAreaBoundary>> = mapService.otherProsAreaBoundariesFlow

    fun onShowMeetinghousesChanged(showMeetinghouses: Boolean) {
        Analytics.postEvent(ShowMeetinghousesChangedAnalyticEvent(showMeetinghouses))
        mapService.setShowMeetinghouses(showMeetinghouses)
    }

    fun onShowPeopleSuggestedChanged(checked: Boolean) {
        mapService.setShowPeopleSuggested(checked)
    }

    fun onShowPlacesChanged(showPlaces: Boolean) {
        Analytics.postEvent(ShowPlacesChangedAnalyticEvent(showPlaces))
        // The training action is marked only when places are hidden, not when they are shown.
        if (!showPlaces) actionCompleted(TrainingItemType.HIDE_PLACES, viewModelScope)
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

    fun onUndoBoundaryPointButtonClicked() {
        // Removes only the most recently added point; an empty list is left alone, so repeated
        // undo cannot fail.
        val boundaryPoints = definePlaceBoundaryPointsFlow.value
        if (boundaryPoints.isNotEmpty()) {
            definePlaceBoundaryPointsFlow.value = boundaryPoints
                .dropLast(1)
        }
    }

    fun onUpdateSmartSortButtonClicked() {
        Analytics.postEvent(MapTapRefreshSmartSortListButtonAnalyticEvent())
        // The smart sort region changes only on this click, copying the camera bounds at that
        // moment; it stays null if the camera has not reported bounds yet.
        smartSortMapRegionBoundsFlow.value = mapCameraRegionBoundsFlow.value
    }

    /**
     * Clicking "all" turns every boundary off when the box is On or Indeterminate, and on only
     * when it is Off. Each boundary goes through updateShowOtherTeachingAreaBoundary, so analytics
     * and the training action fire once per boundary, and nothing happens when the list is empty.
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

    fun startLocationUpdates(activityResultLauncher: ActivityResultLauncher<String>) {
        // The flag is reset before starting so it no longer reads as intentionally turned off once
        // updates are requested.
        MapLocationTurnedOff.intentionallyTurnedOff = false
        // Passes this view model as the LocationUpdateListener, which is why the class implements
        // that interface.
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

    fun updateShowChurchUnitBoundary(boundary: ChurchUnitBoundary, show: Boolean) {
        // Analytics is posted before the async update, so the event is recorded even if the update
        // fails.
        Analytics.postEvent(UseBoundariesAnalyticEvent("Unit", show))
        viewModelScope.doAsync {
            mapService.updateChurchUnitBoundaryIsDisplayed(boundary, show)
        }.onError(mainActivityProvideBlockingThrowableErrorMessage())
    }

    fun updateShowDistrictBoundary(
        boundary: ProsDistrictBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("District", show))
        // Marked on every call, whether the boundary is being shown or hidden.
        actionCompleted(TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES, viewModelScope)
        viewModelScope.doAsync {
            mapService.updateDistrictBoundaryIsDisplayed(boundary, show)
        }.onError(mainActivityProvideBlockingThrowableErrorMessage())
    }

    fun updateShowMissionBoundary(
        boundary: MissionBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Mission", show))
        viewModelScope.doAsync {
            mapService.updateMissionBoundaryIsDisplayed(boundary, show)
        }.onError(mainActivityProvideBlockingThrowableErrorMessage())
    }

    fun updateShowOtherTeachingAreaBoundary(
        boundary: ProsAreaBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Other Teaching Area", show))
        actionCompleted(TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES, viewModelScope)
        viewModelScope.doAsync {
            mapService.updateProsAreaBoundaryIsDisplayed(boundary, show)
        }.onError(mainActivityProvideBlockingThrowableErrorMessage())
    }

    /**
     * Uses the same service update as other teaching areas but logs a different analytics label
     * and marks no training action.
     */
    fun updateShowTeachingAreaBoundary(
        boundary: ProsAreaBoundary,
        show: Boolean,
    ) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Teaching Area", show))
        viewModelScope.doAsync {
            mapService.updateProsAreaBoundaryIsDisplayed(boundary, show)
        }.onError(mainActivityProvideBlockingThrowableErrorMessage())
    }

    fun updateShowZoneBoundary(boundary: ProsZoneBoundary, show: Boolean) {
        Analytics.postEvent(UseBoundariesAnalyticEvent("Zone", show))
        viewModelScope.doAsync {
            mapService.updateZoneBoundaryIsDisplayed(boundary, show)
        }.onError(mainActivityProvideBlockingThrowableErrorMessage())
    }
}
