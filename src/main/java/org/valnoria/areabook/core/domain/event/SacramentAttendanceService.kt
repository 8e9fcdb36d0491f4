/*
 * Records and reads weekly sacrament attendance and per-Sunday invitation status for people, using
 * DAOs fetched from the database wrapper each time they are used. Each write runs inside
 * areaBookDatabaseWrapper.runInTransaction and goes through syncActionService
 * save/delete-with-action calls, not straight DAO writes. Reads return DAO flows directly, or
 * reshape them into one entry per Sunday or into month buckets. The three invitation list flows
 * combine several DAO flows into a distinct set of person ids, then switch to a person-list query
 * for those ids. Invitation status is derived from attendance, invitation and commitment-followup
 * records in a fixed order of precedence, and onSacramentInvitationStatusChanged writes those same
 * records back.
 */
package org.valnoria.areabook.core.domain.event

import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.Year
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.DateContainer
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.isSunday
import org.valnoria.areabook.core.extensions.lastDayOfYear
import org.valnoria.areabook.core.extensions.nextOrSameSunday
import org.valnoria.areabook.core.extensions.previousSunday
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.today
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.SacramentAttendanceDao
import org.valnoria.areabook.database.dao.SacramentInvitationDao
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.SacramentInvitation
import org.valnoria.areabook.database.repositories.ListPersonRepository

/**
 * DAOs are not constructor arguments; they come from the getters at the end of the class, which
 * read areaBookDatabaseWrapper.database.
 */
