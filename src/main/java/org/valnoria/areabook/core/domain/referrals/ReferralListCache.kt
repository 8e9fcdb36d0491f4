package org.valnoria.areabook.core.domain.referrals

import kotlinx.coroutines.flow.MutableStateFlow

class ReferralListCache {

    /**
     * Null means nothing is cached yet, which is distinct from an empty list.
     */
    val cachedReferralList: MutableStateFlow<List<Referral>?> = MutableStateFlow(null)
    val cachedSuggestedReferralList: MutableStateFlow<List<Referral>?> = MutableStateFlow(null)

}
