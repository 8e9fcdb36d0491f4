@file:JvmName("FilterSettingsServiceKt")

package org.valnoria.areabook.domain.filter

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

/**
 * Starts from a default FilterSettings and checks every dropped status, FOLLOWER stewardship and
 * MEMBER status; anything else keeps its default.
 */
fun getFilterSettingsWithEverythingTurnedOn(
    formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    stewardshipFilterTypeService: StewardshipFilterTypeService,
    memberStatusFilterTypeService: MemberStatusFilterTypeService
): FilterSettings =
    FilterSettings().also { filterSettings ->
        PersonStatus.droppedStatuses.forEach{
            formerInvestigatorStatusFilterTypeService.setChecked(filterSettings, it, true)
        }
        stewardshipFilterTypeService.setChecked(filterSettings, PersonOwnerStatus.FOLLOWER, true)
        memberStatusFilterTypeService.setChecked(filterSettings, PersonStatus.MEMBER, true)
    }
