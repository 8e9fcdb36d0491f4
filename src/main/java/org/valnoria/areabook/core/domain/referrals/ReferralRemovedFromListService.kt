package org.valnoria.areabook.core.domain.referrals

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Only the latest name is held, and setting an equal name again emits nothing new.
 */
class ReferralRemovedFromListService {

    // name of a Referral that was assigned to teaching, so it can be removed from the list
    val referralNameAssignedToTeachingFlow: MutableStateFlow<String?> = MutableStateFlow(null)

}
