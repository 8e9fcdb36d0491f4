/*
 * Supplies the training items screen with its data and the state of a dismissible intro message.
 * Item types and completed actions from the service are held as state flows that start as null. A
 * combined flag turns true only once both have emitted a value. The message flag is seeded from
 * the onboarding setting and cleared when the tear sheet is dismissed.
 */
package org.valnoria.areabook.feature.training

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.training.TrainingItemService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class TrainingItemsViewModel @Inject constructor(
    trainingItemService: TrainingItemService,
    private val onboardingService: OnboardingService,
) : AppViewModel() {

    /**
     * Null means not yet emitted, which loadedFlow relies on, so the null initial value must stay.
     */
    val itemsFlow = trainingItemService.applicableTrainingItemTypesFlow.stateInDefault(viewModelScope, null)
    val completedActionsFlow = trainingItemService.completedActionsFlow.stateInDefault(viewModelScope, null)

    // Loaded once both the item types and the completed actions have been emitted
    val loadedFlow: StateFlow<Boolean> = combine(
        itemsFlow,
        completedActionsFlow
    ) { items, actions -> items != null && actions != null }.stateInDefault(viewModelScope, false)

    /**
     * The setting is read once at construction, so later changes made elsewhere are not picked up
     * by this flow.
     */
    val showTrainingItemsMessageFlow = MutableStateFlow(!onboardingService.isHideTrainingItemsMessage())

    fun onTrainingItemsTearSheetDismissed() {
        // Storing the flag before clearing the flow keeps the saved setting and the on-screen
        // state in agreement.
        onboardingService.setHideTrainingItemsMessage(true)
        showTrainingItemsMessageFlow.value = false
    }

}
