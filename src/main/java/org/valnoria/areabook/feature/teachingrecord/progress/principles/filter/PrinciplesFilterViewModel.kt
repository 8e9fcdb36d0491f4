/*
 * Keeps the three principle-filter checkbox states (taught, revisit, not taught) and a derived
 * all-checked flag as flows made through StateSaver under fixed keys, each starting from the
 * filter service's current value. Each tap handler sets its flow, writes the same value to the
 * service, then recomputes the derived flag. Reset clears the service and checks every box in the
 * UI state. The flows and the service match only because every handler writes to both.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.util.StateSaver

@HiltViewModel
class PrinciplesFilterViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val principlesFilterService: PrinciplesFilterService
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    val isTaughtCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "isTaughtChecked", principlesFilterService.isTaughtChecked())
    val isRevisitCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "isRevisitChecked", principlesFilterService.isRevisitChecked())
    var isNotTaughtCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "isNotTaughtChecked", principlesFilterService.isNotTaughtChecked())
    var isFilterDefaultFlow = stateSaver.getAutoSaveFlow(viewModelScope, "isFilterDefault", principlesFilterService.isFilterDefault())

    private fun updateIsFilterDefault() {
        // The filter counts as default only when all three boxes are checked; unchecking just
        // revisit turns it false.
        isFilterDefaultFlow.value = isTaughtCheckedFlow.value && isRevisitCheckedFlow.value && isNotTaughtCheckedFlow.value
    }

    fun onNotTaughtTapped(checked: Boolean) {
        isNotTaughtCheckedFlow.value = checked
        principlesFilterService.setNotTaughtChecked(isNotTaughtCheckedFlow.value)
        updateIsFilterDefault()
    }

    fun onResetFiltersTapped() {
        principlesFilterService.resetToDefaults()
        // The flows are set directly rather than read back from the service, so
        // updateIsFilterDefault then yields true.
        isTaughtCheckedFlow.value = true
        isRevisitCheckedFlow.value = true
        isNotTaughtCheckedFlow.value = true
        updateIsFilterDefault()
    }

    fun onRevisitTapped(checked: Boolean) {
        isRevisitCheckedFlow.value = checked
        principlesFilterService.setRevisitChecked(isRevisitCheckedFlow.value)
        updateIsFilterDefault()
    }

    fun onTaughtTapped(checked: Boolean) {
        isTaughtCheckedFlow.value = checked
        principlesFilterService.setTaughtChecked(isTaughtCheckedFlow.value)
        updateIsFilterDefault()
    }
}
