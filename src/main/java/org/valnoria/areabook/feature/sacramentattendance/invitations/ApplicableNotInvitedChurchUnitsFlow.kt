/*
 * Keeps only the church units that hold at least one not-invited person, or returns null until
 * both inputs are non-null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.ChurchUnit

internal fun applicableNotInvitedChurchUnitsFlow(
    applicableNotInvitedPeopleFlow: List<ListPerson>?,
    applicableChurchUnitsFlow: List<ChurchUnit>?,
): List<ChurchUnit>? =
    if (applicableNotInvitedPeopleFlow != null && applicableChurchUnitsFlow != null)
        /**
         * Each unit scans the whole people list and compares churchUnitName to orgName by exact
         * string, keeping the units' original order.
         */
        applicableChurchUnitsFlow.filter { churchUnit ->
            applicableNotInvitedPeopleFlow.any { it.churchUnitName == churchUnit.orgName }
        }
    else null
