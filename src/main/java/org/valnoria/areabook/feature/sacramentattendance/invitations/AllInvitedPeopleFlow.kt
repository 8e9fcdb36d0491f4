/*
 * Joins accepted and pending invitees into one list, or returns null while either input is null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun allInvitedPeopleFlow(
    allInvitedAcceptedPeopleFlow: List<ListPerson>?,
    allInvitedPendingPeopleFlow: List<ListPerson>?,
): List<ListPerson>? =
    if (allInvitedAcceptedPeopleFlow != null && allInvitedPendingPeopleFlow != null)
        /**
         * Accepted people come first, and anyone in both lists appears twice.
         */
        allInvitedAcceptedPeopleFlow + allInvitedPendingPeopleFlow
    else null
