/*
 * Feeds a collector with the cached suggested referral list persons from the view model's referral
 * list service while planning, and otherwise with one empty list.
 */
package org.valnoria.areabook.feature.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SuggestedReferralListCollector(val viewModel: MapViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PersonBasicDto>>,
        isPlanning: Boolean
    ) {
        if (isPlanning) {
            collector.emitAll(viewModel.referralListService.cachedSuggestedReferralListPersonsFlow)
        } else {
            collector.emitAll(flowOf(emptyList()))
        }
    }
}
