/*
 * Builds the assignment section's items in a fixed order: the local item first, then one indented
 * item per cached ward or branch unit, then an indented other-unit item, and online last. The
 * local item's checked state becomes isEnabled on each indented item below it, while the online
 * item keeps the default enabled state and no indent. Every item's checked state comes from
 * AssignmentFilterTypeService for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterLocation
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.toFilterLocation
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.filter.section.AssignmentFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class AssignmentFilterItemLoader @Inject constructor(
    private val assignmentFilterTypeService: AssignmentFilterTypeService,
    private val churchUnitService: ChurchUnitService
): FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        val filterItems = mutableListOf<FilterItem>()

        // The local item's checked state enables or disables the unit items below it
        val assignmentsEnabled = assignmentFilterTypeService.isChecked(filterSettings, FilterLocation.local)
        filterItems.add(FilterItem(FilterSectionType.ASSIGNMENT, FilterLocation.local, assignmentsEnabled))
        // Units come from the cached ward and branch list; with no units, the section holds only
        // the local, other-unit and online items.
        churchUnitService.getAllWardsAndBranchesUnitsCached().forEach { unit ->
            val value = unit.toFilterLocation()
            filterItems.add(
                FilterItem(
                    type = FilterSectionType.ASSIGNMENT,
                    value = value,
                    isChecked = assignmentFilterTypeService.isChecked(filterSettings, value),
                    isEnabled = assignmentsEnabled,
                    isIndented = true,
                )
            )
        }
        filterItems.add(
            FilterItem(
                type = FilterSectionType.ASSIGNMENT,
                value = FilterLocation.otherUnit,
                isChecked = assignmentFilterTypeService.isChecked(filterSettings, FilterLocation.otherUnit),
                isEnabled = assignmentsEnabled,
                isIndented = true,
            )
        )
        // Online is neither indented nor tied to the local item, so it stays enabled even when
        // local is unchecked.
        filterItems.add(
            FilterItem(
                type = FilterSectionType.ASSIGNMENT,
                value = FilterLocation.online,
                isChecked = assignmentFilterTypeService.isChecked(filterSettings, FilterLocation.online),
            )
        )
        return filterItems
    }
}
