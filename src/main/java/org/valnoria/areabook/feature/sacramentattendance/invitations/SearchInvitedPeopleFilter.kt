package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal class SearchInvitedPeopleFilter (
    private val viewModel: ChurchInvitationListViewModel,
    private val searchText: String
) {
    /**
     * A null input passes through. Otherwise it keeps, in order, the people that
     * personMatchesSearch accepts for searchText.
     */
    operator fun invoke(people: List<ListPerson>?): List<ListPerson>? {
        if (people == null)
            return null

        return people.filter { viewModel.personMatchesSearch(it, searchText) }
    }
}
