/*
 * Filters not-invited new people by search text.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * A null list returns null; an empty list returns an empty list.
 */
internal fun ChurchInvitationListViewModel.notInvitedNewPeopleSearch(list: List<ListPerson>?, searchText: String) = list
    ?.filter { personMatchesSearch(it, searchText) }
