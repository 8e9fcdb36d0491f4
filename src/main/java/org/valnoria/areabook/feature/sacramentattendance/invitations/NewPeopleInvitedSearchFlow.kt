/*
 * Sends the invited new people whose details match the search text into the collector.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun ChurchInvitationListViewModel.newPeopleInvitedSearchFlow(
    flowCollector: FlowCollector<List<ListPerson>?>,
    searchText: String,
) {
    // A blank search emits null, meaning no search result
    val searchFlow = if (searchText.isBlank()) flowOf(null)
    else getNewPeopleInvitedFlow().mapLatest { list ->
        list?.filter { personMatchesSearch(it, searchText) }
    }

    // Suspends until the chosen flow completes; a null list from upstream passes through as null
    // rather than as an empty list.
    flowCollector.emitAll(searchFlow)
}
