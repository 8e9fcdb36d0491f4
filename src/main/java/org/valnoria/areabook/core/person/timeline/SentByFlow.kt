/*
 * Streams the sent-by list for a person id into a collector, or a single null.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * A blank id is treated like null and never reaches the service.
 */
internal suspend fun PersonTimelineViewModel.sentByFlow(
    collector: FlowCollector<List<SentBy>?>,
    personId: String?,
) = collector.emitAll(
    personId
        ?.takeIf { it.isNotBlank() }
        ?.let { sentByService.getSentBysByPersonIdFlow(it) }
        ?: flowOf(null)
)
