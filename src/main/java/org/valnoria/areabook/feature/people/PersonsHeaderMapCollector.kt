/*
 * Takes each emitted person list, sorts it by the model's current sort type, and stores the sorted
 * ids on the model. It then groups the sorted list by header and emits that map to the wrapped
 * downstream collector.
 */
package org.valnoria.areabook.feature.people

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.person.ListPersonHeader

internal class PersonsHeaderMapCollector(
    private val personsHeaderMapCollector: FlowCollector<Map<ListPersonHeader, List<ListPerson>>>,
    private val model: PeopleViewModel
) : FlowCollector<List<ListPerson>> {

    override suspend fun emit(value: List<ListPerson>) {
        val filteredList = value

        // The sort type is read on each emission, so a changed setting applies from the next list.
        val sorted = model.listPersonSortService.getSortedPersons(filteredList, model.filterSettingsService.currentPeopleListSortType)
            .apply {
                // Keep the ids in the same order as the sorted list
                model.personIds = this.map { it.id }.toMutableList()
            }

        val headerMap = model.listPersonHeaderService.getPersonsGroupedByHeader(sorted)
        // personIds already matches this map's order when downstream receives it.
        personsHeaderMapCollector.emit(headerMap)
    }
}
