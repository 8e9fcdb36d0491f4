package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.item.FilterItemValue

class MemberStatusFilterItemLoader @Inject constructor(
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService
) : FilterItemLoader {

    /**
     * One item per entry of PersonStatus.memberStatuses, kept in that order. Each item's checked
     * state is read from filterSettings through the service, so earlier choices show again.
     */
    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        return PersonStatus.memberStatuses.map { memberStatus: FilterItemValue ->
            FilterItem(
                sectionType = FilterSectionType.MEMBER_STATUS,
                filterItemValue = memberStatus,
                checked = memberStatusFilterTypeService.isChecked(filterSettings, memberStatus)
            )
        }
    }
}
