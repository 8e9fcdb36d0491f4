/*
 * Sends the not-invited people whose details match the search text into the collector.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun ChurchInvitationListViewModel.peopleNotInvitedSearchFlow(
    flowCollector: FlowCollector<List<ListPerson>?>,
    searchText: String,
) {
    // A blank search emits null, meaning no search result
    val searchFlow = if (searchText.isBlank()) flowOf(null)
    else peopleNotInvitedFlow.mapLatest { list ->
        notInvitedPeopleSearch(list, searchText)
    }

    flowCollector.emitAll(searchFlow)
}
