/*
 * Wraps an upstream people-list flow so each collection gets a new active-status collector, and
 * downstream sees only being-taught and interested people.
 */
package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.valnoria.areabook.core.data.dto.people.ListPerson

class HomeViewModelActiveStatusFlow(private val upstream: Flow<List<ListPerson>>) :
  Flow<List<ListPerson>> {
  override suspend fun collect(downstream: FlowCollector<List<ListPerson>>) {
    val collector = HomeViewModelActiveStatusCollector<List<ListPerson>>(downstream)
    upstream.collect(collector)
  }
}
