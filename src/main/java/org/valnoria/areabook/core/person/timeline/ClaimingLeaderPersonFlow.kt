/*
 * Resolves the leader who claimed a referral on the timeline as a flow of that person with
 * household, looked up through the person service by claimingLeaderCmisId.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.people.TimelineItem
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonOfferItem

internal fun claimingLeaderPersonFlow(
    personOfferItems: List<PersonOfferItem>,
    item: TimelineItem?,
    personService: PersonService,
): Flow<Person?> {
    // Without a matching claimed referral the flow emits a single null
    return if (item is ReferralTimelineItem && personOfferItems.isNotEmpty()) {
        // Only the first offer item whose referralId equals the item's id is used; a matching item
        // with a null claimingLeaderCmisId also falls back to flowOf(null).
        personOfferItems.firstOrNull {
            it.referralId == item.id
        }
            ?.claimingLeaderCmisId
            ?.let { personService.getPersonWithHouseholdByCmisIdFlow(it) }
            ?: flowOf(null)
    } else flowOf(null)
}
