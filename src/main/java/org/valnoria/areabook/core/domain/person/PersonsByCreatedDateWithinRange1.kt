package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.person.filter.setChecked

private suspend fun PersonService.emitPersonsByCreatedDateWithinRange1(emitter: FlowCollector<List<ListPerson>>, listPersonsWithinJulianEventDate: List<ListPerson>) {
    val listPersonFlow =
        if (listPersonsWithinJulianEventDate.isEmpty()) {
            flowOf(listOf())
        } else {
            // Shows the last sacrament attendance and last happened event dates, and hides the
            // next event date.
            val filterSettings = PersonFilterSettings().apply {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, true)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastHappenedEventDate, true)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
            }

            // Only the input ids are re-queried, so the emitted rows come from the repository with
            // these display fields, not from the input entries.
            listPersonRepository.findListPersonsFlow(
                SearchPeopleParams(
                    personIds = listPersonsWithinJulianEventDate.map { it.id }.toArrayList(),
                    filterSettings = filterSettings
                )
            )
        }

    emitter.emitAll(listPersonFlow)
}
