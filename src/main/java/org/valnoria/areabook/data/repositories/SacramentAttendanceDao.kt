/*
 * Room queries over SacramentAttendance rows keyed by person and date, with date bounds inclusive
 * on both ends and a join to Person for finding which dates had attendance.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.SacramentAttendance

@Dao
interface SacramentAttendanceDao : BaseSyncEntityDao<SacramentAttendance> {

    /**
     * Date is nullable here, but a null binds as date = NULL, which SQL never treats as true, so a
     * null date always returns null.
     */
    @Query("Select * from SacramentAttendance where personId = :personId and date = :date")
    fun findByPersonIdAndDate(personId: String, date: LocalDate?): SacramentAttendance?

    @Query("Select * from SacramentAttendance where personId = :personId and date >= :startDate and date <= :endDate")
    fun findByPersonIdAndDateRange(personId: String, startDate: LocalDate, endDate: LocalDate): List<SacramentAttendance>

    @Query("Select * from SacramentAttendance where date = :date")
    fun findByDate(date: LocalDate): List<SacramentAttendance>

    /**
     * Counts rows on or before the date, so an attendance on the date itself is included.
     */
    @Query("Select Count(*) from SacramentAttendance where personId = :personId and date <= :date")
    fun countByPersonIdBeforeDateInclusive(personId: String, date: LocalDate): Int

    @Query("Select Count(*) from SacramentAttendance where personId = :personId and date >= :startDate and date <= :endDate")
    fun countByPersonIdAndDateRange(personId: String, startDate: LocalDate, endDate: LocalDate): Int

    @Query("Delete from SacramentAttendance where personId = :personId")
    fun deleteByPersonId(personId: String)

    /**
     * Each date appears once, ascending, however many people attended; only people whose
     * ownerStatus matches count, PRIMARY by default.
     */
    @Query("Select distinct date from SacramentAttendance inner join Person on SacramentAttendance.personId = Person.id where Person.ownerStatus = :ownerStatus and date >= :startDate and date <= :endDate order by date")
    fun findAllSundaysWithSacramentAttendanceInRange(
        startDate: LocalDate,
        endDate: LocalDate,
        ownerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY
    ): List<LocalDate>
}
