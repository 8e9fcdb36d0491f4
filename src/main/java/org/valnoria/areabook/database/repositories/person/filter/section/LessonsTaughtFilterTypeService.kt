/*
 * Narrows a person query by how many lesson events each person has, grouped into the buckets 0, 1,
 * 2 and 3-or-more. When the section is not at its default, it left-joins a per-person count
 * subquery. Then each unchecked bucket adds a condition that drops the people in it. Households
 * are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.FilterOccurrenceOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder

class LessonsTaughtFilterTypeService: PersonFilterSectionTypeService<FilterOccurrenceOption>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.LessonsTaught

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) return

        // The WHERE on event columns drops people with no matching event from the subquery, so
        // after the outer left join their count is NULL, and the conditions below treat NULL as
        // zero.
        queryBuilder.leftJoin(
            """
            (SELECT p2.id, count(e.id) as lessonsTaughtCount from person p2 
             LEFT JOIN PersonEvent pe on pe.personId = p2.id 
             LEFT JOIN Event e ON e.id = pe.eventId 
             WHERE e.isLesson = 1
             and e.eventStatus = 10
             and pe.roleId = 1 
             GROUP BY p2.id) as lessonsTaughtCountResults 
             ON $alias.id = lessonsTaughtCountResults.id
        """
        )

        filterOptions.filterNot { option -> isChecked(filterSettings, option) }
            .forEach { option ->
                when {
                    // Unchecking 0 keeps only rows whose count is non-null and non-zero.
                    // Unchecking 1 keeps NULL or any count except 1. Unchecking the max bucket 3
                    // keeps NULL or counts below 3, so 3, 4 and higher are dropped.
                    option.num == 0 -> {
                        queryBuilder.where("(lessonsTaughtCountResults.lessonsTaughtCount IS NOT NULL AND lessonsTaughtCountResults.lessonsTaughtCount != 0)")
                    }
                    option.isMax -> {
                        queryBuilder.where("(lessonsTaughtCountResults.lessonsTaughtCount IS NULL OR lessonsTaughtCountResults.lessonsTaughtCount < ?)", option.num)
                    }
                    else -> {
                        queryBuilder.where("(lessonsTaughtCountResults.lessonsTaughtCount IS NULL OR lessonsTaughtCountResults.lessonsTaughtCount != ?)", option.num)
                    }
                }
            }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    val filterOptions: List<FilterOccurrenceOption> = listOf(
        FilterOccurrenceOption(0, isMax = false),
        FilterOccurrenceOption(1, isMax = false),
        FilterOccurrenceOption(2, isMax = false),
        FilterOccurrenceOption(3, isMax = true),
    )

}
