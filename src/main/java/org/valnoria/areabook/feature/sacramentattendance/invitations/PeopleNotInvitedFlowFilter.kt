/*
 * Keeps the people whose id is in neither the invited list nor the newly invited list, and yields
 * null until all three inputs are non-null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal class PeopleNotInvitedFlowFilter {
    operator fun invoke(
        people: List<ListPerson>?,
        invitedPersons: List<ListPerson>?,
        newPeopleInvited: List<ListPerson>?
    ): List<ListPerson>? {
        if (people == null || invitedPersons == null || newPeopleInvited == null) {
            return null
        }

        val invitedPersonIds = invitedPersons.map { it.id }.toSet()
        val peopleInvitedIds = newPeopleInvited.map { it.id }.toSet()
        // People 1, 2, 3 with invited id 1 and newly invited id 3 give 2, in their original order.
        return people
            .filterNot { invitedPersonIds.contains(it.id) || peopleInvitedIds.contains(it.id) }

    }
}
