/*
 * Builds the preset filter settings for expiring records. It starts from settings with every
 * option of the former-investigator, stewardship and member-status sections turned on. It then
 * sorts by expiration date, checks the hide-do-not-contact toggle and unchecks MEMBER. Finally it
 * marks the settings as ExpirationDateOnly.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.domain.filter.toggle.HideDoNotContactFilterTypeService

class ExpiringRecordsStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val hideDoNotContactFilterTypeService: HideDoNotContactFilterTypeService,
) : StandardFilterSettingsService {

    override fun getFilterSettings(): FilterSettings {
        val filterSettings = getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService,
            memberStatusFilterTypeService,
        )
        // These changes must come after the everything-on call; otherwise that call would reset
        // the MEMBER status to checked.
        filterSettings.peopleListSortType = PeopleListSortType.ExpirationDate
        hideDoNotContactFilterTypeService.setChecked(filterSettings, true)
        // Only MEMBER is removed, so other member statuses stay checked from the step above.
        memberStatusFilterTypeService.setChecked(filterSettings, PersonStatus.MEMBER, false)
        // The returned value comes from withAdditionalSettingTrue, not from the local variable.
        return filterSettings.withAdditionalSettingTrue(FilterAdditionalSettingType.ExpirationDateOnly)
    }
}
