/*
 * Builds the investigator status section from PersonStatus.nonFormerInvestigatorStatuses, one
 * FilterItem per status. Each item's checked state comes from InvestigatorStatusFilterTypeService
 * for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class InvestigatorStatusFilterItemLoader @Inject constructor(
    private val investigatorStatusFilterTypeService: InvestigatorStatusFilterTypeService,
): FilterItemLoader {
    override suspend fun loadItems(filterSettings: FilterSettings) =
        PersonStatus.nonFormerInvestigatorStatuses.map {
            FilterItem(
                FilterSectionType.INVESTIGATOR_STATUS,
                it,
                investigatorStatusFilterTypeService.isChecked(filterSettings, it),
            )
        }
}
