/*
 * Runs the sent-by and offer-details downloads through the view model's services, each only when
 * its flag is true.
 */
package org.valnoria.areabook.feature.referrals.info

internal suspend fun NewReferralInfoViewModel.downloadReferralInfo(
    sentByNeedsDownload: Boolean,
    offerDetailsNeedsDownload: Boolean
) {
    if (sentByNeedsDownload) {
        // Skipped silently when sentByCmisId is null.
        sentByCmisId?.let { sentByCmisId ->
            sentByService.fetchAndProcessSentByInformation(sentByCmisId)
        }
    }

    if (offerDetailsNeedsDownload) {
        offerService.fetchAndProcessOfferDetails(
            personId = personId,
            personOfferItemIds = getPersonOfferItemIds(),
            personOfferItemBoncomCampaignIds = getPersonOfferItemBoncomCampaignIds()
        )
    }
}
