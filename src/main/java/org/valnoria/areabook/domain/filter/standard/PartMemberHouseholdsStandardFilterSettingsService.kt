/*
 * Builds the preset filter for part-member households. It starts from the settings returned by
 * getFilterSettingsWithEverythingTurnedOn, built from the three injected section services. It sets
 * household sorting on that object, then marks the PartMemberHouseholdsOnly additional setting.
 * The class keeps no state of its own, so each call goes through the helper again.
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

class PartMemberHouseholdsStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {
    
    /**
     * The also block returns the object it received. The sort type set inside it is therefore
     * carried into withAdditionalSettingTrue, and that call's result is what the caller gets.
     */
    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService = formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService = stewardshipFilterTypeService,
            memberStatusFilterTypeService = memberStatusFilterTypeService,
        ).also {
            it.peopleListSortType = PeopleListSortType.Household
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.PartMemberHouseholdsOnly)
    
}
