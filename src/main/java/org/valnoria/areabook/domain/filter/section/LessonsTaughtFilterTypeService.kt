/*
 * Filters people by how many lessons they were taught, using four options: exactly 0, 1 or 2, and
 * 3 or more. All options start checked. Once any option is unchecked, a per-person lesson count is
 * left joined onto the query, and each unchecked option adds a condition that rules out its count.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterOccurrenceOption
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.entities.EventStatus

@Singleton
class LessonsTaughtFilterTypeService @Inject constructor() : FilterSectionTypeService<FilterOccurrenceOption>() {

    override val filterSectionKey: String = "lessons_taught"

    override fun getFilterValueKey(value: FilterOccurrenceOption) = "$value"

    override fun isFilterDefault(filterSettings: FilterSettings) =
        !sectionHasUncheckedItems(filterSettings)

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (!isFilterDefault(filterSettings)) {

            val happenedLessonStatus = EventStatus.HAPPENED.toDbValue()

            // The inner WHERE on e keeps only happened lessons with pe.roleId 1. People with no
            // such lesson get no row in this subquery, so the outer left join leaves their count
            // NULL rather than 0.
            queryBuilder.leftJoin(
                """
            (SELECT p2.id, count(e.id) as lessonsTaughtCount from person p2 
             LEFT JOIN PersonEvent pe on pe.personId = p2.id 
             LEFT JOIN Event e ON e.id = pe.eventId 
             WHERE e.isLesson = 1
             and e.lessonStatus = '${happenedLessonStatus}'
             and pe.roleId = 1 
             GROUP BY p2.id) as lessonsTaughtCountResults 
             ON $alias.id = lessonsTaughtCountResults.id
        """
            )

            // Example: unchecking 0 and 3+ adds "count is not null and not 0" and "count is null
            // or below 3". That leaves only people taught 1 or 2 lessons.
            filterOptions.filter { !isChecked(filterSettings, it) }.forEach { filterNum ->
                if (filterNum.num == 0) {
                    queryBuilder.where("(lessonsTaughtCountResults.lessonsTaughtCount IS NOT NULL AND lessonsTaughtCountResults.lessonsTaughtCount != 0)")
                    return@forEach
                }

                // The isMax option stands for num or more, so unchecking it keeps only counts
                // below num. NULL counts are kept explicitly because they mean zero lessons.
                if (filterNum.isMax) {
                    queryBuilder.where(
                        "(lessonsTaughtCountResults.lessonsTaughtCount IS NULL OR lessonsTaughtCountResults.lessonsTaughtCount < ?)",
                        filterNum.num
                    )
                } else {
                    queryBuilder.where(
                        "(lessonsTaughtCountResults.lessonsTaughtCount IS NULL OR lessonsTaughtCountResults.lessonsTaughtCount != ?)",
                        filterNum.num
                    )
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
