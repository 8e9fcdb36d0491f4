/*
 * Keeps the dialog state in line with the name of a referral assigned to teaching: a name shows
 * the dialog, and null removes it.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState

internal fun WeeklyPlanningPeopleListViewModel.handleReferralDialog(referralName: String?) {
    if (referralName != null) {
        dialogStateFlow.value = ReferralAssignedToTeachingState(referralName) {
            // Closing the dialog resets the service's assigned name to null.
            referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
        }
    } else if (dialogStateFlow.value is ReferralAssignedToTeachingState) {
        // Only this referral dialog is cleared, and any other dialog that is showing stays in
        // place.
        dialogStateFlow.value = null
    }
}
