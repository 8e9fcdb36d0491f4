/*
 * Builds the preset filter for recently created people: the settings from
 * getFilterSettingsWithEverythingTurnedOn, sorted by creation date, then two additional settings
 * marked in turn, RecentlyCreatedOnly and ExcludeCmisMembers. It is the only one of these presets
 * that chains two withAdditionalSettingTrue calls.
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

class RecentlyCreatedStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
) : StandardFilterSettingsService {
    
    /**
     * Each withAdditionalSettingTrue call receives the result of the one before it, so the caller
     * gets settings with both flags marked. The sort type set in also reaches both calls because
     * also hands its object on unchanged.
     */
    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService = formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService = stewardshipFilterTypeService,
            memberStatusFilterTypeService = memberStatusFilterTypeService,
        ).also {
            it.peopleListSortType = PeopleListSortType.CreatedDate
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyCreatedOnly)
            .withAdditionalSettingTrue(FilterAdditionalSettingType.ExcludeCmisMembers)

}
