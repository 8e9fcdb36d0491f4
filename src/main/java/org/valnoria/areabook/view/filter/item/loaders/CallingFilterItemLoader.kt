/*
 * Builds the calling section's items: a no-calling item first, then one item per calling in use,
 * each checked as CallingFilterTypeService reports for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.CallingFilterTypeService
import org.valnoria.areabook.domain.person.CallingService
import org.valnoria.areabook.view.filter.item.FilterItem

class CallingFilterItemLoader @Inject constructor(
    private val callingFilterTypeService: CallingFilterTypeService,
    private val callingService: CallingService
): FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // The no-calling item leads the list even when no callings are in use, so the section then
        // holds just that one item.
        val noCalling = callingFilterTypeService.noCalling
        return listOf(
            FilterItem(
                FilterSectionType.CALLING,
                noCalling,
                callingFilterTypeService.isChecked(filterSettings, noCalling)
            )
        ) +
            callingService.getCallingsBeingUsed().map {
                FilterItem(
                    FilterSectionType.CALLING,
                    it,
                    callingFilterTypeService.isChecked(filterSettings, it)
                )
            }
    }
}
