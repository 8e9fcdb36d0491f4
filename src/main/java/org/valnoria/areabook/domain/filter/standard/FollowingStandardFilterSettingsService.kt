/*
 * Builds the preset filter for people being followed. It turns on every option of the
 * former-investigator, stewardship and member-status sections and adds the FollowingOnly setting.
 * It changes nothing else, so it leaves sort and other sections as FilterSettings has them.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

class FollowingStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {

    /**
     * Sections are all turned on first, then FollowingOnly is set on the result.
     */
    override fun getFilterSettings() = getFilterSettingsWithEverythingTurnedOn(
        formerInvestigatorStatusFilterTypeService,
        stewardshipFilterTypeService,
        memberStatusFilterTypeService,
    ).withAdditionalSettingTrue(FilterAdditionalSettingType.FollowingOnly)
}
