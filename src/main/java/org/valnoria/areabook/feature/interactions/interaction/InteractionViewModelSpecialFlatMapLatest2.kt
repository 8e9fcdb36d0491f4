package org.valnoria.areabook.feature.interactions.interaction

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.valnoria.areabook.core.data.dto.interactions.Interaction

suspend fun InteractionViewModel.emitAdCampaignDetails(
    collector: FlowCollector<Any?>,
    result: Result<Interaction?>?,
) {
    // Null or failed input passes a null ad id to the service.
    val facebookAdId = result?.getOrNull()?.facebookAdId
    collector.emitAll(adService.getAdCampaignDetailsFlow(facebookAdId))
}
