/*
 * Builds the Group section's filter items: one "no group" entry from the groups filter type
 * service, labelled with the no_group string resource, followed by one item per group from the
 * group service, all tagged with the Group section type.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService

class GroupsFilterItemLoader @Inject constructor(
    private val groupsFilterTypeService: GroupsFilterTypeService,
    private val groupService: GroupService,
): PersonFilterItemLoader {
    /**
     * The no-group entry is always placed ahead of the real groups, so the list holds one item
     * even when there are zero groups.
     */
    override suspend fun loadItems(): List<PersonFilterItem> =
        listOf(
            PersonFilterItem(
                PersonFilterSectionType.Group,
                groupsFilterTypeService.getNoneGroup(R.string.no_group.toResourceString()),
            )
        ) + groupService
            .getAllGroups().map { group ->
                PersonFilterItem(
                    PersonFilterSectionType.Group,
                    group
                )
            }
}
