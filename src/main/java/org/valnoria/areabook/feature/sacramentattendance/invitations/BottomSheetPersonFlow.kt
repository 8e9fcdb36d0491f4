/*
 * Finds the person whose id equals bottomSheetPersonId, searching invited people first and then
 * not-invited people, and treating a null list as empty.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * If both lists share an id, the invited entry wins; if no id matches, the result is null.
 */
internal fun bottomSheetPersonFlow(
    allInvitedPeopleFlow: List<ListPerson>?,
    allNotInvitedPeopleFlow: List<ListPerson>?,
    bottomSheetPersonId: String?,
): ListPerson? =
    ((allInvitedPeopleFlow ?: emptyList()) + (allNotInvitedPeopleFlow ?: emptyList()))
        .firstOrNull { it.id == bottomSheetPersonId }
