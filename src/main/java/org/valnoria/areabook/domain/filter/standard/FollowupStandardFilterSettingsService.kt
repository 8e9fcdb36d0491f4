/*
 * Builds the preset follow-up filter, sorted by follow-up date and limited by the FollowUpDateOnly
 * setting. Unlike the everything-on presets, it starts from a fresh FilterSettings and sets only
 * the entries it names. Every dropped status is checked and every non-former investigator status
 * is unchecked. RECENT_CONVERT is unchecked and the FOLLOWER stewardship is checked.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

class FollowupStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val investigatorStatusFilterTypeService: InvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {

    override fun getFilterSettings(): FilterSettings {
        // The setChecked calls inside apply get the new settings object as this.
        val filterSettings = FilterSettings().apply {
            peopleListSortType = PeopleListSortType.FollowUpDate

            PersonStatus.droppedStatuses.forEach {
                formerInvestigatorStatusFilterTypeService.setChecked(this, it, true)
            }

            // Unchecks each status in nonFormerInvestigatorStatuses one at a time in the
            // investigator section.
            PersonStatus.nonFormerInvestigatorStatuses.forEach {
                investigatorStatusFilterTypeService.setChecked(this, it, false)
            }
            memberStatusFilterTypeService.setChecked(this, PersonStatus.RECENT_CONVERT, false)

            // Only FOLLOWER is set here; PRIMARY keeps whatever the new settings give it.
            stewardshipFilterTypeService.setChecked(this, PersonOwnerStatus.FOLLOWER, true)
        }

        // FollowUpDateOnly is added last, on the filled-in settings.
        return filterSettings.withAdditionalSettingTrue(FilterAdditionalSettingType.FollowUpDateOnly)
    }
}
