/*
 * Keeps only people whose status is being taught or interested from each emitted list, then passes
 * the filtered list to the wrapped collector.
 */
package org.valnoria.areabook.feature.home

import kotlinx.coroutines.flow.FlowCollector

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class HomeViewModelActiveStatusCollector<T>(private val collector: FlowCollector<List<ListPerson>>) :
  FlowCollector<T> {
  override suspend fun emit(people: T) {
    val activeStatuses = listOf(PersonStatus.BEING_TAUGHT, PersonStatus.INTERESTED)
    // The cast is unchecked, so a value that is not a list fails here at emit time.
    @Suppress("UNCHECKED_CAST")
    collector.emit((people as List<ListPerson>).filter { activeStatuses.contains(it.status) })
  }
}
