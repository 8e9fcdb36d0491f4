/*
 * Room queries over PersonProgressSacramentAttendance rows, each filtered by an optional person id
 * and, for three of them, by a date bound.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance

@Dao
interface PersonProgressSacramentAttendanceDao : BaseAreaBookIdEntityDao<PersonProgressSacramentAttendance> {

    /**
     * A null personId makes the first condition true for every row, so the query returns all
     * persons' rows rather than none.
     */
    @Query("SELECT * FROM PersonProgressSacramentAttendance WHERE (:personId IS NULL OR personId = :personId)")
    fun findByPersonId(personId: String?): List<PersonProgressSacramentAttendance>

    /**
     * COUNT(date) skips rows whose date is NULL, and <= keeps rows that fall on the given date
     * itself.
     */
    @Query("SELECT COUNT(date) FROM PersonProgressSacramentAttendance WHERE (:personId IS NULL OR personId = :personId) AND date <= :date")
    fun countByPersonIdBeforeDateInclusive(personId: String?, date: LocalDate): Int

    /**
     * BETWEEN includes both endpoints, so passing the same day as startDate and endDate returns
     * that single day's rows.
     */
    @Query("SELECT * FROM PersonProgressSacramentAttendance WHERE (:personId IS NULL OR personId = :personId) AND date BETWEEN :startDate AND :endDate")
    fun findByPersonIdAndDateRange(personId: String?, startDate: LocalDate, endDate: LocalDate): List<PersonProgressSacramentAttendance>

    @Query("SELECT COUNT(date) FROM PersonProgressSacramentAttendance WHERE (:personId IS NULL OR personId = :personId) AND date BETWEEN :startDate AND :endDate")
    fun countByPersonIdAndDateRange(personId: String?, startDate: LocalDate, endDate: LocalDate): Int
}
