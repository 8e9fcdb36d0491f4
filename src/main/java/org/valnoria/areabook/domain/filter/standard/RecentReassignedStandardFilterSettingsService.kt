/*
 * Builds the preset filter for recently reassigned people. It takes the settings from
 * getFilterSettingsWithEverythingTurnedOn, unchecks the FOLLOWER stewardship value, sorts by
 * reassigned date, then marks the RecentlyReassignedOnly additional setting. The stewardship
 * service is used twice: once by the helper and once here to narrow the result.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

class RecentReassignedStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {

    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService = formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService = stewardshipFilterTypeService,
            memberStatusFilterTypeService = memberStatusFilterTypeService,
        ).also {
            // Runs on the helper's output, so FOLLOWER ends up unchecked whatever the helper set
            // for it. The other stewardship values stay as the helper left them.
            stewardshipFilterTypeService.setChecked(
                filterSettings = it,
                value = PersonOwnerStatus.FOLLOWER,
                checked = false,
            )
            // The additional setting is applied only after this block finishes, to the same
            // object.
            it.peopleListSortType = PeopleListSortType.ReassignedDate
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyReassignedOnly)
    
}
