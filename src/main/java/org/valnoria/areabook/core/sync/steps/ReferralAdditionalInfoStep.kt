/*
 * Fills in missing offer details for people on the cached referral list during a sync. On a
 * refresh the referral caches are invalidated first; then each person's offer items with a
 * campaign ID but no details timestamp go to the offer service one by one.
 */
package org.valnoria.areabook.core.sync.steps

import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class ReferralAdditionalInfoStep (
    private val referralListService: ReferralListService,
    private val personReferralService: PersonReferralService,
    private val offerService: OfferService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        if (syncState.isRefresh) {
            referralListService.invalidateCaches()
        }

        // Takes a single snapshot of the list, since first() stops collecting after one emission.
        val personIds: List<String> = referralListService.cachedReferralListPersonsFlow.first().map { it.id }
        personIds.forEach { personId ->
            personReferralService.getPersonOfferItemsByPersonId(personId).forEach { offerItem ->
                if (offerItem.boncomCampaignId != null && offerItem.offerDetailsLastUpdatedTime == null) {
                    // Errors are logged per item, so one failed fetch does not stop the remaining
                    // items.
                    try {
                        offerService.fetchAndProcessOfferDetails(offerItem)
                    } catch (e: Exception) {
                        Logs.e("Error getting offer details for person ID ${offerItem.personId}", e)
                    }
                }
            }
        }
    }
}
