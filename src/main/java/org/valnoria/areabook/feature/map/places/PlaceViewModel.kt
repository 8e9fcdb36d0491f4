/*
 * Backs the screen for creating or editing a map place. It fills the form from saved state, or
 * loads an existing place once when the route carries an id, and sends the user to a map screen to
 * draw a boundary. Each form field is a flow kept in saved state under a string key, so values
 * survive recreation. Boundary points come back through handleSuccessfulNavigationResult. Saving
 * validates the form, builds a PlaceInfo that keeps only the fields for the chosen icon type, and
 * returns the saved Place to the previous screen.
 */
package org.valnoria.areabook.feature.map.places

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.data.dto.place.DefinePlaceBoundaryInfo
import org.valnoria.areabook.core.data.dto.place.PlaceBoundary
import org.valnoria.areabook.core.data.dto.place.PlaceInfo
import org.valnoria.areabook.core.domain.PlaceService
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.PlaceRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.R

class PlaceViewModel(
    savedStateHandle: SavedStateHandle,
    private val mapService: MapService,
    private val placeService: PlaceService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts enabled, and onAttemptSave turns it back on after a validation failure or a failed
     * save.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Kept in saved state, so after recreation loadData returns early and the restored edits are
     * not overwritten by the stored place.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    private val route = (savedStateHandle.navRoute as PlaceRoute)
    /**
     * A null id marks a new place, and then loadPlace leaves every field at its default.
     */
    val placeId: String? = route.placeId
    /**
     * A var because loadPlace replaces the route position with the stored place's position.
     */
    var latLong: LatLong = route.latLong

    val labelFlow = stateSaver.getAutoSaveFlow(viewModelScope, "label", "")
    val selectedTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "type", PlaceType.INFORMATION)
    val selectedIconTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "iconType", PlaceIconType.Standard)
    val customEmojiFlow = stateSaver.getAutoSaveFlow(viewModelScope, "customEmoji", "")
    val boundaryCoordinatesFlow = stateSaver.getAutoSaveFlow<ArrayList<LatLong>?>(viewModelScope, "boundaryCoordinates", null)
    val selectedIconColorStringFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "selectedIconColorString", null)
    val selectedBoundaryColorStringFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "selectedBoundaryColorString", null)

    /**
     * Snapshot of the current icon settings for the boundary map screen. The type is passed only
     * in Standard icon mode, while the emoji is passed in both modes, even when empty.
     */
    private fun getDefinePlaceBoundaryInfo() = DefinePlaceBoundaryInfo(
        placeId = placeId,
        placeLatLong = latLong,
        placeType = if (selectedIconTypeFlow.value == PlaceIconType.Standard) selectedTypeFlow.value else null,
        emoji = customEmojiFlow.value,
        iconColorString = selectedIconColorStringFlow.value,
        boundaryColorString = selectedBoundaryColorStringFlow.value
    )

    /**
     * The list is copied into an ArrayList to match the flow's declared ArrayList type.
     */
    private fun handleDefineBoundaryResult(coordinates: List<LatLong>) {
        boundaryCoordinatesFlow.value = coordinates.toArrayList()
    }

    init {
        loadData()
    }

    private fun loadData() {
        if (dataLoadedFlow.value) {
            return
        }

        // Success is recorded even when loadPlace returned early (new place or no stored place),
        // so no later reload is tried.
        viewModelScope.doAsync {
            loadPlace()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading place", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun loadPlace() {
        val placeId = placeId

        if (placeId == null) {
            return
        }

        // If no place is found, the fields keep their defaults.
        val place = placeService.getPlace(placeId) ?: return
        labelFlow.value = place.label ?: ""
        // A stored null type keeps the current selection, which defaults to INFORMATION, so the
        // type picker still holds a value if the user switches to Standard.
        selectedTypeFlow.value = place.type ?: selectedTypeFlow.value
        boundaryCoordinatesFlow.value = place.boundary?.coordinates?.toArrayList()
        selectedIconColorStringFlow.value = place.iconColorString
        selectedBoundaryColorStringFlow.value = place.boundaryColorString
        latLong = place.latLong!!
        customEmojiFlow.value = place.emoji ?: ""
        // A place without a type is shown with a custom emoji icon
        selectedIconTypeFlow.value = if (place.type == null) PlaceIconType.Custom else PlaceIconType.Standard
    }

    private suspend fun savePlace(placeInfo: PlaceInfo): Place {
        // Turns on place display on the map before saving, so the new or edited place is visible
        // there.
        mapService.setShowPlaces(true)
        return placeService.savePlace(placeInfo)
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Only boundary results are used; any other result is ignored.
        when (result) {
            is NavigationResult.PlaceBoundaryResult -> {
                handleDefineBoundaryResult(result.points)
            }
            else -> null
        }
    }

    fun onAddBoundaryClicked() {
        navigate(MapRoute(definePlaceBoundaryInfo = getDefinePlaceBoundaryInfo()))
    }

    override fun onAttemptLeaveEditScreen() {
        // leave runs only if the user confirms discarding changes.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    /**
     * A label is always required, and an emoji only in Custom mode. For example, Custom mode with
     * label "Well" and a blank emoji gives invalidFields ["Emoji"], which shows the dialog and
     * skips saving.
     */
    override fun onAttemptSave() {
        val invalidFields: MutableList<String> = ArrayList()

        val selectedIconType = selectedIconTypeFlow.value

        if (labelFlow.value.isBlank()) {
            invalidFields.add(R.string.label.toResourceString())
        }

        if (selectedIconType == PlaceIconType.Custom && customEmojiFlow.value.isBlank()) {
            invalidFields.add("Emoji")
        }

        if (invalidFields.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(invalidFields)
            return
        }

        viewModelScope.doAsync {
            // Standard mode keeps placeType and iconColorString and sends emoji as null. Custom
            // mode keeps the emoji and sends type and icon color as null. The boundary color is
            // sent in both modes.
            val placeInfo = PlaceInfo(
                id = placeId,
                placeType = if (selectedIconType == PlaceIconType.Standard) selectedTypeFlow.value else null,
                label = labelFlow.value,
                lat = latLong.latitude,
                long = latLong.longitude,
                boundary = PlaceBoundary().apply {
                    // With no boundary, an empty coordinate list is sent instead of null.
                    coordinates = boundaryCoordinatesFlow.value ?: emptyList()
                },
                emoji = if (selectedIconType == PlaceIconType.Custom) customEmojiFlow.value else null,
                iconColorString = if (selectedIconType == PlaceIconType.Standard) selectedIconColorStringFlow.value else null,
                boundaryColorString = selectedBoundaryColorStringFlow.value
            )

            savePlace(placeInfo)
        }.onSuccess {
            // Hands the saved Place back to the screen that opened this one.
            returnNavigationResult(NavigationResult.PlaceEditResult(place = it))
        }.onError {
            Logs.e("Error saving place", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    fun onDeleteBoundaryClicked() {
        // Only clears the form value. The stored place changes on the next save, which sends an
        // empty boundary.
        boundaryCoordinatesFlow.value = null
    }

    fun onEditBoundaryClicked() {
        // Uses the same route as adding a boundary, built from the current place id, position and
        // colors.
        navigate(MapRoute(definePlaceBoundaryInfo = getDefinePlaceBoundaryInfo()))
    }
}
