/*
 * Room queries over SacramentInvitation rows keyed by person and week date. Single-row lookups and
 * deletes run synchronously. The date queries return Flows that Room re-emits whenever the table
 * changes.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SacramentInvitation

@Dao
interface SacramentInvitationDao : BaseSyncEntityDao<SacramentInvitation> {
    @Query("SELECT * FROM SacramentInvitation WHERE personId = :personId AND weekDate = :weekDate")
    fun findByPersonIdAndDate(personId: String, weekDate: LocalDate): SacramentInvitation?

    @Query("DELETE FROM SacramentInvitation WHERE personId = :personId")
    fun deleteByPersonId(personId: String)

    /**
     * The bound is inclusive, so the sinceDate week is included, and rows come in ascending week
     * order.
     */
    @Query(" SELECT * FROM SacramentInvitation " +
            "WHERE weekDate >= :sinceDate " +
            "ORDER BY weekDate")
    fun findSinceDateFlow(sinceDate: LocalDate): Flow<List<SacramentInvitation>?>

    @Query(" SELECT * FROM SacramentInvitation " +
            "WHERE weekDate = :date " +
            "ORDER BY weekDate")
    fun findByDateFlow(date: LocalDate): Flow<List<SacramentInvitation>?>

    /**
     * A row with no week date counts when inviteSentOnMillis falls in the half-open range: with
     * 1000 and 2000, 1999 matches and 2000 does not. A dated row counts only when its weekDate is
     * in the list, so an empty list matches none of them. Descending order in SQLite puts the
     * undated rows last.
     */
    @Query(" SELECT * FROM SacramentInvitation " +
            "WHERE ((weekDate IS NULL AND inviteSentOnMillis >= :startTimeInclusive AND inviteSentOnMillis < :endTimeExclusive) " +
            "       OR weekDate IN (:weekDates) " +
            "      ) " +
            "ORDER BY weekDate DESC")
    fun findInvitedDateWithinRangeOrNotInvitedForDateFlow(startTimeInclusive: Long, endTimeExclusive: Long, weekDates: List<LocalDate>): Flow<List<SacramentInvitation>?>


}
