/*
 * Removes from people everyone whose id appears in the not-invited list, or yields null while
 * either input is null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal class PeopleInvitedFlowFilter {
    operator fun invoke(people: List<ListPerson>?, newPeopleNotInvited: List<ListPerson>?): List<ListPerson>? {
        if (people == null || newPeopleNotInvited == null) {
            return null
        }

        // People 4, 5 with not-invited id 5 give 4; repeated entries in people stay.
        val notInvitedPersonIds = newPeopleNotInvited.map { it.id }.toSet()
        return people
            .filterNot { notInvitedPersonIds.contains(it.id) }
    }
}
