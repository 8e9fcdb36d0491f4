/*
 * Builds the preset filter for recently contacted people from the settings that
 * getFilterSettingsWithEverythingTurnedOn returns. It sorts by the last happened event date and
 * turns on that same date as a displayed field. After the also block it marks the
 * RecentlyContactedOnly additional setting. The displayed-fields service is injected only for that
 * one step and is not passed to the helper.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

class RecentlyContactedFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : StandardFilterSettingsService {

    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService = formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService = stewardshipFilterTypeService,
            memberStatusFilterTypeService = memberStatusFilterTypeService,
        ).also {
            // The sort key and the displayed field are both LastHappenedEventDate, so the list
            // sorts by the same date it displays.
            it.peopleListSortType = PeopleListSortType.LastHappenedEventDate

            // Checking this one displayed field leaves any others as the helper set them.
            displayedFieldsFilterTypeService.setChecked(
                filterSettings = it,
                value = FilterDisplayField.LastHappenedEventDate,
                checked = true
            )
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyContactedOnly)

}
