/*
 * Queries weekly SacramentAttendance rows by person, week date and date range. Suspend methods
 * return a single snapshot, while Flow methods let Room re-emit results whenever the
 * SacramentAttendance table changes. Row lists come back newest week first. The distinct-date
 * lookup and the set-based lookups set no order.
 */
package org.valnoria.areabook.database.dao

import java.time.LocalDate

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import org.valnoria.areabook.database.entities.SacramentAttendance

@Dao
interface SacramentAttendanceDao : BaseSyncEntityDao<SacramentAttendance> {

    @Query("""
        SELECT * FROM SacramentAttendance WHERE personId = :personId ORDER BY weekDate DESC
    """)
    suspend fun findByPersonId(personId: String): List<SacramentAttendance>

    @Query("""
        SELECT * FROM SacramentAttendance WHERE weekDate >= :sinceDate ORDER BY weekDate DESC
    """)
    fun findSinceDateFlow(sinceDate: LocalDate): Flow<List<SacramentAttendance>>

    @Query("""
        SELECT * FROM SacramentAttendance WHERE weekDate = :weekDate ORDER BY weekDate DESC
    """)
    fun findByDateFlow(weekDate: LocalDate): Flow<List<SacramentAttendance>>

    /**
     * Returns null when the person has no row for that week.
     */
    @Query("""
        SELECT * FROM SacramentAttendance WHERE personId = :personId AND weekDate = :weekDate ORDER BY weekDate DESC
    """)
    suspend fun findByPersonIdAndDate(personId: String, weekDate: LocalDate): SacramentAttendance?

    @Query("DELETE FROM SacramentAttendance WHERE personId = :personId")
    suspend fun deleteByPersonId(personId: String)

    /**
     * Both bounds are inclusive. A range from one Sunday to the next covers both of those weeks.
     */
    @Query("""
        SELECT sa.* FROM SacramentAttendance AS sa
            WHERE sa.personId = :personId
            AND sa.weekDate >= :rangeStart
            AND sa.weekDate <= :rangeEnd
        ORDER BY sa.weekDate DESC
    """)
    fun findByPersonIdAndDateRangeFlow(personId: String, rangeStart: LocalDate, rangeEnd: LocalDate): Flow<List<SacramentAttendance>>

    /**
     * Counts rows in the range, not attended weeks, because attendanceBinary is not filtered.
     */
    @Query("""
        SELECT COUNT(*) FROM SacramentAttendance AS sa
            WHERE sa.personId = :personId
            AND sa.weekDate >= :rangeStart
            AND sa.weekDate <= :rangeEnd
        ORDER BY sa.weekDate DESC
    """)
    fun countByPersonIdAndDateRangeFlow(personId: String, rangeStart: LocalDate, rangeEnd: LocalDate): Flow<Int>

    /**
     * Has no lower bound, so it counts every row for the person up to and including rangeEnd.
     */
    @Query("""
        SELECT COUNT(*) FROM SacramentAttendance AS sa
            WHERE sa.personId = :personId
            AND sa.weekDate <= :rangeEnd
        ORDER BY sa.weekDate DESC
    """)
    fun countByPersonIdBeforeDateInclusiveFlow(personId: String, rangeEnd: LocalDate): Flow<Int>

    /**
     * Only rows with attendanceBinary = 1 qualify. The latest such weekDate is emitted, or null
     * when the person has no such row.
     */
    @Query("""
        SELECT weekDate AS lastSacramentDate 
        FROM SacramentAttendance sa 
        WHERE sa.personId = :personId AND attendanceBinary = 1 
        ORDER BY weekDate DESC 
        LIMIT 1
    """)
    fun findLastSacramentAttendanceDateByPersonId(personId: String): Flow<LocalDate?>

    /**
     * Returns each week date in the inclusive range that has at least one row, whatever person
     * that row belongs to.
     */
    @Query("""SELECT DISTINCT(weekDate) 
        FROM SacramentAttendance 
        WHERE weekDate >= :startDate AND weekDate <= :endDate""")
    fun findAllSundaysWithSacramentAttendanceInRangeFlow(startDate: LocalDate, endDate: LocalDate): Flow<List<LocalDate>>

    @Query("""SELECT * FROM SacramentAttendance WHERE weekDate in (:weekDates)""")
    suspend fun findByDates(weekDates: Set<LocalDate>): List<SacramentAttendance>

    /**
     * A row must match both a listed date and a listed person id.
     */
    @Query("""SELECT * FROM SacramentAttendance WHERE weekDate in (:weekDates) AND personId in (:personIds)""")
    suspend fun findByDatesAndPersonIds(weekDates: Set<LocalDate>, personIds: List<String>): List<SacramentAttendance>
}
