/*
 * Builds the single people condition shared by three toggles: events today, future events and
 * in-person events. It collects the person ids from PersonEvent rows joined to Event rows where
 * owner is 1, adding one restriction per checked toggle. The outer query then keeps only people
 * whose id is in that subquery. With no toggle checked, nothing is added.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import java.time.Instant
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.SubQueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class EventsOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        val withEventsTodayOnly = PersonFilterToggleType.WithEventsTodayOnly.isChecked(filterSettings)
        val withFutureEventsOnly = PersonFilterToggleType.WithFutureEventsOnly.isChecked(filterSettings)
        val withInPersonEventsOnly = PersonFilterToggleType.WithInPersonEventsOnly.isChecked(filterSettings)

        if (withEventsTodayOnly || withFutureEventsOnly || withInPersonEventsOnly) {

            // Get the person IDs for people with events
            val subQueryBuilder = SubQueryBuilder(queryBuilder).apply {
                // The subquery's parameters are bound as "?" placeholders rather than written into
                // the text.
                select("pe.personId").from("PersonEvent pe")
                join("Event e ON e.id = pe.eventId")
                where("e.owner = 1")

                if (withInPersonEventsOnly) {
                    where("e.contactType = ?", ContactType.IN_PERSON.toDbValue())
                }
                if (withFutureEventsOnly) {
                    where("e.startTime > ?", Instant.now().toEpochMilli())
                }
                if (withEventsTodayOnly) {
                    // When the future toggle is also on, its after-now bound already serves as the
                    // lower bound, so start of day is skipped. Example: at 15:00 with both toggles
                    // on, the range is after 15:00 and before next midnight.
                    if (!withFutureEventsOnly) {
                        where("e.startTime >= ?", LocalDate.now().atStartOfDay().toMilliseconds())
                    }
                    where("e.startTime < ?", LocalDate.now().plusDays(1).atStartOfDay().toMilliseconds())
                }

            }

            // The subquery text is inlined into an IN clause on the outer alias's id.
            queryBuilder.where("$alias.id IN (${subQueryBuilder.queryString})")
        }

    }
}
