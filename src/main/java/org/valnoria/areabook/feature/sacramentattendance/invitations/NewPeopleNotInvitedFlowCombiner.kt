/*
 * Keeps the candidates whose id matches no invited person, or yields null while either input is
 * null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal class NewPeopleNotInvitedFlowCombiner {
    operator fun invoke(invitedPeople: List<ListPerson>?, candidates: List<ListPerson>?): List<ListPerson>? {
        if (invitedPeople == null || candidates == null) {
            return null
        }

        // Candidates 1, 2, 3 with invited id 2 give 1 and 3, in candidate order.
        val peopleIdsInvited = invitedPeople.map { it.id }.toSet()
        return candidates
            .filterNot { peopleIdsInvited.contains(it.id) }
    }
}
