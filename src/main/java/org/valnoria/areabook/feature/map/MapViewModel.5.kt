package org.valnoria.areabook.feature.map

import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.cmis.CmisHouseholdLatLong
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.feature.map.analytics.MapAddPersonFromDroppedPinAnalyticEvent

class MapViewModel(
    private val householdService: HouseholdService,
    private val apiService: ApiService,
) : AppViewModel(), LocationUpdateListener {

    private fun updateCmisHouseholdLatLong(
        cmisId: Long,
        latLong: LatLong,
    ) {
        viewModelScope.doAsync {
            val chll = CmisHouseholdLatLong()
            chll.cmisId = cmisId
            chll.latitude = latLong.latitude
            chll.longitude = latLong.longitude
            apiService.updateHouseholdLatLong(chll)
        }.onError {
            Logs.e("Error updating cmis person household lat long", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    private fun updateHouseholdPinLocation(householdId: String, latLong: LatLong, isCmisHousehold: Boolean, cmisId: Long?) {
        viewModelScope.doAsync {
            // An unknown householdId fails here and lands in onError with the generic error
            // dialog.
            val household = householdService.findHouseholdById(householdId)!!
            household.lat = latLong.latitude
            household.lng = latLong.longitude
            householdService.saveHouseholdDirectly(household)
        }.onSuccess {
            // The CMIS update runs only after the local save succeeds, so a failed save never
            // reaches the API. The caller must pass a non-null cmisId whenever isCmisHousehold is
            // true.
            if (isCmisHousehold) {
                updateCmisHouseholdLatLong(cmisId!!, latLong)
            }
        }.onError {
            Logs.e("Error updating household pin location", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun churchUnitBoundariesAllCheckboxClicked(allCheckboxState: ToggleableState) {
        // Off means show every boundary. On and Indeterminate both hide every boundary. For three
        // boundaries with one shown (Indeterminate), a click hides all three.
        val showBoolean = allCheckboxState == ToggleableState.Off
        churchUnitBoundariesFlow.value.forEach { boundary ->
            updateShowChurchUnitBoundary(boundary, showBoolean)
        }
    }

    fun confirmBottomSheetValueChange(sheetValue: SheetValueWithHalfExpand): Boolean {
        // Only Hidden triggers cleanup. Every value is accepted.
        if (sheetValue == SheetValueWithHalfExpand.Hidden) hideBottomSheet()

        return true
    }

    fun confirmModalBottomSheetStateChange(bottomSheetValue: SheetValue): Boolean {

        // Run the hidden handling on the main thread after a short delay.
        if (bottomSheetValue == SheetValue.Hidden) {
            // The change is accepted at once, but the layers-sheet flag clears only after 300 ms.
            viewModelScope.launch(Dispatchers.Main) {
                delay(300L)
                showMapLayersBottomSheetFlow.value = false
            }
        }

        // Every sheet change is accepted. Nothing here ever vetoes one.
        return true
    }

    fun districtBoundariesAllCheckboxClicked(allCheckboxState: ToggleableState) {
        // Same rule as the church unit boundaries: only Off shows all, any other state hides all.
        val showBoolean = allCheckboxState == ToggleableState.Off
        districtBoundariesFlow.value.forEach { boundary ->
            updateShowDistrictBoundary(boundary, showBoolean)
        }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.PlaceEditResult -> {
                handlePlaceLocationResult(result.place)
            }
            else -> {}
        }
    }

    fun onAddPersonClicked(latLong: LatLong) {
        Analytics.postEvent(MapAddPersonFromDroppedPinAnalyticEvent())
        navigate(AddPersonRoute(latLong = latLong, fromMap = true))
        // Cleared after navigating, so the dropped pin is gone when the user returns.
        selectedMapLocationFlow.value = null
    }

    companion object {

        /**
         * Companion helpers have no instance, so the model is passed in. Each boundary kind logs
         * its own message but shows the same generic dialog.
         */
        private fun showOtherTeachingAreaBoundaryError(
            model: MapViewModel,
            it: Throwable,
        ) {
            Logs.e("Error showing/hiding other teaching area boundary", it)
            model.dialogStateFlow.value = getCompleteActionErrorDialogState()
        }

        private fun showTeachingAreaBoundaryError(
            model: MapViewModel,
            it: Throwable,
        ) {
            Logs.e("Error showing/hiding pros area boundary", it)
            model.dialogStateFlow.value = getCompleteActionErrorDialogState()
        }

        private fun showMissionBoundaryError(
            model: MapViewModel,
            it: Throwable,
        ) {
            Logs.e("Error showing/hiding mission boundary", it)
            model.dialogStateFlow.value = getCompleteActionErrorDialogState()
        }

        private fun showZoneBoundaryError(
            model: MapViewModel,
            it: Throwable,
        ) {
            Logs.e("Error showing/hiding zone boundary", it)
            model.dialogStateFlow.value = getCompleteActionErrorDialogState()
        }

        private fun showDistrictBoundaryError(
            model: MapViewModel,
            it: Throwable,
        ) {
            Logs.e("Error showing/hiding district boundary", it)
            model.dialogStateFlow.value = getCompleteActionErrorDialogState()
        }

        private fun showChurchUnitBoundaryError(
            model: MapViewModel,
            it: Throwable,
        ) {
            Logs.e("Error showing/hiding church unit boundary", it)
            model.dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

}
