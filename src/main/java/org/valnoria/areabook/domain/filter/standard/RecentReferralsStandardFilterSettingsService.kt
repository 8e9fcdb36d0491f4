/*
 * Builds the preset filter for recent referrals: the settings from
 * getFilterSettingsWithEverythingTurnedOn, sorted by referral date, with the RecentReferralsOnly
 * additional setting marked on top. It follows the same pattern as the other presets built from
 * that helper: the helper call, then in-place edits inside also, then withAdditionalSettingTrue on
 * the result.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

class RecentReferralsStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {

    /**
     * Only the sort type is changed before the additional setting is applied; everything else the
     * helper returned is kept as is.
     */
    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService = formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService = stewardshipFilterTypeService,
            memberStatusFilterTypeService = memberStatusFilterTypeService,
        ).also {
            it.peopleListSortType = PeopleListSortType.ReferralDate
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentReferralsOnly)

}
