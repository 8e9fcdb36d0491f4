/*
 * Keeps only the church units that at least one invited person belongs to, or returns null while
 * either input is null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.ChurchUnit

internal fun applicableInvitedChurchUnitsFlow(
    applicableInvitedPeopleFlow: List<ListPerson>?,
    applicableChurchUnitsFlow: List<ChurchUnit>?,
): List<ChurchUnit>? =
    if (applicableInvitedPeopleFlow != null && applicableChurchUnitsFlow != null)
        /**
         * A person's churchUnitName must equal the unit's orgName exactly, so units A, B and C
         * with invitees in A and C give [A, C].
         */
        applicableChurchUnitsFlow.filter { churchUnit ->
            applicableInvitedPeopleFlow.any { it.churchUnitName == churchUnit.orgName }
        }
    else null