class SacramentAttendanceService(
    private val listPersonRepository: ListPersonRepository,
    private val clock: Clock,
    internal val syncActionService: SyncActionService,
    private val settingsService: SettingsService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    internal val personDropService: PersonDropService,
    private val personService: PersonService,
) {

    /**
     * Takes a single snapshot of the date's attendances with first() and deletes each one through
     * syncActionService, so every removal also gets a sync action; the transaction groups all the
     * deletes.
     */
    suspend fun deleteSacramentAttendance(attendanceDate: LocalDate) = areaBookDatabaseWrapper.runInTransaction {
        sacramentAttendanceDao.findByDateFlow(attendanceDate).first().forEach {
            syncActionService.deleteEntityWithAction(it, sacramentAttendanceDao)
        }
    }

    /**
     * Deletes only records whose date is in weekDates and whose person id is in personIds; records
     * matching just one of the two are kept.
     */
    suspend fun deleteSacramentAttendancesByDatesAndPersonIds(
        weekDates: Set<LocalDate>,
        personIds: List<String>,
    ) = areaBookDatabaseWrapper.runInTransaction {
        sacramentAttendanceDao.findByDatesAndPersonIds(weekDates, personIds).forEach {
            syncActionService.deleteEntityWithAction(it, sacramentAttendanceDao)
        }
    }

    /**
     * One-shot snapshot of the flow below, taken with first().
     */
    suspend fun getAllPeopleByDate(attendanceDate: LocalDate): List<ListPerson> =
        getAllPeopleByDateFlow(attendanceDate).first()

    /**
     * The sort order is read from settingsService when the flow is built, so a flow that is
     * already being collected keeps that order.
     */
    fun getAllPeopleByDateFlow(attendanceDate: LocalDate): Flow<List<ListPerson>> =
        listPersonRepository.findListPeopleBySacramentAttendanceDateFlow(attendanceDate, settingsService.selectedSortBy)

    suspend fun getCountOfSacramentAttendances(personId: String, inYear: Year? = null): Int =
        getCountOfSacramentAttendancesFlow(personId, inYear).first()

    /**
     * Counts attendances up to the end of the current missionary week, from the start of inYear
     * when a year is given and from all time when it is null. For the current year, lastDayOfYear
     * is later than this week's end, so it is clamped back to this week's end. For a past year,
     * the whole year from its first to its last day is counted. This method reads LocalDate.now()
     * directly, not the injected clock.
     */
    fun getCountOfSacramentAttendancesFlow(personId: String, inYear: Year? = null): Flow<Int> {
        val now = LocalDate.now()
        // A null inYear leaves endDate at the end of this missionary week and startDate null,
        // which selects the before-date count below.
        var endDate: LocalDate = inYear?.lastDayOfYear() ?: now.endOfMissionaryWeek
        val startDate: LocalDate? = inYear?.atDay(1)

        // don't return future weeks
        if (endDate.isAfter(now.endOfMissionaryWeek))
            endDate = now.endOfMissionaryWeek

        return if (startDate == null)
            sacramentAttendanceDao.countByPersonIdBeforeDateInclusiveFlow(personId, endDate)
        else
            sacramentAttendanceDao.countByPersonIdAndDateRangeFlow(personId, startDate, endDate)
    }

    fun getLastSacramentAttendanceDateFlow(personId: String): Flow<LocalDate?> =
        sacramentAttendanceDao.findLastSacramentAttendanceDateByPersonId(personId)

    /**
     * Precedence is: an attendance record gives Attended, then an acceptedDate gives Coming, then
     * a declinedDate gives NotComing. With none of those, either an attend-sacrament commitment
     * followup or an invitationDate gives Unconfirmed, and otherwise the result is NotInvited.
     */
    suspend fun getPersonSacramentInvitationStatusByPersonIdAndDate(personId: String, sunday: LocalDate): SacramentInvitationStatus {
        val invitation = sacramentInvitationDao.findByPersonIdAndDate(personId, sunday)
        val attendance = sacramentAttendanceDao.findByPersonIdAndDate(personId, sunday)

        // The followup lookup is keyed to the start of the current missionary week in
        // milliseconds, not to the sunday argument.
        val commitment = commitmentDao.findAttendSacramentCommitmentFollowupForPersonFlow(LocalDate.now().startOfMissionaryWeek.toMilliseconds(), personId).first()

        return when {
            attendance != null -> SacramentInvitationStatus.Attended
            invitation?.acceptedDate != null -> SacramentInvitationStatus.Coming
            invitation?.declinedDate != null -> SacramentInvitationStatus.NotComing
            else -> {
                when {
                    commitment != null || invitation?.invitationDate != null -> SacramentInvitationStatus.Unconfirmed
                    else -> SacramentInvitationStatus.NotInvited
                }
            }
        }
    }

    /**
     * Returns one SacramentAttendanceInfo per Sunday of the year, grouped by month. The source is
     * the person-progress attendance DAO when personProgressData is true, otherwise the regular
     * attendance DAO. Today comes from the injected clock.
     */
    fun getSacramentAttendanceForYearInMonthsFlow(
        year: Year,
        personId: String,
        personProgressData: Boolean = false,
    ): Flow<Map<Month, List<SacramentAttendanceInfo>>> {
        val now = clock.today()
        // First Sunday on or after the first day of the year.
        val firstSunday = year.atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))

        // don't return future weeks
        if (firstSunday.isAfter(now)) return flowOf(emptyMap())

        // For the current year this is the upcoming Sunday (or today, if today is Sunday), so this
        // week's Sunday is included even before it arrives. For other years it is the Sunday on or
        // after the year's last day.
        var lastSunday = if (year.value == now.year)
                now.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            else
                year.lastDayOfYear().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))

        // If the last day of the year is a Wednesday, nextOrSame moves into January of the next
        // year, and stepping back one week gives the year's final Sunday. The same check applies
        // when the current year's upcoming Sunday falls in the next year.
        if (lastSunday.year != year.value) lastSunday = lastSunday.previousSunday

        // Both DAOs emit lists that are passed on as DateContainer lists to
        // createMonthMapFromPersonAttendance.
        val attendanceList = if (personProgressData)
                areaBookDatabaseWrapper.database.personProgressSacramentAttendanceDao.findByPersonIdAndDateRangeFlow(personId, firstSunday, lastSunday)
            else
                sacramentAttendanceDao.findByPersonIdAndDateRangeFlow(personId, firstSunday, lastSunday)

        // Every database emission rebuilds the whole month map, and mapLatest cancels a rebuild
        // that is still running when a newer list arrives.
        return attendanceList
            .mapLatest {
                createMonthMapFromPersonAttendance(firstSunday, lastSunday, personId, it)
            }
    }

    /**
     * Walks weekly from firstSunday through lastSunday inclusive and builds one entry for each
     * Sunday. A Sunday counts as attended only if a container holds that exact date and the date
     * is a Sunday, so null or non-Sunday dates are ignored. Months without a Sunday in the range
     * get no key.
     */
    private fun createMonthMapFromPersonAttendance(
        firstSunday: LocalDate,
        lastSunday: LocalDate,
        personId: String,
        personAttendance: List<DateContainer>,
    ): Map<Month, List<SacramentAttendanceInfo>> {
        val monthMap = mutableMapOf<Month, MutableList<SacramentAttendanceInfo>>()
        var nextDate = firstSunday
        // Stepping by whole weeks keeps every visited date on a Sunday, because firstSunday is a
        // Sunday.
        while (nextDate.isBefore(lastSunday) || nextDate.isEqual(lastSunday)) {
            val currentDate: LocalDate = nextDate
            nextDate = nextDate.plusWeeks(1)

            if (currentDate.isAfter(lastSunday)) continue

            val containsAttendance = personAttendance
                .any { it.date?.isSunday() == true && it.date == currentDate }

            val sacramentAttendanceInfo = SacramentAttendanceInfo(
                dateAttended = currentDate,
                personId = personId,
                isAttended = containsAttendance,
            )

            val attendanceInfoList = monthMap[currentDate.month] ?: mutableListOf()
            // Inserting at index 0 leaves each month's list newest Sunday first. For example, a
            // month with Sundays on the 5th, 12th and 19th ends up ordered 19th, 12th, 5th.
            attendanceInfoList.add(0, sacramentAttendanceInfo)
            monthMap[currentDate.month] = attendanceInfoList
        }
        return monthMap
    }

    /**
     * Builds an oldest-first list with one entry per Sunday from startDate to endDate, both
     * inclusive. endDate is the upcoming Sunday (or today, if today is Sunday), so it can lie
     * after today.
     */
    fun getSacramentAttendanceInfosByPersonIdAndDateRangeFlow(
        personId: String,
        numPastWeeks: Long,
    ): Flow<List<SacramentAttendanceInfo>> {
        val localDate = clock.today()

        // Goes back numPastWeeks weeks from the start of the current missionary week, then moves
        // forward to a Sunday so the weekly walk below lands only on Sundays.
        val startDate = localDate.startOfMissionaryWeek.minusWeeks(numPastWeeks).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val endDate = localDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))

        return sacramentAttendanceDao.findByPersonIdAndDateRangeFlow(personId, startDate, endDate)
            .mapLatest { attendances ->
                // one entry per Sunday in the range
                val attendanceInfos = mutableListOf<SacramentAttendanceInfo>()
                var sunday = startDate
                while (!sunday.isAfter(endDate)) {
                    val currentSunday = sunday
                    // Attendances are matched by exact date only; unlike the month map, there is
                    // no extra Sunday check.
                    attendanceInfos.add(SacramentAttendanceInfo(currentSunday, personId, attendances.any { it.date == currentSunday }))
                    sunday = sunday.plusWeeks(1)
                }
                attendanceInfos
            }
    }

    /**
     * Builds an oldest-first list with one entry per Sunday, from numWeeks weeks before the
     * upcoming-or-same Sunday through previousSunday, both inclusive. The walk steps a week at a
     * time from startDate, so the list is empty when startDate is after endDate.
     */
    fun getSacramentAttendanceInfosForPastWeeksFlow(
        personId: String,
        numWeeks: Long,
    ): Flow<List<SacramentAttendanceInfo>> {
        val localDate = clock.today()

        // Subtracting whole weeks from a Sunday keeps startDate on a Sunday.
        val startDate = localDate.nextOrSameSunday.minusWeeks(numWeeks)
        val endDate = localDate.previousSunday

        return sacramentAttendanceDao.findByPersonIdAndDateRangeFlow(personId, startDate, endDate)
            .mapLatest { attendances ->
                // one entry per Sunday in the range
                val attendanceInfos = mutableListOf<SacramentAttendanceInfo>()
                var sunday = startDate
                while (!sunday.isAfter(endDate)) {
                    val currentSunday = sunday
                    attendanceInfos.add(SacramentAttendanceInfo(currentSunday, personId, attendances.any { it.date == currentSunday }))
                    sunday = sunday.plusWeeks(1)
                }
                attendanceInfos
            }
    }

    /**
     * One-shot read of every attendance record for the person, with no date limit.
     */
    suspend fun getSacramentAttendancesByPersonId(
        personId: String,
    ): List<SacramentAttendance> =
        sacramentAttendanceDao.findByPersonId(personId)

    /**
     * Lists people who have an attend-sacrament commitment followup since this missionary week
     * started, or an invitation with an invitationDate for the upcoming Sunday. When either source
     * emits, the id set is rebuilt and flatMapLatest switches to a fresh person query, cancelling
     * the old one. flowOn moves the upstream work to Dispatchers.IO.
     */
    fun getSacramentInvitationsInvitedListPeopleFlow(): Flow<List<ListPerson>> {
        val attendSacramentCommitmentFollowupsFlow = commitmentDao.findAttendSacramentCommitmentFollowupsFlow(LocalDate.now().startOfMissionaryWeek.toMilliseconds())
        // The DAO can emit null, and orEmpty turns that into an empty list so the id mapping below
        // always has a list to work with.
        val sacramentInvitationsFlow = sacramentInvitationDao.findByDateFlow(LocalDate.now().nextOrSameSunday).map { it.orEmpty() }

        return attendSacramentCommitmentFollowupsFlow.combine(sacramentInvitationsFlow) { attendSacramentCommitmentFollowups, sacramentInvitations ->
            val attendSacramentPersonIds = attendSacramentCommitmentFollowups.map { it.personId }
            // Invitation rows without an invitationDate are left out;
            // onSacramentInvitationStatusChanged creates such rows for NotInvited.
            val invitedPersonIds = sacramentInvitations.filter { it.invitationDate != null }.mapNotNull { it.personId }
            // The union is made distinct so a person with both a followup and an invitation is
            // queried once.
            val invitedPersonIdList = (attendSacramentPersonIds + invitedPersonIds).distinct()

            // With no ids, a one-element flow of an empty list is returned instead of running a
            // person query.
            if (invitedPersonIdList.isEmpty()) return@combine flowOf(listOf())

            // The display shows the last sacrament attendance date and the last happened event
            // date but not the next event date, and the HideDoNotContact toggle is set.
            val settings = PersonFilterSettings()
                .also {
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastHappenedEventDate, true)
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.NextEventDate, false)
                    PersonFilterToggleType.HideDoNotContact.setChecked(it, true)
                }
            val params = SearchPeopleParams(
                settings, personIds = invitedPersonIdList.toArrayList()
            )
            // sortedBy on the Boolean puts false (has an invitation or followup) before true, and
            // since the sort is stable the repository order is kept within each group. The sort
            // test uses every invitation for the Sunday, including those without an
            // invitationDate.
            val listPeopleInvitationFlow = listPersonRepository.findListPersonsFlow(params)
                .mapLatest { listPeople ->
                    // people with an invitation or commitment first
                    filterInvitedListPeople(this@SacramentAttendanceService, listPeople, sacramentInvitations, attendSacramentCommitmentFollowups).sortedBy { person ->
                        sacramentInvitations.none { it.personId == person.id } &&
                            attendSacramentCommitmentFollowups.none { it.personId == person.id }
                    }
                }
            listPeopleInvitationFlow

        }.flatMapLatest { it }.flowOn(Dispatchers.IO)
    }


    /**
     * Builds a wider candidate set for the upcoming Sunday and emits them as one list, ordered the
     * same way as the invited list. It combines commitment followups since two weeks before this
     * missionary week, attendances in the last two weeks, every invitation for the upcoming Sunday
     * and people created since this week began.
     */
    fun getSacramentInvitationsListPeopleFlow(): Flow<List<ListPerson>> {
        val attendSacramentCommitmentFollowupsFlow = commitmentDao.findAttendSacramentCommitmentFollowupsFlow(LocalDate.now().startOfMissionaryWeek.minusWeeks(2).toMilliseconds())
        val attendedPersonsFlow = sacramentAttendanceDao.findSinceDateFlow(LocalDate.now().minusWeeks(2))
        val invitationsFlow = sacramentInvitationDao.findByDateFlow(LocalDate.now().nextOrSameSunday).map { it.orEmpty() }
        // The created-person window runs from the start of the missionary week to the current
        // moment, both in epoch milliseconds.
        val createdPersonsFlow = personService.getPersonsByCreatedDateWithinRangeFlow(LocalDate.now().startOfMissionaryWeek.toMilliseconds(), LocalDateTime.now().toMilliseconds())

        return combine(attendSacramentCommitmentFollowupsFlow,
            attendedPersonsFlow,
            invitationsFlow,
            createdPersonsFlow) { attendSacramentCommitmentFollowups, attendedPersons, sacramentInvitations, createdPersons ->
            val attendSacramentPersonIds = attendSacramentCommitmentFollowups.map { it.personId }
            val attendedPersonIds = attendedPersons.mapNotNull { it.personId }
            // All invitations count here, whether or not they have an invitationDate.
            val invitedPersonIds = sacramentInvitations.mapNotNull { it.personId }
            val createdPersonIds = createdPersons.map { it.id }
            val personIdList = (attendSacramentPersonIds + attendedPersonIds + invitedPersonIds + createdPersonIds).distinct()

            if (personIdList.isEmpty()) return@combine flowOf(listOf())

            // Unlike the other two list flows, only the last sacrament attendance date display
            // field and HideDoNotContact are set.
            val settings = PersonFilterSettings()
                .also {
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
                    PersonFilterToggleType.HideDoNotContact.setChecked(it, true)
                }
            val params = SearchPeopleParams(
                settings, personIds = personIdList.toArrayList()
            )
            val listPeopleFlow = listPersonRepository.findListPersonsFlow(params)
                .mapLatest { listPeople ->
                    // people with an invitation or commitment first
                    filterSacramentInvitationsListPeople(listPeople, sacramentInvitations, attendSacramentCommitmentFollowups).sortedBy { person ->
                        sacramentInvitations.none { it.personId == person.id } &&
                            attendSacramentCommitmentFollowups.none { it.personId == person.id }
                    }
                }
            listPeopleFlow

        }.flatMapLatest { it }.flowOn(Dispatchers.IO)
    }

    /**
     * Collects candidates not yet invited for the upcoming Sunday. These are followups in the two
     * weeks before this missionary week, attendances in the last two weeks, and invitation rows
     * returned by the DAO's range-or-not-invited query. They are then merged and ordered like the
     * other list flows.
     */
    fun getSacramentInvitationsNotInvitedListPeopleFlow(): Flow<List<ListPerson>> {
        val attendSacramentCommitmentFollowupsFlow = commitmentDao.findAttendSacramentCommitmentFollowupsWithinRangeFlow(LocalDate.now().startOfMissionaryWeek.minusWeeks(2).toMilliseconds(), LocalDate.now().startOfMissionaryWeek.toMilliseconds())
        val attendedPersonsFlow = sacramentAttendanceDao.findSinceDateFlow(LocalDate.now().minusWeeks(2))
        // Invitation dates are bounded by the same two-week window, in milliseconds, as the
        // followups. The Sunday list holds the upcoming-or-same Sunday, previousSunday, and
        // previousSunday of the date one week ago.
        val scheduledInvitationsFlow = sacramentInvitationDao.findInvitedDateWithinRangeOrNotInvitedForDateFlow(
            LocalDate.now().startOfMissionaryWeek.minusWeeks(2).toMilliseconds(),
            LocalDate.now().startOfMissionaryWeek.toMilliseconds(),
            listOf(LocalDate.now().nextOrSameSunday, LocalDate.now().previousSunday, LocalDate.now().minusWeeks(1).previousSunday)
        ).map { it.orEmpty() }

        return combine(attendSacramentCommitmentFollowupsFlow,
            attendedPersonsFlow,
            scheduledInvitationsFlow
        ) { attendSacramentCommitmentFollowups, attendedPersons, scheduledInvitations ->
            val attendSacramentPersonIds = attendSacramentCommitmentFollowups.map { it.personId }
            val attendedPersonIds = attendedPersons.mapNotNull { it.personId }
            val notInvitedPersonIds = scheduledInvitations.mapNotNull { it.personId }
            // Distinct union of the three id sources; an empty result short-circuits below just as
            // in the other list flows.
            val personIdsList = (attendSacramentPersonIds + attendedPersonIds + notInvitedPersonIds).distinct()

            if (personIdsList.isEmpty()) return@combine flowOf(listOf())

            val settings = PersonFilterSettings()
                .also {
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastHappenedEventDate, true)
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.NextEventDate, false)
                    PersonFilterToggleType.HideDoNotContact.setChecked(it, true)
                }
            val params = SearchPeopleParams(
                settings, personIds = personIdsList.toArrayList()
            )
            val listPeopleFlow = listPersonRepository.findListPersonsFlow(params)
                .mapLatest { listPeople ->
                    // people with an invitation or commitment first
                    filterSacramentInvitationsNotInvitedListPeople(listPeople, scheduledInvitations, attendSacramentCommitmentFollowups).sortedBy { person ->
                        scheduledInvitations.none { it.personId == person.id } &&
                            attendSacramentCommitmentFollowups.none { it.personId == person.id }
                    }
                }
            listPeopleFlow

        }.flatMapLatest { it }.flowOn(Dispatchers.IO)
    }

    fun getSundaysWithSacramentAttendanceInRangeFlow(startDate: LocalDate, endDate: LocalDate): Flow<List<LocalDate>> =
        sacramentAttendanceDao.findAllSundaysWithSacramentAttendanceInRangeFlow(startDate, endDate)

    /**
     * True when the year's first Sunday is on or before today by the injected clock. This is the
     * same test that makes getSacramentAttendanceForYearInMonthsFlow return an empty map.
     */
    fun hasSacramentOccurredInYear(year: Year): Boolean {
        val firstSunday = year.atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val now = clock.today()
        return firstSunday.isBefore(now) || firstSunday.isEqual(now)
    }

    /**
     * Applies attendance edits for several dates in one transaction. Records that already exist
     * for a non-attendee are deleted, and records are created only for attendees who have none
     * yet. For example, if date D has attendees {a, b}, non-attendees {c} and existing records for
     * b and c, a record is created for a, c's record is deleted and b is left alone.
     */
    suspend fun modifySacramentAttendanceForDates(
        attendeeDatePersonIdsMap: Map<LocalDate, Set<String>>,
        nonAttendeeDatePersonIdsMap: Map<LocalDate, Set<String>>
    ) = areaBookDatabaseWrapper.runInTransaction {
        // Existing records are loaded for the union of both maps' dates, so a date found in only
        // one map is still checked.
        val insertAttendanceDates = attendeeDatePersonIdsMap.keys + nonAttendeeDatePersonIdsMap.keys
        val sacramentAttendanceList = sacramentAttendanceDao.findByDates(insertAttendanceDates)

        // Only records that existed before this call can be deleted. So a person listed in both
        // maps for one date with no prior record is created and kept.
        val sacramentAttendanceToDelete = sacramentAttendanceList.filter {
            nonAttendeeDatePersonIdsMap[it.date]?.contains(it.personId) == true
        }

        val sacramentAttendancesToCreate = mutableMapOf<LocalDate, Set<String>>()

        attendeeDatePersonIdsMap.forEach { (date, personIds) ->
            val attendedIds = sacramentAttendanceList.filter { attendance -> attendance.date == date }.mapNotNull { it.personId }
            // Set difference keeps each attendee whose record already exists from being saved a
            // second time.
            sacramentAttendancesToCreate[date] = personIds - attendedIds.toSet()
        }

        sacramentAttendancesToCreate.forEach { (date, personIds) ->
            personIds.forEach { personId ->
                syncActionService.saveEntityWithAction(SacramentAttendance().also {
                    it.personId = personId
                    it.date = date
                }, sacramentAttendanceDao)
            }
        }

        sacramentAttendanceToDelete.forEach {
            syncActionService.deleteEntityWithAction(it, sacramentAttendanceDao)
        }
    }

    /**
     * Records a new invitation status for one person and Sunday; sunday defaults to the
     * upcoming-or-same Sunday by the system clock at call time. With no invitation and a status
     * other than Attended, a new invitation row is created. Attended only adds an attendance
     * record. Any other status updates the existing invitation, and every non-Attended status also
     * deletes that Sunday's attendance record.
     */
    suspend fun onSacramentInvitationStatusChanged(
        personId: String,
        status: SacramentInvitationStatus,
        sunday: LocalDate = LocalDate.now().nextOrSameSunday,
    ): Unit = areaBookDatabaseWrapper.runInTransaction {
        val invitation = sacramentInvitationDao.findByPersonIdAndDate(personId, sunday)
        val attendance = sacramentAttendanceDao.findByPersonIdAndDate(personId, sunday)

        // Taken as a single snapshot, keyed to the start of the current missionary week rather
        // than to sunday.
        val finalCommitmentFollowup =
            commitmentDao.findAttendSacramentCommitmentFollowupForPersonFlow(LocalDate.now().startOfMissionaryWeek.toMilliseconds(), personId).first()


        val now = Instant.now().toEpochMilli()

        // For example, Coming for a person with no invitation creates a row with invitationDate
        // and acceptedDate both set to now. NotInvited creates a row with neither date and deletes
        // this week's followup.
        if (invitation == null && status != SacramentInvitationStatus.Attended) {
            SacramentInvitation().also {
                it.personId = personId
                it.date = sunday
                // NotInvited leaves invitationDate null, which is what keeps the row out of the
                // invited list's ids.
                if (status != SacramentInvitationStatus.NotInvited) it.invitationDate = now
                if (status == SacramentInvitationStatus.NotInvited && finalCommitmentFollowup != null)
                    syncActionService.deleteEntityWithAction(finalCommitmentFollowup, commitmentDao)
                when (status) {
                    SacramentInvitationStatus.Coming -> it.acceptedDate = now
                    SacramentInvitationStatus.NotComing -> it.declinedDate = now
                    else -> {
                        // no response to record
                    }
                }
                syncActionService.saveEntityWithAction(it, sacramentInvitationDao)

                // Any prior attendance for that Sunday is removed, because the person is now
                // tracked as invited or not invited instead of attended.
                attendance?.let { attendance -> syncActionService.deleteEntityWithAction(attendance, sacramentAttendanceDao) }
            }
        } else {
            when (status) {
                // Reached both with and without an invitation; the invitation row is left
                // untouched, and only a missing attendance record is created.
                SacramentInvitationStatus.Attended -> {
                    // already attended, do nothing
                    if (attendance == null) {
                        syncActionService.saveEntityWithAction(SacramentAttendance().also {
                            it.personId = personId
                            it.date = sunday
                        }, sacramentAttendanceDao)
                    }
                }
                else -> {
                    // An invitation is always present here, since a null invitation with a
                    // non-Attended status took the first branch.
                    invitation?.let { inv ->
                        if (status != SacramentInvitationStatus.NotInvited && inv.invitationDate == null) {
                            inv.invitationDate = now
                        }
                        when (status) {
                            SacramentInvitationStatus.Coming -> {
                                // Accepted and declined are kept mutually exclusive by clearing
                                // the other date.
                                inv.acceptedDate = now
                                inv.declinedDate = null
                            }

                            SacramentInvitationStatus.NotComing -> {
                                inv.declinedDate = now
                                inv.acceptedDate = null
                            }

                            SacramentInvitationStatus.Unconfirmed -> {
                                inv.acceptedDate = null
                                inv.declinedDate = null
                            }

                            else -> {
                                // Only NotInvited reaches this point, because Attended was handled
                                // above. It clears all three dates and removes this week's
                                // commitment followup, so
                                // getPersonSacramentInvitationStatusByPersonIdAndDate then yields
                                // NotInvited.
                                inv.invitationDate = null
                                inv.acceptedDate = null
                                inv.declinedDate = null
                                finalCommitmentFollowup?.let {
                                    syncActionService.deleteEntityWithAction(it, commitmentDao)
                                }
                            }
                        }
                        // Attendance is dropped before the invitation is saved, inside the same
                        // transaction.
                        attendance?.let { att ->
                            syncActionService.deleteEntityWithAction(att, sacramentAttendanceDao)
                        }
                        syncActionService.saveEntityWithAction(inv, sacramentInvitationDao)
                    }
                }
            }
        }
    }


    /**
     * Makes the stored record match isAttended: it creates a record when attended and missing,
     * deletes one when not attended and present, and otherwise changes nothing, so repeating the
     * same call has no further effect.
     */
    suspend fun saveSacramentAttendance(attendanceInfo: SacramentAttendanceInfo) =
        areaBookDatabaseWrapper.runInTransaction {
            val attendance = sacramentAttendanceDao.findByPersonIdAndDate(attendanceInfo.personId, attendanceInfo.dateAttended)
            if (attendanceInfo.isAttended && attendance == null) {
                val newAttendance = SacramentAttendance().also {
                    it.personId = attendanceInfo.personId
                    it.date = attendanceInfo.dateAttended
                }
                syncActionService.saveEntityWithAction(newAttendance, sacramentAttendanceDao)
            } else if (!attendanceInfo.isAttended && attendance != null) {
                syncActionService.deleteEntityWithAction(attendance, sacramentAttendanceDao)
            }
        }

    /**
     * Syncs one date's attendance with attendeePersonIds. In replace mode, with existing records
     * {a, b} and attendees [b, c], a is deleted and c is created. With isAppendingPeopleOnly, only
     * c is created and a stays.
     */
    suspend fun saveSacramentAttendance(
        attendanceDate: LocalDate,
        attendeePersonIds: List<String>,
        isAppendingPeopleOnly: Boolean = false,
    ) = areaBookDatabaseWrapper.runInTransaction {
        // A single snapshot of the date's records, taken with first(), drives both the deletes and
        // the skip list for the creates.
        val existingAttendances = sacramentAttendanceDao.findByDateFlow(attendanceDate).first()
        val existingPersonIds = existingAttendances.mapNotNull { it.personId }

        // unless only appending, remove attendances of people no longer listed
        if (!isAppendingPeopleOnly) {
            existingAttendances.filter { it.personId !in attendeePersonIds }.forEach {
                syncActionService.deleteEntityWithAction(it, sacramentAttendanceDao)
            }
        }

        attendeePersonIds.filter { it !in existingPersonIds }.forEach { personId ->
            syncActionService.saveEntityWithAction(SacramentAttendance().also {
                it.personId = personId
                it.date = attendanceDate
            }, sacramentAttendanceDao)
        }
    }

    /**
     * These getters read the wrapper's database on every access.
     */
    internal val sacramentAttendanceDao: SacramentAttendanceDao
        get() = areaBookDatabaseWrapper.database.sacramentAttendanceDao

    /**
     * Used only for the attend-sacrament commitment followup lookups and for deleting those
     * followups.
     */
    private val commitmentDao: CommitmentDao
        get() = areaBookDatabaseWrapper.database.commitmentDao

    /**
     * Used for invitation lookups by person, date or range and for saving invitations through
     * syncActionService.
     */
    private val sacramentInvitationDao: SacramentInvitationDao
        get() = areaBookDatabaseWrapper.database.sacramentInvitationDao
}
