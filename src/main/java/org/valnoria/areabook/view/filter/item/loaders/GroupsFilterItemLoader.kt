/*
 * Builds the group filter section from a fixed "none" entry followed by one item for each group
 * that GroupService returns. The check state of every item, the "none" entry included, is read
 * from GroupsFilterTypeService for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.GroupsFilterTypeService
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.view.filter.item.FilterItem

class GroupsFilterItemLoader @Inject constructor(
    private val groupsFilterTypeService: GroupsFilterTypeService,
    private val groupService: GroupService,
): FilterItemLoader {
    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // The "none" entry is built apart from the fetched groups, so it exists even when
        // getAllGroups returns an empty list. In that case it is the section's only item.
        val noGroupFilterItems = listOf(
            FilterItem(
                FilterSectionType.GROUP,
                value = groupsFilterTypeService.noneGroup,
                isChecked = groupsFilterTypeService.isChecked(filterSettings, groupsFilterTypeService.noneGroup),
            )
        )

        val groups = groupService.getAllGroups()
        val groupFilterItems = groups.map {
            FilterItem(
                FilterSectionType.GROUP,
                it,
                groupsFilterTypeService.isChecked(filterSettings, it),
            )
        }

        // Placing the "none" list first keeps that entry at the top. The real groups follow in
        // whatever order getAllGroups returned them.
        return noGroupFilterItems + groupFilterItems
    }
}
