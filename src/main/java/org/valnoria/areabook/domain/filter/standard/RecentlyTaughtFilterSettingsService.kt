/*
 * Produces the recently-taught standard preset. It starts from the settings that
 * getFilterSettingsWithEverythingTurnedOn builds from the former investigator, stewardship and
 * member status section services, sorts them by LastTaught, then sets RecentlyTaughtOnly to true.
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

class RecentlyTaughtFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
) : StandardFilterSettingsService {

    /**
     * apply returns its receiver, so the sort type is set before withAdditionalSettingTrue runs,
     * and whatever that call returns is the result.
     */
    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService,
            memberStatusFilterTypeService,
        ).apply {
            // Only the sort type is changed here; the section choices come from the helper as they
            // are.
            peopleListSortType = PeopleListSortType.LastTaught
        }.withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyTaughtOnly)
}
