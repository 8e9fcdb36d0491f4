/*
 * Applies the same loading check to the not-invited search, but takes plain lists where the
 * invited check takes maps keyed by invitation status.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.ChurchUnit

/**
 * A collapsed block or a blank query never counts as loading, even when every input is null.
 */
internal fun isNotInvitedSearchLoadingFlow(
    searchBlockIsExpanded: Boolean,
    search: String,
    allNotInvitedPeopleBySearchFlow: List<ListPerson>?,
    numberNotInvitedPeopleBySearchFlow: List<ListPerson>?,
    applicableChurchUnitsFlow: List<ChurchUnit>?,
): Boolean =
    searchBlockIsExpanded && search.isNotBlank() && (
            allNotInvitedPeopleBySearchFlow == null ||
            numberNotInvitedPeopleBySearchFlow == null ||
            applicableChurchUnitsFlow == null
    )
