/*
 * Shows the referral-assigned dialog whenever a referral name arrives, and closes it again, but
 * only that dialog type, when the name becomes null.
 */
package org.valnoria.areabook.feature.teachingrecord

import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState

internal fun TeachingRecordViewModel.onReferralNameAssignedToTeaching(referralState: String?) {
    when {
        referralState != null -> {
            // Dismissing the dialog clears the pending referral name
            dialogStateFlow.value = ReferralAssignedToTeachingState(referralState) {
                referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
            }
        }
        // A null name with some other dialog type showing changes nothing.
        dialogStateFlow.value is ReferralAssignedToTeachingState -> {
            dialogStateFlow.value = null
        }
    }
}
