/*
 * Adds the previously-scheduled-for-baptism toggle to people queries: when it is on, members are
 * excluded and the rest must match one of two scheduled-date conditions; household queries are
 * untouched.
 */
package org.valnoria.areabook.domain.filter.toggle

import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus

@Singleton
class PreviouslyScheduledForBaptismOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "previously_scheduled_for_baptism_only"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            // Excludes any status in PersonStatus.memberStatuses, whatever the dates say.
            queryBuilder.whereNotIn("$peopleTableAlias.status", PersonStatus.memberStatuses)

            // A row passes if either branch holds: it has a scheduled date with
            // isScheduledBaptismOnDate false, or it has a scheduled date earlier than today.
            val orConditionGroup = OrConditionGroup(queryBuilder)
            orConditionGroup.add(
                "$peopleTableAlias.scheduledBaptismDate IS NOT NULL AND $peopleTableAlias.isScheduledBaptismOnDate = ?",
                false
            )
            orConditionGroup.add(
                "$peopleTableAlias.scheduledBaptismDate IS NOT NULL AND $peopleTableAlias.scheduledBaptismDate < ?",
                LocalDate.now().toString()
            )
            queryBuilder.where(orConditionGroup)
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
