package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.offer.OfferService

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun PersonTimelineViewModel.personOfferItemsFlow(
    collector: FlowCollector<List<PersonOfferTimelineItem>?>,
    personId: String?,
    offerService: OfferService,
) = collector.emitAll(
    personId
        ?.let {
            // mapLatest cancels an unfinished transform when a newer offer list arrives. A null id
            // emits one empty list, not null.
            offerService.getPersonOfferItemsByPersonIdFlow(it)
                .mapLatest(personOfferItemsFlowTransform(offerService, this))
        }
        ?: flowOf(emptyList())
)
