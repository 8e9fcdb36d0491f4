/*
 * Forwards every list emitted by peopleFlow to the collector, suspending until that flow
 * completes, then returns.
 */
package org.valnoria.areabook.core.domain.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.valnoria.areabook.core.data.dto.people.ListPerson

suspend fun emitInvitedListPeople(collector: FlowCollector<List<ListPerson>>, peopleFlow: Flow<List<ListPerson>>) {
     collector.emitAll(peopleFlow)
 }
