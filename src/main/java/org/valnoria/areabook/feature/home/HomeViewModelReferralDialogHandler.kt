/*
 * Drives the referral-assigned dialog from a nullable referral name. A name shows the dialog, and
 * the dialog's callback clears the service's name flow. A null name closes the dialog only when
 * that dialog is the one showing.
 */
package org.valnoria.areabook.feature.home

import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState

internal class HomeViewModelReferralDialogHandler(private val viewModel: HomeViewModel) :
  suspend (String?) -> Unit {
  override suspend operator fun invoke(referralName: String?) {
    if (referralName != null) {
      viewModel.dialogStateFlow.value = ReferralAssignedToTeachingState(referralName) { clearAssignedReferralName(viewModel) }
    } else if (viewModel.dialogStateFlow.value is ReferralAssignedToTeachingState) {
      viewModel.dialogStateFlow.value = null
    }
  }

  private fun clearAssignedReferralName(model: HomeViewModel) {
    model.referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
  }
}
