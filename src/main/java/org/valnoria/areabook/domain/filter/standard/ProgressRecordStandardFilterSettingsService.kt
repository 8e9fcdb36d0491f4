/*
 * Builds the preset filter for the progress record list from the settings that
 * getFilterSettingsWithEverythingTurnedOn returns, sorted by status and with two toggles switched
 * on. Unlike the other presets built from that helper, it adds no additional setting. The object
 * from the helper, changed in place, is what the caller receives. The two toggle services take no
 * value, only the settings and a checked flag.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.domain.filter.toggle.HideDoNotContactFilterTypeService
import org.valnoria.areabook.domain.filter.toggle.ProgressRecordOnlyFilterTypeService

class ProgressRecordStandardFilterSettingsService @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val progressRecordOnlyFilterTypeService: ProgressRecordOnlyFilterTypeService,
    private val hideDoNotContactFilterTypeService: HideDoNotContactFilterTypeService,
) : StandardFilterSettingsService {
    
    override fun getFilterSettings(): FilterSettings =
        getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService = formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService = stewardshipFilterTypeService,
            memberStatusFilterTypeService = memberStatusFilterTypeService,
        ).also {
            it.peopleListSortType = PeopleListSortType.Status

            // Both toggles write into the object the helper returned. Since also passes that
            // object through unchanged, these changes reach the caller without any further step.
            hideDoNotContactFilterTypeService.setChecked(filterSettings = it, checked = true)
            progressRecordOnlyFilterTypeService.setChecked(filterSettings = it, checked = true)
        }
    
}
