/*
 * Builds the former-investigator status section as one FilterItem per dropped person status. Each
 * item's checked state comes from the section's filter type service, judged against the given
 * settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class FormerInvestigatorStatusFilterItemLoader @Inject constructor(
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
): FilterItemLoader {
    override suspend fun loadItems(filterSettings: FilterSettings) =
        PersonStatus.droppedStatuses.filter { it != PersonStatus.DECEASED }.map {
            FilterItem(
                FilterSectionType.FORMER_INVESTIGATOR_STATUS,
                it,
                formerInvestigatorStatusFilterTypeService.isChecked(filterSettings, it),
            )
        }
}
