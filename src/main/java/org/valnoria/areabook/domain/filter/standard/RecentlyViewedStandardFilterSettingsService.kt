/*
 * Produces the recently-viewed standard preset. It takes the settings that
 * getFilterSettingsWithEverythingTurnedOn builds for three status sections, sets LastViewed sort
 * and then turns ViewedOnly on.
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

/**
 * The constructor lists member status before stewardship, which is not the order the helper takes
 * its arguments in.
 */
class RecentlyViewedStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {

    /**
     * Arguments are passed by position as former investigator, stewardship, member, the same as
     * the recently-taught preset; swapping them would hand the helper the wrong section services.
     */
    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService,
            memberStatusFilterTypeService,
        ).apply {
            peopleListSortType = PeopleListSortType.LastViewed
        }.withAdditionalSettingTrue(FilterAdditionalSettingType.ViewedOnly)
}
