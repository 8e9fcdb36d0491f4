/*
 * Room DAO for a person's sacrament attendance records, offering date-ranged live lists and counts
 * plus a full blocking list. Every list comes newest date first.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.PersonProgressSacramentAttendance

@Dao
interface PersonProgressSacramentAttendanceDao : BaseAreaBookIdEntityDao<PersonProgressSacramentAttendance> {

    /**
     * Both range ends are inclusive, and a start after the end yields an empty list.
     */
    @Query("SELECT * FROM person_progress_sacrament_attendance WHERE date >= :rangeStart and date <= :rangeEnd and personAreaBookId = :personId order by date desc")
    fun findByPersonIdAndDateRangeFlow(personId: String, rangeStart: LocalDate, rangeEnd: LocalDate): Flow<List<PersonProgressSacramentAttendance>>

    @Query("SELECT * FROM person_progress_sacrament_attendance WHERE personAreaBookId = :personId order by date desc")
    fun findByPersonId(personId: String): List<PersonProgressSacramentAttendance>

    /**
     * Uses the same inclusive bounds as the ranged list, so its count always equals that list's
     * size.
     */
    @Query("SELECT count(*) FROM person_progress_sacrament_attendance WHERE date >= :rangeStart and date <= :rangeEnd and personAreaBookId = :personId")
    fun countByPersonIdAndDateRangeFlow(personId: String, rangeStart: LocalDate, rangeEnd: LocalDate): Flow<Int>

    /**
     * Has no lower bound, counting every record up to and including rangeEnd.
     */
    @Query("SELECT count(*) FROM person_progress_sacrament_attendance WHERE date <= :rangeEnd and personAreaBookId = :personId")
    fun countByPersonIdBeforeDateInclusiveFlow(personId: String, rangeEnd: LocalDate): Flow<Int>

}
