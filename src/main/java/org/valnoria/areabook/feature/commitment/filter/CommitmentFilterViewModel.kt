/*
 * Keeps five commitment-filter checkbox states for a screen, each held in a MutableStateFlow and
 * mirrored in CommitmentsFilterService. The flows are seeded from the service when the view model
 * is built, and every checkbox handler writes the new value to both its flow and the matching
 * service property. Resetting sets every flow to true and then asks the service to restore its own
 * defaults.
 */
package org.valnoria.areabook.feature.commitment.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class CommitmentFilterViewModel @Inject constructor(
    private val commitmentsFilterService: CommitmentsFilterService,
) : AppViewModel() {
    /**
     * Starting values are read from the service only once, at construction; later changes made to
     * the service elsewhere do not reach these flows.
     */
    val notInvitedFlow = MutableStateFlow(commitmentsFilterService.isNotInvitedChecked)
    val notKeepingFlow = MutableStateFlow(commitmentsFilterService.isNotKeepingChecked)
    val invitedFlow = MutableStateFlow(commitmentsFilterService.isInvitedChecked)
    val keepingFlow = MutableStateFlow(commitmentsFilterService.isKeepingChecked)
    val noFollowupNeededFlow = MutableStateFlow(commitmentsFilterService.isNoFollowupNeededChecked)

    /**
     * Setting the flow first lets observers redraw, while the service property keeps the choice
     * beyond this view model.
     */
    fun onInvitedCheckboxChanged(checked: Boolean) {
        invitedFlow.value = checked
        commitmentsFilterService.isInvitedChecked = checked
    }

    fun onKeepingCheckboxChanged(checked: Boolean) {
        keepingFlow.value = checked
        commitmentsFilterService.isKeepingChecked = checked
    }

    fun onNoFollowupNeededCheckboxChanged(checked: Boolean) {
        noFollowupNeededFlow.value = checked
        commitmentsFilterService.isNoFollowupNeededChecked = checked
    }

    fun onNotInvitedCheckboxChanged(checked: Boolean) {
        notInvitedFlow.value = checked
        commitmentsFilterService.isNotInvitedChecked = checked
    }

    fun onNotKeepingCheckboxChanged(checked: Boolean) {
        notKeepingFlow.value = checked
        commitmentsFilterService.isNotKeepingChecked = checked
    }

    /**
     * Flows are set to true directly, not re-read from the service after resetToDefaults.
     */
    fun onResetFiltersClicked() {
        notInvitedFlow.value = true
        notKeepingFlow.value = true
        invitedFlow.value = true
        keepingFlow.value = true
        noFollowupNeededFlow.value = true

        commitmentsFilterService.resetToDefaults()
    }
}
