/*
 * Searches for people using only the given filter settings. It wraps them in new
 * SearchPeopleParams and returns PersonService's list.
 */
package org.valnoria.areabook.view.people.list.finder

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.domain.person.PersonService

class FilterPeopleListFinder @Inject constructor(
    private val personService: PersonService
) {

    suspend fun findPeople(filterSettings: FilterSettings) : List<ListPerson> {
        val searchPeopleParams = SearchPeopleParams()
        searchPeopleParams.filterSettings = filterSettings
        // The !! throws NullPointerException if the service returns null instead of a list.
        return personService.getListPeople(searchPeopleParams)!!
    }
}
