/*
 * Picks person ids to suggest from precomputed PersonScore rows, and lists ids to hold back
 * because of recent events. Each finder keeps rows whose status is null or not among the dropped
 * statuses and whose last completed contact is strictly after the cutoff, then adds its own
 * signal.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.database.entities.PersonScore

@Dao
interface PersonScoreDao : BaseSyncEntityDao<PersonScore> {
    /**
     * The explicit IS NULL check is needed because NOT IN on a null status yields null and would
     * drop the row.
     */
    @Query("""
        SELECT personId FROM PersonScore
        WHERE (personStatuses IS NULL OR personStatuses not in (:droppedStatuses))
        AND lastContactCompletedDate > :suggestionDateCutoff
        AND hadPriorContact IS NULL AND hadAttendedSacrament IS NOT NULL
    """)
    fun findPeopleSuggestedWhoAttendedSacrament(suggestionDateCutoff: Long, droppedStatuses: List<PersonStatus> = PersonStatus.droppedStatuses): List<String>

    /**
     * A count of 1 misses this list; 2 or more qualifies.
     */
    @Query("""
        SELECT personId FROM PersonScore
        WHERE (personStatuses IS NULL OR personStatuses not in (:droppedStatuses))
        AND lastContactCompletedDate > :suggestionDateCutoff
        AND hadPriorReferral IS NULL AND countPriorReferralsAhead >= 2
    """)
    fun findPeopleSuggestedWithMultipleReferrals(suggestionDateCutoff: Long, droppedStatuses: List<PersonStatus> = PersonStatus.droppedStatuses): List<String>

    @Query("""
        SELECT personId FROM PersonScore
        WHERE (personStatuses IS NULL OR personStatuses not in (:droppedStatuses))
        AND lastContactCompletedDate > :suggestionDateCutoff
        AND hadPriorContact IS NULL AND (
            dateOfPreviousBaptism IS NOT NULL OR
            dateBecameEligibleForBaptism IS NOT NULL
        )
    """)
    fun findPeopleSuggestedWithPreviousBaptismalDate(suggestionDateCutoff: Long, droppedStatuses: List<PersonStatus> = PersonStatus.droppedStatuses): List<String>

    /**
     * Any one clause is enough: a non-null memberPresent excludes a person whatever the dates, and
     * DISTINCT collapses duplicate person ids.
     */
    @Query("""
        SELECT DISTINCT personId FROM PersonScore
        WHERE (lastContactCompletedDate IS NOT NULL AND lastContactCompletedDate > :allEventsCutoff)
        OR (lastSacramentCompletedDate IS NOT NULL AND lastSacramentCompletedDate > :happenedEventsCutoff)
        OR (lastHappenedEventDate IS NOT NULL AND lastHappenedEventDate > :happenedEventsCutoff)
        OR (memberPresent IS NOT NULL)
    """)
    fun getPersonIdsToNotSuggestDueToRecentEvents(allEventsCutoff: Long, happenedEventsCutoff: Long): List<String>
}
