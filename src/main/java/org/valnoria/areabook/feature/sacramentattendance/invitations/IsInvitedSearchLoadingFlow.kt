/*
 * Reports the invited-people search as loading only while the search block is expanded, the query
 * has non-whitespace text, and at least one of the three inputs it waits on is still null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.database.entities.ChurchUnit

internal fun isInvitedSearchLoadingFlow(
    searchBlockIsExpanded: Boolean,
    search: String,
    allInvitedPeopleBySearchFlow: Map<SacramentInvitationStatus, List<ListPerson>>?,
    numberInvitedPeopleBySearchFlow: Map<SacramentInvitationStatus, List<ListPerson>>?,
    applicableChurchUnitsFlow: List<ChurchUnit>?,
): Boolean =
    searchBlockIsExpanded && search.isNotBlank() && (
            allInvitedPeopleBySearchFlow == null ||
            numberInvitedPeopleBySearchFlow == null ||
            applicableChurchUnitsFlow == null
    )
