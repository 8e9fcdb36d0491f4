/*
 * Keeps the not-invited people with a shared first outcome whose id also appears among all invited
 * people, or returns null until both inputs are non-null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun newPeopleInvitedFlow(
    notInvitedPeopleWithSharedFirstOutcomeFlow: List<ListPerson>?,
    allInvitedPeopleFlow: List<ListPerson>?,
): List<ListPerson>? =
    if (notInvitedPeopleWithSharedFirstOutcomeFlow != null && allInvitedPeopleFlow != null)
        /**
         * Matching is by id alone, and the result keeps the source list's order.
         */
        notInvitedPeopleWithSharedFirstOutcomeFlow.filter { notInvitedWithSharedFirstOutcome ->
            allInvitedPeopleFlow.any { it.id == notInvitedWithSharedFirstOutcome.id }
        }
    else null
