/*
 * Records and reads which people attended sacrament meeting on which Sundays. Writes run inside
 * AreaBookDatabaseService transactions and go through SyncActionService, so each
 * SacramentAttendance row added or removed comes with its sync action. The per-Sunday reads fetch
 * a person's attendance rows once for a date range, then step week by week from a first Sunday to
 * an end Sunday and mark each Sunday by matching it against those rows. Counts clamp their range
 * end to the end of the current missionary week.
 */
package org.valnoria.areabook.domain.event

import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.temporal.TemporalAdjusters

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.data.entities.SacramentAttendance
import org.valnoria.areabook.data.repositories.ListPersonRepository
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceRepository
import org.valnoria.areabook.data.repositories.SacramentAttendanceRepository
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryRepository
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.util.endOfMissionaryWeek
import org.valnoria.areabook.util.isSunday
import org.valnoria.areabook.core.extensions.lastDayOfYear
import org.valnoria.areabook.util.previousSunday
import org.valnoria.areabook.util.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.today

class SacramentAttendanceService @Inject constructor(
    private val sacramentAttendanceRepository: SacramentAttendanceRepository,
    private val sacramentAttendanceSummaryRepository: SacramentAttendanceSummaryRepository,
    private val listPersonRepository: ListPersonRepository,
    private val clock: Clock,
    private val syncActionService: SyncActionService,
    private val settingsService: SettingsService,
    private val personProgressSacramentAttendanceRepository: PersonProgressSacramentAttendanceRepository,
) {

    /**
     * Sets one person's attendance on one date. A row is created only when the person is marked
     * attended and no row exists, and deleted only when unmarked and a row exists. Every other
     * case writes nothing, so repeating the same call changes nothing.
     */
    suspend fun saveSacramentAttendance(attendanceInfo: SacramentAttendanceInfo) {
        AreaBookDatabaseService.runInTransaction {
            // The lookup runs inside the transaction, so the existence check and the write that
            // follows happen in the same transaction.
            val attendance = sacramentAttendanceRepository.findByPersonIdAndDate(attendanceInfo.personId, attendanceInfo.dateAttended)

            if (attendanceInfo.isAttended && attendance == null) {
                syncActionService.saveEntityWithAction(
                    SacramentAttendance().also {
                        it.personId = attendanceInfo.personId
                        it.date = attendanceInfo.dateAttended
                    },
                    sacramentAttendanceRepository
                )
            } else if (!attendanceInfo.isAttended && attendance != null) {
                syncActionService.deleteEntityWithAction(attendance, sacramentAttendanceRepository)
            }
        }
    }

    /**
     * Makes the stored attendees for a date match attendeePersonIds. For example, with existing
     * rows for A and B and attendees [B, C], C is added, A is deleted and B is left alone. In
     * append mode no existing rows are loaded, so every given id gets a new row and nothing is
     * deleted.
     */
    suspend fun saveSacramentAttendance(date: LocalDate, attendeePersonIds: List<String>, isAppendingPeopleOnly: Boolean = false) {
        AreaBookDatabaseService.runInTransaction {
            val sacramentAttendances = if (isAppendingPeopleOnly) {
                listOf()
            } else {
                sacramentAttendanceRepository.findByDate(date)
            }

            val addedPersonIds = if (!isAppendingPeopleOnly) {
                attendeePersonIds.filter { personId -> sacramentAttendances.none { it.personId == personId } }
            } else {
                attendeePersonIds
            }
            addedPersonIds.forEach { personId ->
                val newSacramentAttendance = SacramentAttendance()
                newSacramentAttendance.personId = personId
                newSacramentAttendance.date = date
                syncActionService.saveEntityWithAction(
                    newSacramentAttendance,
                    sacramentAttendanceRepository
                )
            }

            // In append mode sacramentAttendances is empty, so this list is always empty as well.
            val removedAttendances = sacramentAttendances.filter { !attendeePersonIds.contains(it.personId) }
            removedAttendances.forEach {
                syncActionService.deleteEntityWithAction(
                    it,
                    sacramentAttendanceRepository
                )
            }
        }
    }

    /**
     * Without a year, counts all of the person's attendances up to the end of the current
     * missionary week. With a year, counts from January 1 through December 31, with the end cut
     * back to the current week's end for the current year. Today comes from LocalDate.now(), which
     * reads the system clock and not the injected clock.
     */
    suspend fun getCountOfSacramentAttendances(personId: String, year: Year? = null): Int {
        val today = LocalDate.now()

        var endDate = year?.lastDayOfYear() ?: today.endOfMissionaryWeek
        val startDate = year?.atDay(1)

        if (endDate.isAfter(today.endOfMissionaryWeek)) {
            endDate = today.endOfMissionaryWeek
        }

        return if (startDate != null) {
            sacramentAttendanceRepository.countByPersonIdAndDateRange(personId, startDate, endDate)
        } else {
            sacramentAttendanceRepository.countByPersonIdBeforeDateInclusive(personId, endDate)
        }
    }

    /**
     * Returns 0 when no summary row exists for the id.
     */
    suspend fun getCountOfSacramentAttendanceFromSummary(id: String): Int = sacramentAttendanceSummaryRepository.findById(id)?.count ?: 0

    /**
     * True once the year's first Sunday is today or earlier. For example, if January 1 is a
     * Monday, this stays false until January 7.
     */
    fun hasSacramentOccurredInYear(year: Year): Boolean {
        val yearWithoutSunday = year.atDay(1).with(
            TemporalAdjusters.nextOrSame(
                DayOfWeek.SUNDAY
            )
        )
        val today = clock.today()
        return yearWithoutSunday.isBefore(today) || yearWithoutSunday.isEqual(today)
    }

    /**
     * Returns the Sundays of a year, grouped by month, and whether the person was present on each
     * @param year the year to evaluate
     * @param fromPersonProgress if true, the attendance will be taken from person progress records, otherwise it will be from sacrament records
     * @return all the sundays within an assigned year and whether or not they're marked as attended
     */
    suspend fun getSacramentAttendanceForYearInMonths(
        year: Year,
        personId: String,
        fromPersonProgress: Boolean = false
    ): Map<Month, List<SacramentAttendanceInfo>> {
        val today = clock.today()

        // Getting the first Sunday of the year
        var pastSunday = year.atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        // A year whose first Sunday is still in the future has no Sundays to report.
        if (pastSunday.isAfter( today)) return emptyMap()

        // for the current year end at the upcoming Sunday, otherwise at the Sunday on or after the year's last day
        val today_nextSunday =
            if (year.value == today.year) today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            else {
                year.lastDayOfYear().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            }

        // If the end Sunday falls in the next year, it steps back one week so the range stays
        // inside the year. For example, if December 31 is a Wednesday, the next Sunday is January
        // 4, and the range ends on December 28 instead.
        val nextSunday = if (today_nextSunday.year != year.value) today_nextSunday.previousSunday else today_nextSunday
        val attendances = linkedMapOf<Month, MutableList<SacramentAttendanceInfo>>()

        // Attendance rows are fetched once for the whole range, and each Sunday is then checked
        // against this list in memory.
        val attendedSundays = if (!fromPersonProgress) sacramentAttendanceRepository.findByPersonIdAndDateRange(personId, pastSunday, nextSunday)
            else personProgressSacramentAttendanceRepository.findByPersonIdAndDateRange(personId, pastSunday, nextSunday)

        while (pastSunday < nextSunday || pastSunday.isEqual(nextSunday)) {

            val lastSunday = pastSunday.plusWeeks(1)
            val lastSundayInYear = pastSunday.isAfter( nextSunday)

            if (!lastSundayInYear) {
                // marking if the sacramentSunday was attended and adding it
                val attendance = SacramentAttendanceInfo(
                    pastSunday,
                    personId,
                    attendedSundays.any { it.date.isSunday && it.date == pastSunday }
                )

                // Inserting at index 0 puts each month's list newest first, for example January as
                // [28, 21, 14, 7]. The linked map keeps months in the order first seen, which is
                // ascending.
                attendances.getOrPut(pastSunday.month) { mutableListOf() }.add(0, attendance)
            }

            pastSunday = lastSunday
        }
        return attendances
    }

    /**
     * Builds one entry per Sunday, running from the Sunday on or after the start of the missionary
     * week numWeeks back, up to the upcoming Sunday. If today is a Sunday, the upcoming Sunday is
     * today.
     */
    suspend fun getSacramentAttendanceForWeeks(
        personId: String,
        numWeeks: Long
    ): List<SacramentAttendanceInfo> {
        val today = clock.today()
        var pastSunday = today.startOfMissionaryWeek.minusWeeks(numWeeks).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val nextSunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val attendances = arrayListOf<SacramentAttendanceInfo>()

        val attendedSundays = sacramentAttendanceRepository.findByPersonIdAndDateRange(personId, pastSunday, nextSunday)

        while (pastSunday < nextSunday || pastSunday.isEqual( nextSunday)) {
            val attendance = SacramentAttendanceInfo(
                pastSunday,
                personId,
                attendedSundays.any { it.date.isSunday && it.date == pastSunday }
            )

            // Prepending makes the returned list newest Sunday first.
            attendances.add(0, attendance)

            pastSunday = pastSunday.plusWeeks(1)
        }

        return attendances
    }

    /**
     * Removes every attendance row for the date, each with its own sync action, all within one
     * transaction.
     */
    suspend fun deleteSacramentAttendance(date: LocalDate) {
        AreaBookDatabaseService.runInTransaction {
            val sacramentAttendances = sacramentAttendanceRepository.findByDate(date)

            sacramentAttendances.forEach {
                syncActionService.deleteEntityWithAction(it,sacramentAttendanceRepository)
            }
        }
    }

    /**
     * Lists the people who attended on the date, ordered by the currently selected sort setting.
     */
    suspend fun getAllAttendeesFor(date: LocalDate)
            = listPersonRepository.findListPeopleBySacramentAttendanceDate(date, settingsService.selectedSortBy)

    suspend fun getSacramentAttendance(sacramentAttendanceId: String) = sacramentAttendanceRepository.findById(sacramentAttendanceId)

    suspend fun getSundaysWithSacramentAttendanceInRange(dateStart: LocalDate, dateEnd: LocalDate)
            = sacramentAttendanceRepository.findAllSundaysWithSacramentAttendanceInRange(dateStart, dateEnd)

}
