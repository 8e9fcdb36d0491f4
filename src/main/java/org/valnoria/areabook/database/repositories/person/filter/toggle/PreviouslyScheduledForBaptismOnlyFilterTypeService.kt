/*
 * Narrows the people query to non-members who have a scheduled baptism date that is either not
 * flagged as on date or already before today. Household conditions are left untouched; only
 * addPeopleConditions adds anything, and only when the toggle is checked in the filter settings.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class PreviouslyScheduledForBaptismOnlyFilterTypeService: PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (PersonFilterToggleType.PreviouslyScheduledForBaptismOnly.isChecked(filterSettings)) {
            // Excludes every status in PersonStatus.memberStatuses, added as its own where clause
            // apart from the OR group below.
            queryBuilder.whereNotIn(
                property = "${alias}.status",
                values = PersonStatus.memberStatuses,
            )
            // Either branch alone is enough to match a person; the group is handed to the query
            // builder only after both branches are added.
            OrConditionGroup(queryBuilder).apply {
                // Has a scheduled baptism date that is not flagged as on date, or a scheduled baptism date in the past
                add(
                    "${alias}.scheduledBaptismDate IS NOT NULL AND ${alias}.isScheduledBaptismOnDate = ?",
                    false
                )
                add(
                    "${alias}.scheduledBaptismDate IS NOT NULL AND ${alias}.scheduledBaptismDate < ?",
                    LocalDate.now().toString(),
                )
                queryBuilder.where(this)
            }
        }
    }
}
