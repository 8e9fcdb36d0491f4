/*
 * Groups a list of persons into header sections for the people list. It asks the factory for the
 * adapter that matches the current sort type, then keys each person by the adapter's section id
 * and text.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.person.ListPersonHeader
import org.valnoria.areabook.core.domain.user.UserService

class ListPersonHeaderService(
    private val peopleListHeaderAdapterFactory: PeopleListHeaderAdapterFactory,
    private val userService: UserService
) {
    fun getPersonsGroupedByHeader(
        persons: List<ListPerson>
    ): Map<ListPersonHeader, List<ListPerson>> {
        // The adapter and area id are read once per call, so every person in one call is grouped
        // under the same sort type and area.
        val currentPeopleListHeaderAdapter = peopleListHeaderAdapterFactory.getCurrentPeopleListHeaderAdapter()
        val prosAreaId = userService.prosAreaId

        // groupBy keeps keys in first-appearance order and keeps each group's persons in their
        // input order, so the sections follow the order of the incoming list.
        return persons.groupBy { person ->
            ListPersonHeader(
                currentPeopleListHeaderAdapter.getHeaderSectionId(person, prosAreaId),
                currentPeopleListHeaderAdapter.getHeaderSectionText(person, prosAreaId)
            )
        }
    }

}
