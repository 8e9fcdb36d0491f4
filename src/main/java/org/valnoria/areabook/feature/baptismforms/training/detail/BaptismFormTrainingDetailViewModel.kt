/*
 * Reads this screen's navigation route from saved state to expose which baptism form training is
 * shown, and fills a training status list from the baptism form service when the view starts. The
 * status list stays null until onViewStarted runs.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingDetailRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute

@HiltViewModel
class BaptismFormTrainingDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val baptismFormService: BaptismFormService,
) : AppViewModel() {
    /**
     * The cast throws ClassCastException if the saved route is any other type, so this view model
     * only works when opened through BaptismFormTrainingDetailRoute.
     */
    private val route = savedStateHandle.navRoute as BaptismFormTrainingDetailRoute

    val trainingType: BaptismFormTrainingType = route.trainingType

    private val trainingItemsFlow = MutableStateFlow<List<Pair<BaptismFormTrainingType, Boolean>>?>(null)

    fun onViewStarted() {
        trainingItemsFlow.value = baptismFormService.getBaptismFormTrainingStatuses()
    }
}
