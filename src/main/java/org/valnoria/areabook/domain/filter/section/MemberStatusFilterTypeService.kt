/*
 * Filters people by member status, where only RECENT_CONVERT starts checked. The section counts as
 * default when every member status matches its default checked state.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus

@Singleton
class MemberStatusFilterTypeService @Inject constructor() : FilterSectionTypeService<PersonStatus>() {

    override val filterSectionKey: String = "member_status"

    override fun getFilterValueKey(value: PersonStatus) = "${value.statusId}"

    override fun isCheckedByDefault(value: PersonStatus) = value == PersonStatus.RECENT_CONVERT

    override fun isFilterDefault(filterSettings: FilterSettings) =
        PersonStatus.memberStatuses.all { isChecked(filterSettings, it) == isCheckedByDefault(it) }

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // This runs even in the default state, because that state itself leaves every member
        // status except RECENT_CONVERT unchecked. Each unchecked status adds its own status != ?
        // condition.
        PersonStatus.memberStatuses.filter { !isChecked(filterSettings, it) }.forEach { status ->
            queryBuilder.where("$alias.status != ?", status)
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

}
