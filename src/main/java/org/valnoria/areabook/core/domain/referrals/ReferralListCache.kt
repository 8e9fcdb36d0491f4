/*
 * Holds two observable referral lists that start as null until a value is stored, so collectors
 * see the latest list.
 */
package org.valnoria.areabook.core.domain.referrals

import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.people.ListPerson

class ReferralListCache {

    val cachedReferralList: MutableStateFlow<List<ListPerson>?> = MutableStateFlow(null)
    val cachedSuggestedReferralList: MutableStateFlow<List<ListPerson>?> = MutableStateFlow(null)

}
