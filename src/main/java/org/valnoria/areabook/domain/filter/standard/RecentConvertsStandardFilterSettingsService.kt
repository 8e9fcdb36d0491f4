/*
 * Builds the preset filter for recent converts, starting from a default FilterSettings rather than
 * from getFilterSettingsWithEverythingTurnedOn. It then adjusts the stewardship, status and
 * displayed-field sections one call at a time. Each change goes through the service for that
 * section, and all of them write into the same object that also returns.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService

class RecentConvertsStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val investigatorStatusFilterTypeService: InvestigatorStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : StandardFilterSettingsService {

    override fun getFilterSettings() = FilterSettings().also {
        it.peopleListSortType = PeopleListSortType.ConfirmationDate

        // Only FOLLOWER is checked here; other stewardship values keep whatever the default
        // FilterSettings holds.
        stewardshipFilterTypeService.setChecked(
            filterSettings = it,
            value = PersonOwnerStatus.FOLLOWER,
            checked = true
        )

        // Unchecks every status in droppedStatuses in the former investigator section; an empty
        // list leaves that section at its default.
        for (droppedStatus in PersonStatus.droppedStatuses) {
            formerInvestigatorStatusFilterTypeService.setChecked(
                filterSettings = it,
                value = droppedStatus,
                checked = false
            )
        }

        // Same pattern as the loop above, but it unchecks each status in
        // nonFormerInvestigatorStatuses through the investigator section service instead.
        for (nonConvertedStatus in PersonStatus.nonFormerInvestigatorStatuses) {
            investigatorStatusFilterTypeService.setChecked(
                filterSettings = it,
                value = nonConvertedStatus,
                checked = false
            )
        }

        displayedFieldsFilterTypeService.setChecked(
            filterSettings = it,
            value = FilterDisplayField.LastSacramentAttendanceDate,
            checked = true
        )
    }

}
