/*
 * Holds the lane choice for the picker screen and writes a new choice to settings before closing.
 * The current selection is exposed as a flow that StateSaver builds over the SavedStateHandle
 * under a fixed key.
 */
package org.valnoria.areabook.feature.authentication.selectlane

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.util.StateSaver

@HiltViewModel
class SelectLaneViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsService: SettingsService,
    private val syncPreferences: SyncPreferences
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    // Starts from the stored lane only when one was chosen before; otherwise it is null, so a
    // first visit shows nothing selected.
    val selectedLaneTypeFlow = stateSaver.getAutoSaveFlow(
        scope = viewModelScope,
        key = "selectedLaneType",
        initialValue = if (settingsService.hasSelectedLane) settingsService.laneType else null
    )

    fun onLaneSelected(type: LaneType) {
        settingsService.laneType = type
        settingsService.hasSelectedLane = true
        // This is set on every selection, so picking any lane other than MTC turns the forced sync
        // off again.
        syncPreferences.forceMTCGetCommandsDataSync = type == LaneType.MTC
        leave()
    }

}
