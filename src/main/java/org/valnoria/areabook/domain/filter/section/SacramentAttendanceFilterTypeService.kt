/*
 * Filters people by how many sacrament attendance records they have. The options are exactly 0, 1
 * or 2, and 3 or more, all checked by default. Once any option is unchecked, a per-person count is
 * left joined onto the query, and each unchecked option excludes its count.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterOccurrenceOption
import org.valnoria.areabook.data.dto.filter.FilterSettings

@Singleton
class SacramentAttendanceFilterTypeService @Inject constructor() : FilterSectionTypeService<FilterOccurrenceOption>() {

    override val filterSectionKey: String = "sacrament_attendance"

    override fun getFilterValueKey(value: FilterOccurrenceOption) = "$value"

    override fun isFilterDefault(filterSettings: FilterSettings) =
        !sectionHasUncheckedItems(filterSettings)

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (!isFilterDefault(filterSettings)) {
            // The attendance table is left joined with no further WHERE, so every person row gets
            // a count. That count is 0 when there are no records, which is why no NULL handling is
            // added here, unlike the lessons filter.
            queryBuilder.leftJoin(
                """
            (SELECT p2.id, count(s.id) as sacramentCount 
             FROM person p2 
             LEFT JOIN SacramentAttendance s on s.personid = p2.id 
             GROUP BY p2.id) AS sacramentCountResults 
             ON $alias.id = sacramentCountResults.id
            """
            )
            filterOptions.filter { !isChecked(filterSettings, it) }.forEach { filterNum ->
                if (filterNum.isMax) {
                    queryBuilder.where("sacramentCountResults.sacramentCount < ?", filterNum.num)
                } else {
                    queryBuilder.where("sacramentCountResults.sacramentCount != ?", filterNum.num)
                }
            }
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
    }

    override fun isCheckedByDefault(value: FilterOccurrenceOption) = true

    val filterOptions = listOf(
        FilterOccurrenceOption(0, false),
        FilterOccurrenceOption(1, false),
        FilterOccurrenceOption(2, false),
        FilterOccurrenceOption(3, true)
    )

}
