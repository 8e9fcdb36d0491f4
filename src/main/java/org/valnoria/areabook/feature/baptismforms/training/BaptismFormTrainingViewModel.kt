/*
 * Backs the training list. On creation it asks the service for training statuses unless a flag
 * kept in saved state shows an earlier load succeeded, and it shows a loading-error dialog if the
 * request fails. The visible list is read again from the service each time the view starts.
 * Opening an item marks it trained and then navigates to its detail route.
 */
package org.valnoria.areabook.feature.baptismforms.training

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingDetailRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.util.StateSaver

class BaptismFormTrainingViewModel(
    savedStateHandle: SavedStateHandle,
    private val baptismFormService: BaptismFormService
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)
    val trainingItemsFlow: MutableStateFlow<List<Pair<BaptismFormTrainingType, Boolean>>?> = MutableStateFlow(null)

    init {
        loadData()
    }

    private fun loadData() {
        // Skips the fetch when an earlier instance already loaded, for example after recreation
        // restores dataLoaded as true.
        if (dataLoadedFlow.value == true) return

        viewModelScope.doAsync {
            baptismFormService.getBaptismFormTrainingStatuses()
        }
            .onSuccess {
                dataLoadedFlow.value = true
            }
            .onError {
                Logs.e("Error loading baptism form trainings", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    fun onViewStarted() {
        trainingItemsFlow.value = baptismFormService.getBaptismFormTrainingStatuses()
    }

    fun showBaptismFormTrainingDetail(baptismFormTrainingType: BaptismFormTrainingType) {
        // The item is marked before navigating, so the next onViewStarted read already includes
        // it.
        baptismFormService.setBaptismFormTrainingAsTrained(baptismFormTrainingType)
        navigate(BaptismFormTrainingDetailRoute(baptismFormTrainingType))
    }

}
