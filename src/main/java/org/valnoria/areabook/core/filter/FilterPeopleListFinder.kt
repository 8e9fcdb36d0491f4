package org.valnoria.areabook.core.filter

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.domain.person.PersonService

/**
 * The people list for a filter: every search parameter other than the filter keeps its default.
 */
class FilterPeopleListFinder @Inject constructor(
    private val personService: PersonService,
) {
    fun flowForFilterSettings(filterSettings: PersonFilterSettings): Flow<List<ListPerson>> =
        personService.getListPersonsFlow(SearchPeopleParams(filterSettings = filterSettings))
}
