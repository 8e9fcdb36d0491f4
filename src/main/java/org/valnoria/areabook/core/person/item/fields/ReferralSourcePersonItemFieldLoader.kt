/*
 * Supplies the referral source only through the on-demand flow, looking the person up by id among
 * the referral list service's cached persons.
 */
package org.valnoria.areabook.core.person.item.fields

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.ui.extensions.getReferralSource
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class ReferralSourcePersonItemFieldLoader @Inject constructor(
    private val referralListService: ReferralListService,
) : PersonItemFieldLoader() {

    /**
     * Returns nothing immediately; callers that want the source must collect
     * getOnDemandFieldValues.
     */
    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> = emptyList()

    override fun getOnDemandFieldValues(person: ViewItemPerson): Flow<List<ItemFieldValue>> {
        if (person.referralDate == null) return flowOf(emptyList())
        // The flow is cold, so the cache is read again on each collection. first takes the cache's
        // current emission, suspending until there is one. The flow then emits exactly one list
        // and completes; that list is empty when no cached person has this id.
        return flow {
            val referralListPerson = referralListService.cachedReferralListPersonsFlow.first().find { it.id == person.id }
            if (referralListPerson != null) {
                emit(listOf(ItemFieldValue(referralListPerson.getReferralSource())))
            } else {
                emit(emptyList())
            }
        }
    }
}
