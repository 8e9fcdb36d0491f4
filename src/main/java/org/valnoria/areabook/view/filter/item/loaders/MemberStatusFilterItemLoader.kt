/*
 * Builds the member-status section of the filter screen. It makes one FilterItem per entry of
 * PersonStatus.memberStatuses, tags each as MEMBER_STATUS, and marks it checked when the filter
 * type service says the given settings select that status.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class MemberStatusFilterItemLoader @Inject constructor(
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService
) : FilterItemLoader {

    /**
     * The items keep the order of memberStatuses, and an empty list yields an empty section.
     */
    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        return PersonStatus.memberStatuses.map { memberStatus ->
            FilterItem(
                type = FilterSectionType.MEMBER_STATUS,
                value = memberStatus,
                isChecked = memberStatusFilterTypeService.isChecked(filterSettings, memberStatus)
            )
        }
    }
}
