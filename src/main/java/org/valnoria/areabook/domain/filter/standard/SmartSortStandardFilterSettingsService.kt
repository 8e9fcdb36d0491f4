/*
 * Builds the smart-sort preset from a fresh FilterSettings rather than the everything-on helper,
 * so any section not touched here keeps the constructor's values. It sets SmartSort ordering and
 * checks each dropped status in the former investigator section. It unchecks recent converts among
 * member statuses and swaps four date columns out for the smart-sort factors column.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService

/**
 * Stewardship is not injected, so that section stays as FilterSettings() builds it.
 */
class SmartSortStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : StandardFilterSettingsService {

    /**
     * The return type is inferred as FilterSettings because apply returns its receiver.
     */
    override fun getFilterSettings() =
        FilterSettings().apply {
            peopleListSortType = PeopleListSortType.SmartSort

            // If droppedStatuses is empty, the former investigator section is left as constructed.
            PersonStatus.droppedStatuses.forEach {
                formerInvestigatorStatusFilterTypeService.setChecked(this, it, true)
            }

            // hide these member statuses
            memberStatusFilterTypeService.setChecked(this, PersonStatus.RECENT_CONVERT, false)

            // hide these view fields
            displayedFieldsFilterTypeService.setChecked(this, FilterDisplayField.ScheduledBaptismDate, false)
            displayedFieldsFilterTypeService.setChecked(this, FilterDisplayField.LastTaughtDate, false)
            displayedFieldsFilterTypeService.setChecked(this, FilterDisplayField.ReferralReceivedDate, false)
            displayedFieldsFilterTypeService.setChecked(this, FilterDisplayField.GoalLastUpdatedDate, false)

            // show these view fields
            displayedFieldsFilterTypeService.setChecked(this, FilterDisplayField.SmartSortFactors, true)
        }
}
