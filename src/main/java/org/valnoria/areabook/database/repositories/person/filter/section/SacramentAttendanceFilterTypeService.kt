/*
 * Narrows people by how many sacrament attendance records they have, sorted into four count
 * options. The person alias is left-joined to a per-person count, and then each option the
 * settings leave unchecked removes its counts. Households get no condition.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.FilterOccurrenceOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder

class SacramentAttendanceFilterTypeService() : PersonFilterSectionTypeService<FilterOccurrenceOption>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.SacramentAttendance

    /**
     * The three options built with false each match one exact count. The one built with true is
     * the open-ended top option.
     */
    val filterOptions = listOf(
        FilterOccurrenceOption(0, false),
        FilterOccurrenceOption(1, false),
        FilterOccurrenceOption(2, false),
        FilterOccurrenceOption(3, true)
    )

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        // Counting s.id over a left join gives 0 rather than null for a person with no attendance
        // rows, so the lowest count option can still match them.
        queryBuilder.leftJoin(
            """
            (SELECT p2.id, count(s.id) as sacramentCount 
             FROM person p2 
             LEFT JOIN SacramentAttendance s on s.personid = p2.id 
             GROUP BY p2.id) AS sacramentCountResults 
             ON $alias.id = sacramentCountResults.id
            """
        )

        filterOptions
            .filterNot{ isChecked(filterSettings, it) }
            .forEach { filterOption ->
                if (filterOption.isMax) {
                    // An unchecked top option keeps only counts below its num, dropping that count
                    // and every higher one. An unchecked exact option drops only its own count
                    // through the != clause, so leaving two exact options unchecked removes both
                    // of those counts.
                    queryBuilder.where("sacramentCountResults.sacramentCount < ?", filterOption.num)
                } else {
                    queryBuilder.where("sacramentCountResults.sacramentCount != ?", filterOption.num)
                }
            }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Sacrament attendance is attributes to people, so no conditions added here
    }

}
