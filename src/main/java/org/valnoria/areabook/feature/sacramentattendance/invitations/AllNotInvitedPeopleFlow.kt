/*
 * Appends newly invited people after the not-invited list, or returns null until both inputs are
 * non-null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun allNotInvitedPeopleFlow(
    notInvitedPeopleFlow: List<ListPerson>?,
    newPeopleInvitedFlow: List<ListPerson>?,
): List<ListPerson>? =
    if (notInvitedPeopleFlow != null && newPeopleInvitedFlow != null)
        /**
         * Plain concatenation keeps any duplicates.
         */
        notInvitedPeopleFlow + newPeopleInvitedFlow
    else null
