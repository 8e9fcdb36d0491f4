package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState

/**
 * A non-null name shows the dialog, and dismissing it clears the service's name flow. A null name
 * closes only this dialog type and leaves other dialogs open.
 */
internal fun CalendarViewModel.handleReferralDialog(referralName: String?) {
    if (referralName != null) {
        dialogStateFlow.value = ReferralAssignedToTeachingState(
            referralName = referralName,
            onDismiss = { referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null },
        )
    } else if (dialogStateFlow.value is ReferralAssignedToTeachingState) {
        dialogStateFlow.value = null
    }
}
