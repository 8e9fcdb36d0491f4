package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.database.entities.PersonOfferItem

internal suspend fun personOfferItems(
    list: List<PersonOfferItem>,
    offerService: OfferService,
    model: PersonTimelineViewModel,
): List<PersonOfferItem> {
    if (list.isEmpty()) {
        return emptyList()
    }
    return list
        .map {
            // apply fills in the caller's own items and returns them. Each item needs three
            // lookups, run one after another.
            it.apply {
                loadedOffer = offerService.getOfferById(it.offerItemId)
                loadedAdCampaignDetails =
                    model.adService.getAdCampaignDetailsForBoncomCampaignId(it.boncomCampaignId)
                loadedQuestionInfos =
                    model.offerQuestionsService.getOfferQuestionsForPersonOfferItemId(it.id)
            }
        }
}
