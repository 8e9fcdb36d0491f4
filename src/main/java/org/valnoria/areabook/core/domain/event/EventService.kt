/*
 * Saves and reads calendar events. On save, saveEvent builds an Event entity from an EventInfo,
 * posts analytics for fields that changed, and runs the write inside
 * areaBookDatabaseWrapper.runInTransaction. savePersonEvents and saveTeachingItems compare the
 * people and teaching items selected on the event with the stored rows, then add or delete through
 * syncActionService, so each change is recorded as a sync action. Commitment followups are
 * created, updated or deleted per person, using either a status-driven path or an older date-only
 * path depending on a feature flag and whether the event happened. The read side turns DAO queries
 * into Flows, often over missionary-week ranges, adds series information through
 * repeatingEventService and runs the work on Dispatchers.IO. Some notions of "now" come from the
 * injected clock and others from the system clock through Instant.now, LocalDate.now or
 * LocalDateTime.now.
 */
package org.valnoria.areabook.core.domain.event

import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.event.EventDto
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.event.EventSavedWithFollowedPersonsAnalyticEvent
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.PersonEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.PersonEventRole
import org.valnoria.areabook.core.data.dto.event.SearchEventsParams
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.trimWithEllipsis
import org.valnoria.areabook.database.dao.CommitmentFollowupDao
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonEventTeachingItem
import java.time.Instant
import org.valnoria.areabook.core.extensions.toEpochMilli
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.extensions.trimToNull
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.analytics.event.EventContactTypeChangedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.event.EventDescriptionUpdatedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.event.EventStartTimeChangedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.event.EventTitleUpdatedAnalyticEvent


/**
 * Several collaborators are internal rather than private, so other code in the same module can
 * reach them through an instance of this service.
 */
class EventService constructor(
    private val clock: Clock,
    internal val syncActionService: SyncActionService,
    private val commitmentService: CommitmentService,
    internal val statusCalculationService: StatusCalculationService,
    internal val repeatingEventService: RepeatingEventService,
    internal val personEventService: PersonEventService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
    internal val quickNoteService: QuickNoteService,
    private val dataPrivacyService: DataPrivacyService,
    private val settingsService: SettingsService,
    internal val calendarService: CalendarService,
    private val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val eventPreferences: EventPreferences,
    private val sendService: SendService,
    private val planningSuggestionService: PlanningSuggestionService,
    private val referralListService: ReferralListService,
) {

    companion object {
        const val DEFAULT_EVENT_MINUTES = 30
        const val DEFAULT_ATTEMPT_MINUTES = 0

        /**
         * Upper bound for rounded start times of new events. With the 30-minute default, a 23:30
         * start hits the midnight wrap in getEventEndTimeForMinutesPastStartTime and ends at
         * MAX_END_TIME.
         */
        val MAX_START_TIME: LocalTime = LocalTime.of(23, 30)
        /**
         * Returned as the end time whenever adding minutes to a start time would wrap past
         * midnight.
         */
        val MAX_END_TIME: LocalTime = LocalTime.of(23, 59)
    }

    /**
     * Computed from the injected clock each time it is read.
     */
    private val fortyEightHoursAgo get() = clock.millis().toLocalDateTime().minusHours(48).toMilliseconds()

    /**
     * Splits the stored rows by role and syncs each role on its own, so a person can be diffed as
     * a pupil and as a member independently. The follower analytics event is posted on every save
     * that lists any followed person, even if the people are unchanged.
     */
    internal suspend fun savePersonEvents(eventId: String, existingPersonEvents: List<PersonEvent>, eventInfo: EventInfo) {
        if (eventInfo.people.any { it.ownerStatus == PersonOwnerStatus.FOLLOWER })
            Analytics.postEvent(EventSavedWithFollowedPersonsAnalyticEvent())

        // Role 1 holds the event's people, role 2 its members
        val existingPeople = existingPersonEvents.filter { it.roleId == PersonEventRole.PUPIL }
        savePersonEvents(eventId, eventInfo.people, existingPeople, PersonEventRole.PUPIL, )

        val existingMembers = existingPersonEvents.filter { it.roleId == PersonEventRole.MEMBER_PRESENT }
        savePersonEvents(eventId, eventInfo.members, existingMembers, PersonEventRole.MEMBER_PRESENT, )
    }

    /**
     * Today's date with the current time, taken from the injected clock, rounded up to the next
     * half hour.
     */
    fun getStartTimeForNewEvent(): LocalDateTime = getStartTimeForNewEvent(null, null)

    /**
     * A non-zero startTimeMillis is returned as is, with no rounding. A non-zero startDateMillis
     * only replaces the date, and the time is still rounded from now. A null or zero value for
     * either counts as absent.
     */
    private fun getStartTimeForNewEvent(startTimeMillis: Long?, startDateMillis: Long?): LocalDateTime {
        val now = clock.millis().toLocalDateTime()
        var startDate = now.toLocalDate()
        if (startTimeMillis != null && startTimeMillis != 0L) {
            return startTimeMillis.toLocalDateTime()
        }
        if (startDateMillis != null && startDateMillis != 0L) {
            startDate = startDateMillis.toLocalDate()
        }
        // Rounds the current time up to the next half hour, capped at MAX_START_TIME
        return if (now.minute < 30) {
            // For example, 14:10 gives 14:30, and exactly 14:00 also gives 14:30 because minute 0
            // is below 30. Every time from 23:00 to 23:29 lands on 23:30.
            startDate.atTime(now.hour, 30)
        } else if (now.toLocalTime() == MAX_START_TIME || now.toLocalTime().isAfter(MAX_START_TIME)) {
            // Every time from 23:30 to 23:59 stays at 23:30 instead of rolling into the next day.
            startDate.atTime(MAX_START_TIME)
        } else {
            // For example, 14:45 gives 15:00. Hours of 23 never reach this branch, so plusHours(1)
            // cannot cross midnight.
            startDate.atTime(now.hour, 0).plusHours(1)
        }
    }

    /**
     * Compares person ids. Listed people without a stored row get a new PersonEvent, and stored
     * rows whose person is no longer listed are deleted. People present in both lists are left
     * untouched, so their stored names are not rewritten here. An empty personsForRole removes
     * every stored row for the role.
     */
    private suspend fun savePersonEvents(eventId: String, personsForRole: List<PersonFullNameAndStatusContainer>, existingPersonEventsForRole: List<PersonEvent>, roleId: Int, ) {
        val existingPersonIds = existingPersonEventsForRole.map { it.personId }
        val personEventsToAdd = personsForRole.filter { !existingPersonIds.contains(it.id) }

        val newPersonIds = personsForRole.map { it.id }
        val personEventsToRemove = existingPersonEventsForRole.filter { !newPersonIds.contains(it.personId) }

        personEventsToAdd.forEach {
            // First and last names are copied onto the row at the moment it is added.
            PersonEvent().also { personEvent ->
                personEvent.personId = it.id
                personEvent.eventId = eventId
                personEvent.roleId = roleId
                personEvent.firstName = it.firstName
                personEvent.lastName = it.lastName
            }.let { syncActionService.saveEntityWithAction(it, getPersonEventDao()) }
        }

        personEventsToRemove.forEach {
            // The teaching items recorded on the removed row are deleted right after the row
            // itself.
            syncActionService.deleteEntityWithAction(it, getPersonEventDao())
            personEventTeachingItemService.deletePersonEventTeachingItems(it.id, true, )
        }
    }

    /**
     * Loads the person's existing followups once, keyed by teaching item id, along with the
     * commitment infos, then handles each selected commitment. The status-driven path runs only
     * when NEW_WEEKLY_PLANNING is on and the event happened; otherwise the date-only path runs. If
     * two followups share a teaching item id, associateBy keeps the last one.
     */
    private suspend fun addOrUpdateCommitmentFollowups(selectedCommitmentIds: List<String>, eventInfo: EventInfo, personId: String, ) {
        if (selectedCommitmentIds.isEmpty()) return

        val commitmentsForPerson = commitmentService.getCommitmentFollowupsForPerson(personId).associateBy { it.teachingItemId }
        val teachingItems = commitmentService.getCommitmentsForPerson(personId)
        selectedCommitmentIds.forEach {
            if (isEnabled(Feature.NEW_WEEKLY_PLANNING) && eventInfo.happened) {
                newUpdateCommitmentFollowup(
                    personId = personId,
                    commitmentId = it,
                    eventInfo = eventInfo,
                    existingCommitmentFollowupsMap = commitmentsForPerson,
                    existingCommitmentInfos = teachingItems,
                )
            } else {
                oldUpdateCommitmentFollowup(
                    commitmentId = it,
                    eventInfo = eventInfo,
                    personId = personId,
                    existingCommitmentFollowupsMap = commitmentsForPerson,
                )
            }
        }
    }
    /**
     * Resolved through the wrapper's database on every access instead of being stored. The DAO
     * getters below work the same way.
     */
    internal val eventDao: EventDao
        get() = areaBookDatabaseWrapper.database.eventDao

    private fun getPersonDao(): PersonDao {
        return areaBookDatabaseWrapper.database.personDao
    }

    private fun getPersonEventDao(): PersonEventDao {
        return areaBookDatabaseWrapper.database.personEventDao
    }

    private fun getPersonEventTeachingItemDao(): PersonEventTeachingItemDao {
        return areaBookDatabaseWrapper.database.personEventTeachingItemDao
    }

    private fun getCommitmentFollowupDao(): CommitmentFollowupDao {
        return areaBookDatabaseWrapper.database.commitmentFollowupDao
    }

    /**
     * invitedDate is always the event time. KEEPING and NOT_KEEPING also set keptDate and kept,
     * NO_FOLLOW_UP_NEEDED sets finishedDate, and other statuses leave those fields untouched.
     */
    private suspend fun createCommitmentFollowup(
        personId: String,
        eventDateTime: Long?,
        commitmentId: String,
        reportingStatus: CommitmentStatus,
    ) {
        val commitmentFollowup =
            CommitmentFollowup()
        commitmentFollowup.personId = personId
        commitmentFollowup.invitedDate = eventDateTime
        commitmentFollowup.teachingItemId = commitmentId
        when (reportingStatus) {
            CommitmentStatus.KEEPING, CommitmentStatus.NOT_KEEPING -> {
                commitmentFollowup.keptDate = eventDateTime
                commitmentFollowup.kept = (reportingStatus == CommitmentStatus.KEEPING)
            }

            CommitmentStatus.NO_FOLLOW_UP_NEEDED -> {
                commitmentFollowup.finishedDate = eventDateTime
            }

            else -> {}
        }

        syncActionService.saveEntityWithAction(
            commitmentFollowup,
            getCommitmentFollowupDao(),
        )
    }

    /**
     * Deletes every stored item whose teaching item id is missing from allSelectedIds. With an
     * empty selection, all of the person's stored items on the event are deleted.
     */
    private suspend fun deleteRemovedEventItems(
        existingPersonEventsItems: List<PersonEventTeachingItem>,
        allSelectedIds: List<String>,
    ) {
        existingPersonEventsItems
            .forEach {
                if (allSelectedIds.contains(it.teachingItemId).not()) {
                    syncActionService.deleteEntityWithAction(
                        it,
                        dao = getPersonEventTeachingItemDao(),
                    )
                }
            }
    }

    /**
     * Swaps in progressRecordString only when the stored value, once trimmed, equals "Progress
     * Record". For example, " Progress Record " with "X" gives "X". Any other stored value, or a
     * null progressRecordString, is returned unchanged.
     */
    private fun getAdjustedModifiedBy(
        original: String?,
        progressRecordString: String?,
    ): String? {
        return if (progressRecordString != null && original?.trim() == "Progress Record") {
            progressRecordString
        } else {
            original
        }
    }

    /**
     * backupFlag is true or false only when exactly one of the two flags is set. When both flags
     * match, true/true or false/false, it is null, and the query does not narrow by backup at all.
     */
    internal fun getAllOwnedEventsFlow(
        startTime: Long,
        endTimeExclusive: Long,
        showBackupEvents: Boolean,
        showNonBackupEvents: Boolean
    ): Flow<List<Event>> {
        val backupFlag = when {
            showBackupEvents && !showNonBackupEvents -> true
            !showBackupEvents && showNonBackupEvents -> false
            else -> null
        }

        // The start bound is inclusive and the end bound exclusive, so a day is queried as
        // midnight up to the next midnight. Each emitted list is then given series-end
        // information.
        return eventDao.findAllEventsWithSearchEventsParamsFlow(SearchEventsParams().apply {
            this.startTimeInclusive = startTime
            this.endTimeExclusive = endTimeExclusive
            this.backupEvents = backupFlag
            this.ownedByProsArea = true
        })
            .mapLatest { events ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(events)
            }
    }

    private fun getEventTitle(
        eventInfo: EventInfo,
        fallbackEventTitle: String?,
    ): String? {
        // Only people contribute names to the title; members are never used.
        val fullNameList = eventInfo
            .people
            .map { it.fullName }
            .filter { it.isNotBlank() }
            .map { it }

        // without any named participants use the fallback title, otherwise join the names clipped to 40 chars
        if (fullNameList.isEmpty()) {
            return fallbackEventTitle
        } else {
            return fullNameList.joinToString(", ").trimWithEllipsis(40)
        }
    }

    /**
     * Priority order: a status chosen explicitly for this person and commitment, then the status
     * derived from the stored commitment info, then INVITED when the commitment is not among
     * existingCommitmentInfos.
     */
    private suspend fun getReportingStatus(
        eventInfo: EventInfo,
        personId: String,
        commitmentId: String,
        existingCommitmentInfos: List<CommitmentInfo>,
    ): CommitmentStatus {
        var autoSolvedReportingStatus: CommitmentStatus? = null
        val selectedStatus = eventInfo
            .selectedCommitmentStatuses
            .firstOrNull {
                it.personId == personId &&
                        it.teachingItemId == commitmentId
            }

        val existingCommitmentInfo = existingCommitmentInfos
            .firstOrNull { it.teachingItemId == commitmentId }

        // this commitment's status depends on the person's current scheduled baptism data
        if (selectedStatus == null && existingCommitmentInfo != null && existingCommitmentInfo.teachingItemId == "E8B0E943E98CC245B80999C6CCA19632") {
            // The person row is read fresh so the derived status uses the current scheduled
            // baptism fields. If the person is missing, both fields are set to null.
            val personLive = getPersonDao().findById(Person::class.java, personId)
            existingCommitmentInfo.apply {
                loadedPersonScheduledBaptismDate = personLive?.scheduledBaptismDate
                loadedPersonIsScheduledBaptismOnDate = personLive?.isScheduledBaptismOnDate
            }
        }

        if (existingCommitmentInfo != null) {
            val privacyLevel = dataPrivacyService.getPrivacyLevelForPerson(personId)

            // Tracking is on for custom commitments, or when the sensitive-commitment restriction
            // check returns true for the person's privacy level. The info's own getReportingStatus
            // then derives the status from that flag.
            val trackCommitments = existingCommitmentInfo.isCustom() || existingCommitmentInfo.commitmentFollowupRestrictedForSensitiveCommitment(
                privacyLevel
            )

            autoSolvedReportingStatus =
                existingCommitmentInfo.getReportingStatus(trackCommitments)
        }
        return selectedStatus?.status
            ?: (autoSolvedReportingStatus ?: CommitmentStatus.INVITED)
    }

    /**
     * Takes the date six weeks before today by the injected clock and moves it to the start of its
     * missionary week, then converts that to milliseconds.
     */
    private fun getStartOfSixWeeksInThePast(): Long {
        return clock
            .millis()
            .toLocalDate()
            .minusWeeks(6)
            .getStartOfMissionaryWeek()
            .toMilliseconds()
    }

    /**
     * Searches back to the event's start only when that start is not in the future. A null or
     * future start falls back to the 48-hour mark taken at call time.
     */
    internal suspend fun handleAwaitingResponseEvents(
        event: Event,
        personIdsOnEvent: List<String>,
    ) {
        (event.startTime?.takeIf { it <= clock.millis() } ?: fortyEightHoursAgo)
            .also { startTimeToSearch ->
                eventDao
                    .getPreviousAwaitingResponseEvents(
                        personIds = personIdsOnEvent,
                        savedEventId = event.id,
                        startTimeCutoff = startTimeToSearch
                    )
                    .forEach {
                        // Every event the query returns for these people is marked MissedAttempted
                        // and stamped with the injected clock's time before it is saved.
                        it.eventStatus = EventVerifyStatus.MissedAttempted
                        it.updatedDate = clock.millis()
                        syncActionService.saveEntityWithAction(
                            it,
                            eventDao,
                        )
                    }
            }
    }

    /**
     * Does nothing unless PLANNING_SUGGESTION is enabled. The adjustment runs once if any person
     * who was added or removed is among the current suggestions. A null suggestion list counts as
     * empty.
     */
    internal suspend fun handlePlannedForSuggestedPerson(
        personIdsOnEvent: List<String>,
        personIdsRemoved: List<String>,
    ) {
        if (Feature.PLANNING_SUGGESTION.isEnabled()) {
            val affectedPersonIds = personIdsOnEvent + personIdsRemoved
            val currentSuggestedPersonIds = calendarService.getCurrentSuggestedPersonIds() ?: emptyList()

            if (currentSuggestedPersonIds.intersect(affectedPersonIds.toSet()).isNotEmpty()) {
                planningSuggestionService.adjustNumSuggestedAndUpdateSuggestedPeople()
            }
        }
    }

    /**
     * Acts only when an event is first created, the user has an area id, and the event is a
     * TEACHING event marked happened. Each primary-owned attendee with a dropped-investigator
     * status who belongs to another area has their household reassigned. distinct makes one call
     * per household even when several of its people attended. People with no householdId are
     * skipped.
     */
    internal suspend fun handleReassigningEventPeople(
        eventInfo: EventInfo,
        oldEvent: Event?,
    ) {
        if (oldEvent != null) {
            // Only reassign people when the event is first created, not on updates.
            return
        }
        
        // Without an area id there is no target area, so nothing is reassigned.
        val prosAreaId = userService.prosAreaId ?: return
        if (eventInfo.eventType != EventType.TEACHING || !eventInfo.happened) {
            return
        }

        eventInfo.people
            .filter { it.ownerStatus == PersonOwnerStatus.PRIMARY }
            .filter { it.status?.isDroppedInvestigator == true }
            .filter { it.prosAreaId != null && it.prosAreaId != prosAreaId }
            .mapNotNull { it.householdId }
            .distinct()
            .forEach {
                sendService.reassignHouseholdToAreaWithSameUnit(householdId = it, areaId = prosAreaId)
            }
    }

    /**
     * Reads the first value of the cached referral persons flow, so it suspends until that flow
     * emits.
     */
    internal suspend fun handleReferralList(
        personIdsOnEvent: List<String>,
        personIdsRemoved: List<String>,
    ) {
        // If the referral list persons aren't cached, skip all of this
        if (!referralListService.referralListPersonsCached) {
            return
        }

        // People added and people removed both count as changed. Comparing sets ignores duplicates
        // and order.
        val updatedPersonIds = personIdsOnEvent + personIdsRemoved

        // If any changed persons are in the referral list, the list needs to be invalidated
        val referralListPersonIds = referralListService.cachedReferralListPersonsFlow.first().map { it.id }
        if (referralListPersonIds.intersect(updatedPersonIds.toSet()).isNotEmpty()) {
            referralListService.invalidateCaches()
        }
    }

    /**
     * With no stored followup, one is created unless the status is NOT_INVITED. With a stored
     * followup, updateExistingCommitmentFollowup handles it, and deletes it on NOT_INVITED. For
     * example, KEEPING with no followup creates one whose invitedDate and keptDate are the event
     * start and whose kept is true.
     */
    private suspend fun newUpdateCommitmentFollowup(
        personId: String,
        commitmentId: String,
        eventInfo: EventInfo,
        existingCommitmentFollowupsMap: Map<String, CommitmentFollowup?>,
        existingCommitmentInfos: List<CommitmentInfo>
    ) {
        val eventTime = eventInfo.startTime
        val existingCommitmentFollowup = existingCommitmentFollowupsMap[commitmentId]

        val reportingStatus = getReportingStatus(eventInfo, personId, commitmentId, existingCommitmentInfos)

        if (existingCommitmentFollowup == null) {
            if (reportingStatus != CommitmentStatus.NOT_INVITED) {
                createCommitmentFollowup(personId, eventTime, commitmentId, reportingStatus)
            }
            return
        }

        updateExistingCommitmentFollowup(reportingStatus, existingCommitmentFollowup, eventTime)
    }

    /**
     * plannedDate is stamped from the system clock through Instant.now, not from the injected
     * clock.
     */
    private suspend fun oldUpdateCommitmentFollowup(
        personId: String,
        commitmentId: String,
        eventInfo: EventInfo,
        existingCommitmentFollowupsMap: Map<String, CommitmentFollowup?>
    ) {
        // invitedDate and plannedDate are normally mutually exclusive, this null-ification is done below
        val happened = eventInfo.happened
        val eventTime = eventInfo.startTime

        val currentTimeMillis = Instant.now().toEpochMilli()
        val existingCommitmentFollowup = existingCommitmentFollowupsMap[commitmentId]
        if (existingCommitmentFollowup != null) {
            if (!happened) {
                // commitmentFollowup exists and the event hasn't happened
                // -- add the new planned date: 'currentDate'
                existingCommitmentFollowup.plannedDate = currentTimeMillis
                syncActionService.saveEntityWithAction(existingCommitmentFollowup, getCommitmentFollowupDao())
            } else {
                // commitmentFollowup exists and the lesson happened
                // -- update invitedDate to be the lesson date if the date passed is after the existing date.
                if (eventTime != null && eventTime > (existingCommitmentFollowup.invitedDate ?: 0)) {
                    existingCommitmentFollowup.invitedDate = eventTime
                    existingCommitmentFollowup.plannedDate = null
                    syncActionService.saveEntityWithAction(existingCommitmentFollowup, getCommitmentFollowupDao())
                }
            }
        } else {
            // there is no commitmentFollowup
            val commitmentFollowup = CommitmentFollowup()
            commitmentFollowup.personId = personId
            if (!happened) {
                // if the event hasn't happened then save current date as the plannedDate
                commitmentFollowup.plannedDate = currentTimeMillis
            } else {
                // if the event has already happened then save the lesson date as invitedDate
                commitmentFollowup.invitedDate = eventTime
                commitmentFollowup.plannedDate = null
            }

            commitmentFollowup.teachingItemId = commitmentId
            syncActionService.saveEntityWithAction(commitmentFollowup, getCommitmentFollowupDao())
        }
    }

    /**
     * A new event, meaning eventInfo.eventId is null, starts as a fresh owned Event. Otherwise the
     * stored event is loaded by the eventId argument and must exist, or the non-null assertions
     * throw. Every listed field is then overwritten from eventInfo.
     */
    private suspend fun populateEventForSaving(eventInfo: EventInfo, eventId: String?, fallbackEventTitle: String?): Event {
        val event = if (eventInfo.eventId == null) {
            Event().apply { isOwner = true }
        } else {
            getEvent(eventId!!)!!
        }

        event.eventType = eventInfo.eventType
        event.isBackup = eventInfo.isBackup
        
        populateSubjectAndLessonPlan(eventInfo, event, fallbackEventTitle)

        event.contactType = eventInfo.contactType
        event.location = eventInfo.address.trimToNull()
        event.lat = eventInfo.latLong?.latitude
        event.lng = eventInfo.latLong?.longitude

        populateEventTimestamps(event, eventInfo)

        // Start and end are copied exactly as given; no clamping or ordering check happens here.
        event.startTime = eventInfo.startTime
        event.endTime = eventInfo.endTime

        event.eventStatus = eventInfo.eventStatus
        event.isConfirmed = eventInfo.isConfirmed
        populateLessonReport(eventInfo, event)
        event.isLesson = eventInfo.isLesson()
        populateReminderMinutes(eventInfo, event)
        populateMembersParticipating(eventInfo, event)
        event.nurtureTemplateId = eventInfo.nurtureMessageTemplateId
        // modBy is always set to the current user's full name at save time.
        event.modBy = userService.userDetails.fullName
        event.findingSourceId = eventInfo.findingSourceId
        event.askedForReferrals = eventInfo.askedForReferrals

        event.unitId = eventInfo.unitId
        event.localUnitActivityId = eventInfo.localUnitActivityId

        return event
    }

    /**
     * creationDate is set only for a new event, so edits keep the original value, while
     * updatedDate is refreshed on every save. Both come from the system clock, not the injected
     * clock.
     */
    private fun populateEventTimestamps(event: Event, eventInfo: EventInfo) {
        val now = LocalDateTime.now()
        val nowLong = now.toEpochMilli()
        
        if (eventInfo.eventId == null) {
            val creationDate = nowLong
            event.creationDate = creationDate
        }
        
        event.updatedDate = nowLong
    }

    private fun populateLessonReport(eventInfo: EventInfo, event: Event) {
        if ((eventInfo.eventStatus == EventVerifyStatus.Unreported) ||
            (eventInfo.happened && eventInfo.isAnyPersonNotFullAbpPrivacyLevel)) {
            // Unreported events, and happened events with any person below full ABP privacy level, keep no lesson report
            event.lessonReport = null
        } else {
            // A blank report becomes null through trimToNull.
            event.lessonReport = eventInfo.lessonReport.trimToNull()
        }
    }

    /**
     * True only when there is at least one member and at least one person whose status counts as
     * an investigator. A null status counts as not an investigator.
     */
    private fun populateMembersParticipating(eventInfo: EventInfo, event: Event) {
        if (eventInfo.members.isNotEmpty() && eventInfo.people.any { it.status?.isInvestigator == true }) {
            event.membersParticipating = true
        } else {
            event.membersParticipating = false
        }
    }

    /**
     * notificationNotApplicable, defined at the end of this file, is true for backup events, for
     * starts already in the past and for a null start. Those events get no reminder.
     */
    private fun populateReminderMinutes(eventInfo: EventInfo, event: Event) {
        if (eventInfo.notificationNotApplicable) {
            event.reminderMinutes = null
        } else {
            event.reminderMinutes = eventInfo.reminderMinutes
        }
    }

    private fun populateSubjectAndLessonPlan(eventInfo: EventInfo, event: Event, fallbackEventTitle: String?) {
        if (eventInfo.isAnyPersonNotFullAbpPrivacyLevel && eventInfo.happened) {
            // Happened events with any person below full ABP privacy level keep no subject or lesson plan
            event.subject = null
            event.lessonPlan = null
        } else {
            // A title entered by the user, clipped to 40 characters with an ellipsis, wins. A
            // blank title falls back to the people's names, and then to fallbackEventTitle.
            event.subject = eventInfo.eventTitle.trimWithEllipsis(40).trimToNull() ?: getEventTitle(eventInfo, fallbackEventTitle)
            event.lessonPlan = eventInfo.lessonPlan.trimToNull()
        }
    }
    /**
     * Runs once for each person on the event. Principles and commitments count only for TEACHING
     * events, while lesson content counts for any type. Stored items keep their rows, newly
     * selected items are created, and unselected items are deleted last. Each person who gets a
     * new item must already have a PersonEvent row on this event, since getValue throws otherwise,
     * so person rows have to be saved before this runs.
     */
    suspend fun saveTeachingItems(
        eventId: String,
        eventInfo: EventInfo,
    ) {
        val isTeaching = eventInfo.eventType == EventType.TEACHING

        val personEventMap = personEventService.getPersonEventsByEventId(eventId).associateBy { it.personId }

        eventInfo.people.map { it.id }.forEach { personId ->

            val selectedPrincipleIds = if (isTeaching) {
                eventInfo.personPrinciplesMap.getOrDefault(personId, emptyList())
                    .map { it.id }
            } else {
                emptyList()
            }

            val selectedCommitmentIds = if (isTeaching) {
                eventInfo.personCommitmentsMap.getOrDefault(personId, emptyList())
                    .map { it.id }
            } else {
                emptyList()
            }

            val selectedLessonContentIds =
                eventInfo.personContentMap.getOrDefault(personId, emptyList()).map { it.id }

            val allSelectedIds = selectedPrincipleIds + selectedCommitmentIds + selectedLessonContentIds

            val existingPersonEventsItems = personEventTeachingItemService
                .getPersonEventTeachingItemsForPersonOnEvent(personId, eventId)

            val existingPersonEventsItemIds = existingPersonEventsItems.map { it.teachingItemId }

            // getValue lookups into this map later succeed for every selected principle, because
            // the ids and the levels come from the same list.
            val principleTaughtLevels: Map<String, TaughtLevel> = if (isTeaching) {
                eventInfo.personPrinciplesMap.getOrDefault(personId, emptyList())
                    .associateBy({ it.id }, { it.taughtLevel })
            } else {
                emptyMap()
            }

            if (isTeaching) {
                // Levels on principles that are already stored are adjusted first. The creation
                // loop below only sees ids that are not stored yet, so it never touches these.
                updateTaughtLevelsOnExistingPrinciples(
                    existingPersonEventsItems,
                    selectedPrincipleIds,
                    principleTaughtLevels,
                    eventInfo
                )
            }

            var revisitPrinciple = false

            // Only newly selected items are created; existing ones are kept as they are
            allSelectedIds.filter {
                existingPersonEventsItemIds.contains(it).not()
            }
                .forEach { teachingItemId ->
                    val personEventTeachingItem = PersonEventTeachingItem()
                    personEventTeachingItem.teachingItemId = teachingItemId
                    personEventTeachingItem.personEventId = personEventMap.getValue(personId).id
                    if (isTeaching) {
                        // Before the event happens, every new item gets TAUGHT. After it happens,
                        // only principles take their chosen level; commitments and content get no
                        // taughtLevel here.
                        if (!eventInfo.happened) {
                            personEventTeachingItem.taughtLevel = TaughtLevel.TAUGHT
                        } else if (teachingItemId in selectedPrincipleIds) {
                            personEventTeachingItem.taughtLevel =
                                principleTaughtLevels.getValue(teachingItemId)
                            revisitPrinciple = revisitPrinciple ||
                                personEventTeachingItem.taughtLevel == TaughtLevel.REVISIT
                        }
                    }
                    syncActionService.saveEntityWithAction(
                        personEventTeachingItem,
                        getPersonEventTeachingItemDao(),
                    )
                }

            // The revisit training action is recorded once for each person who has at least one
            // new principle at REVISIT.
            if (revisitPrinciple) {
                TrainingItemType.REVISIT_PRINCIPLE.actionCompletedInTransaction()
            }

            // Followups are handled only for the commitments selected for this person; an empty
            // list returns straight away.
            addOrUpdateCommitmentFollowups(
                selectedCommitmentIds,
                eventInfo,
                personId
            )

            // Deletion runs last and uses the item list read at the start of this person's pass,
            // so items created above are never candidates.
            deleteRemovedEventItems(existingPersonEventsItems, allSelectedIds)
        }
    }

    /**
     * NOT_INVITED deletes the followup. Any other status clears plannedDate. KEEPING, NOT_KEEPING
     * and NO_FOLLOW_UP_NEEDED fill invitedDate only if it is empty and stamp keptDate or
     * finishedDate. The remaining statuses, such as INVITED, overwrite invitedDate with the event
     * time.
     */
    private suspend fun updateExistingCommitmentFollowup(
        reportingStatus: CommitmentStatus,
        existingCommitmentFollowup: CommitmentFollowup,
        eventDateTime: Long?,
    ) {
        when {
            reportingStatus == CommitmentStatus.NOT_INVITED -> {
                syncActionService.deleteEntityWithAction(
                    existingCommitmentFollowup,
                    getCommitmentFollowupDao()
                )
            }

            else -> {
                existingCommitmentFollowup.plannedDate = null
                when {
                    reportingStatus == CommitmentStatus.KEEPING || reportingStatus == CommitmentStatus.NOT_KEEPING -> {
                        if (existingCommitmentFollowup.invitedDate == null) {
                            existingCommitmentFollowup.invitedDate = eventDateTime
                        }
                        existingCommitmentFollowup.keptDate = eventDateTime
                        existingCommitmentFollowup.kept =
                            reportingStatus == CommitmentStatus.KEEPING
                    }

                    reportingStatus == CommitmentStatus.NO_FOLLOW_UP_NEEDED -> {
                        if (existingCommitmentFollowup.invitedDate == null) {
                            existingCommitmentFollowup.invitedDate = eventDateTime
                        }
                        existingCommitmentFollowup.finishedDate = eventDateTime
                    }

                    else -> {
                        existingCommitmentFollowup.invitedDate = eventDateTime
                    }
                }

                syncActionService.saveEntityWithAction(
                    existingCommitmentFollowup,
                    getCommitmentFollowupDao()
                )
            }
        }
    }

    /**
     * Only stored items that are still selected are touched, and each is saved only when its level
     * actually changes. Before the event happens, all of them are set to TAUGHT; after it happens,
     * each takes its level from taughtLevelMap.
     */
    private suspend fun updateTaughtLevelsOnExistingPrinciples(
        existingPersonEventsItems: List<PersonEventTeachingItem>,
        selectedPrincipleIds: List<String>,
        taughtLevelMap: Map<String, TaughtLevel>,
        eventInfo: EventInfo
    ) {
        var requiresRevisitTraining = false

        existingPersonEventsItems.filter { selectedPrincipleIds.contains(it.teachingItemId) }
            .forEach { personEventItem ->
                val taughtLevel = taughtLevelMap.getValue(personEventItem.teachingItemId)

                if (!eventInfo.happened && personEventItem.taughtLevel != TaughtLevel.TAUGHT) {
                    personEventItem.taughtLevel = TaughtLevel.TAUGHT
                    syncActionService.saveEntityWithAction(personEventItem, getPersonEventTeachingItemDao())
                } else if (eventInfo.happened && personEventItem.taughtLevel != taughtLevel) {
                    personEventItem.taughtLevel = taughtLevel
                    // Reflects only the most recently changed principle
                    requiresRevisitTraining = taughtLevel == TaughtLevel.REVISIT
                    syncActionService.saveEntityWithAction(personEventItem, getPersonEventTeachingItemDao())
                }
            }

        if (requiresRevisitTraining) {
            TrainingItemType.REVISIT_PRINCIPLE.actionCompletedInTransaction()
        }
    }

    /**
     * Checks against the person ids already on the event in any role, so someone present as a
     * member is not added again as a pupil. Rows added here carry no names, unlike the rows
     * written by savePersonEvents.
     */
    suspend fun addPeopleToEvent(eventId: String, personIds: List<String>) {
        areaBookDatabaseWrapper.runInTransaction {
            val existingPeople = personEventService.getPersonEventsByEventId(eventId).map { it.personId }
            personIds.minus(existingPeople.toSet()).forEach { personId ->
                val personEvent = PersonEvent().apply {
                    this.personId = personId
                    this.eventId = eventId
                    this.roleId = PersonEventRole.PUPIL // pupils
                }
                syncActionService.saveEntityWithAction(personEvent, getPersonEventDao())
            }
        }
    }

    /**
     * For each emission, person rows for all events are loaded in two batched calls, and then one
     * EventDto is built per event. With requireNonMemberPupils, events without a pupil whose
     * status lies outside memberStatuses are dropped, including events with no people. Without it,
     * events with no people keep empty lists.
     */
    fun getAllEventsByTimeAndEventTypesFlow(startTime: Long, endTime: Long, isOwner: Boolean, requireNonMemberPupils: Boolean, eventTypes: List<EventType>, contactTypes: List<ContactType>) =
            eventDao.findAllOwnedEventsByTimeAndEventTypes(startTime, endTime, isOwner, eventTypes, contactTypes)
                .mapLatest { eventList ->
                    val events = eventList.associateBy { it.id }

                    val eventPersons = personEventService.getPersonEventsByEventIds(events.keys.toList())

                    val eventPersonPersons = personEventService.getPersonEventPersonsByEventId(eventPersons)

                    events.mapNotNull { entry ->
                        (if (requireNonMemberPupils) {
                            eventPersonPersons[entry.key]
                                ?.takeIf { personList ->
                                    personList.any { it.roleId == PersonEventRole.PUPIL && !PersonStatus.memberStatuses.contains(it.status) }
                                }
                        } else {
                            eventPersonPersons[entry.key].orEmpty()
                        })?.let { participants ->
                            val pupils = participants.filter { it.roleId == PersonEventRole.PUPIL }
                            val others = participants.filter { it.roleId == PersonEventRole.MEMBER_PRESENT }

                            // Keying by event id and then taking values keeps a single DTO per
                            // event id.
                            Pair(
                                entry.key,
                                EventDto(
                                    entry.key,
                                    _eventType = entry.value.eventType,
                                    startDateTime = entry.value.startTime,
                                    endDateTime = entry.value.endTime,
                                    reminderMinutes = entry.value.reminderMinutes,
                                    pupils = pupils,
                                    others = others,
                                    notes = entry.value.lessonPlan.trimToNull(),
                                    eventStatus = entry.value.eventStatus,
                                    contactTypeId = entry.value.contactType,
                                    isConfirmed = entry.value.isConfirmed,
                                    location = entry.value.location,
                                    subject = entry.value.subject.trimWithEllipsis(40).trimToNull(),
                                    recurrenceId = entry.value.repeatingId,
                                    isOwner = entry.value.isOwner,
                                    latLong = entry.value.getLatLong(),
                                )
                            )
                        }
                    }.toMap()
                        .values.toList()
                }
                .flowOn(Dispatchers.IO)

    /**
     * Re-queries whenever the show-non-backup setting emits, and flatMapLatest cancels the
     * previous query.
     */
    fun getAllOwnedEventsFilteredFlow(startTime: Long, endTimeExclusive: Long) =
        calendarService.getShowNonBackupEventsFlow()
            .flatMapLatest { showNonBackupEvents ->
                getAllOwnedEventsFilteredFlowTransform(startTime, endTimeExclusive, showNonBackupEvents)
            }

    /**
     * The day runs from its midnight up to the next midnight, exclusive.
     */
    fun getAllOwnedEventsForDayFilteredFlow(date: LocalDate) =
        getAllOwnedEventsFilteredFlow(date.toMilliseconds(), date.plusDays(1).toMilliseconds())

    fun getAllOwnedEventsForDayFlow(date: LocalDate) =
        getAllOwnedEventsFlow(date.toMilliseconds(), date.plusDays(1).toMilliseconds(), showBackupEvents = true, showNonBackupEvents = true)

    /**
     * One day is added to endOfMissionaryWeek because the end bound is exclusive, so the week's
     * last day is included. first() returns a single snapshot instead of a stream.
     */
    suspend fun getAllOwnedEventsForWeekFiltered(date: LocalDate) =
        getAllOwnedEventsFilteredFlow(
            date.startOfMissionaryWeek.toMilliseconds(),
            date.endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
            .first()

    /**
     * The teaching events of the missionary week of [date] (the key indicators with lessons, such
     * as LESSON_TAUGHT_WITH_MEMBER_PRESENT, are weekly), each loaded with its people and members.
     */
    fun getLessonsInFieldFlow(keyIndicatorType: KeyIndicatorType, date: LocalDate): Flow<List<EventInfo>> =
        getAllOwnedEventsFlow(
            date.startOfMissionaryWeek.toMilliseconds(),
            date.endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            showBackupEvents = true,
            showNonBackupEvents = true,
        ).mapLatest { events ->
            events.filter { it.eventType == EventType.TEACHING }.mapNotNull { getEventInfo(it.id, null) }
        }.flowOn(Dispatchers.IO)

    fun getAllOwnedEventsWithDateBySearchTextFlow(searchText: String, sortType: SearchEventsParams.EventSortType) =
        eventDao.findAllOwnedEventsWithDateBySearchTextFlow(searchText, sortType)

    fun getAllOwnedTeachingEventsWithoutMembersParticipatingFlow(startTimeInclusive: Long, endTimeExclusive: Long) =
        eventDao.findAllOwnedTeachingEventsWithoutMembersByTimeFlow(startTimeInclusive, endTimeExclusive, false)

    /**
     * The bounds, now, the six-week start and fortyEightHoursAgo, are evaluated once when this
     * function is called. A long-lived collector therefore keeps the original bounds.
     */
    fun getAllUnreportedContactsForPastSixWeeksFlow() =
        eventDao
            .findAllUnreportedContactsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast(), fortyEightHoursAgo)
            .mapLatest { eventList ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(eventList)
            }
            .flowOn(Dispatchers.IO)

    /**
     * The same six-week window as contacts, but without the 48-hour cutoff.
     */
    fun getAllUnreportedLessonsForPastSixWeeksFlow() =
        eventDao
            .findAllUnreportedLessonsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast())
            .mapLatest { eventList ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(eventList)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Counts events across the missionary week that contains date.
     */
    fun getAskedForReferralsNumEventsFlow(date: LocalDate) =
        eventDao.countAskedForReferralsEventsFlow(
            date.startOfMissionaryWeek.toMilliseconds(),
            date.endOfMissionaryWeek.plusDays(1).toMilliseconds()
        )

    fun getAttemptedEventsForPersonAfterTimestampFlow(personId: String, start: Long) =
        eventDao.findAttemptedEventsForPersonAfterTimestampFlow(personId, start)

    fun getAttemptedEventsForPersonBetweenTimestampsFlow(personId: String, start: Long, end: Long) =
        eventDao.findAttemptedEventsForPersonBetweenTimestampsFlow(personId, start, end)

    /**
     * Written contact types start as AwaitingResponse and live ones as ContactedOrTaught. The when
     * expression has no else, so every ContactType needs a branch.
     */
    fun getAutoContactEventDefaultStatus(contactType: ContactType) = when (contactType) {
        ContactType.TEXT, ContactType.EMAIL, ContactType.WHATSAPP, ContactType.SOCIAL_MEDIA, ContactType.OTHER -> EventVerifyStatus.AwaitingResponse
        ContactType.PHONE, ContactType.IN_PERSON, ContactType.VIDEO_CALL -> EventVerifyStatus.ContactedOrTaught
    }

    /**
     * Only the written contact types offer AwaitingResponse and Communicating as choices.
     */
    fun getContactEventStatuses(contactType: ContactType) = when (contactType) {
        ContactType.TEXT, ContactType.EMAIL, ContactType.WHATSAPP, ContactType.SOCIAL_MEDIA, ContactType.OTHER -> listOf(
            EventVerifyStatus.Unreported,
            EventVerifyStatus.AwaitingResponse,
            EventVerifyStatus.Communicating,
            EventVerifyStatus.ContactedOrTaught,
            EventVerifyStatus.MissedAttempted,
            EventVerifyStatus.MissedNotAttempted,
        )
        ContactType.PHONE, ContactType.IN_PERSON, ContactType.VIDEO_CALL -> listOf(
            EventVerifyStatus.Unreported,
            EventVerifyStatus.ContactedOrTaught,
            EventVerifyStatus.MissedAttempted,
            EventVerifyStatus.MissedNotAttempted,
        )
    }

    /**
     * Uses the same bounds as getAllUnreportedContactsForPastSixWeeksFlow, so the count matches
     * that list.
     */
    fun getCountOfAllUnreportedContactsForPastSixWeeksFlow() =
        eventDao.countAllUnreportedContactsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast(), fortyEightHoursAgo)

    fun getCountOfAllUnreportedLessonsForPastSixWeeksFlow() =
        eventDao.countAllUnreportedLessonsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast())

    /**
     * A duration stored as a preference for the type wins. Otherwise attempts default to 0 minutes
     * and every other type to 30.
     */
    fun getDefaultEventDuration(eventType: EventType) = eventPreferences.getDefaultEventDuration(eventType) ?: when (eventType) {
        EventType.ATTEMPT -> 0
        else -> 30
    }

    suspend fun getEvent(eventId: String) = eventDao.findById(Event::class.java, eventId)

    fun getEventByIdFlow(eventId: String) = eventDao.findByIdFlow(eventId)

    /**
     * For example, a TEACHING event with no stored preference starting at 10:00 ends at 10:30.
     */
    fun getEventEndTimeBasedOnTypeAndStartTime(eventType: EventType, startTime: LocalTime) =
        getEventEndTimeForMinutesPastStartTime(startTime, getDefaultEventDuration(eventType))

    // Clamp to the end of the day when adding the minutes would wrap past midnight
    fun getEventEndTimeForMinutesPastStartTime(startTime: LocalTime, minutes: Int): LocalTime =
        if (startTime.plusMinutes(minutes.toLong()).isBefore(startTime)) {
            // For example, 23:45 plus 30 minutes gives 00:15, which is before 23:45, so 23:59 is
            // returned.
            MAX_END_TIME
        } else {
            startTime.plusMinutes(minutes.toLong())
        }

    /**
     * A one-shot read of the first combined value. It is null when no event has this id.
     */
    suspend fun getEventInfo(eventId: String, progressRecordString: String?) =
        getEventInfoFlow(eventId, progressRecordString).first()

    /**
     * Emits again when the event row or its person rows change. Person details are read once per
     * emission with first(), so a change to a person's own details alone does not trigger a new
     * value.
     */
    fun getEventInfoFlow(eventId: String, progressRecordString: String?) =
        combine(
            eventDao.findByIdFlow(eventId),
            personEventService.getPersonEventsByEventIdFlow(eventId),
        ) { event, personEvents ->
            event?.let {
                val personEventPersonFlow = personEventService.getPersonEventPersonsFlow(personEvents).first()
                // Pupils flagged isHideMemberProgress are left out of people; members are not
                // filtered this way.
                val leaders = personEventPersonFlow.filter { it.roleId == PersonEventRole.PUPIL && !it.isHideMemberProgress }
                val members = personEventPersonFlow.filter { it.roleId == PersonEventRole.MEMBER_PRESENT }

                EventInfo(
                    eventId = event.id,
                    eventType = event.eventType,
                    startTime = event.startTime,
                    endTime = event.endTime,
                    reminderMinutes = event.reminderMinutes,
                    people = leaders.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)),
                    members = members.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)),
                    lessonPlan = event.lessonPlan.trimToNull(),
                    isBackup = event.isBackup,
                    eventStatus = event.eventStatus,
                    isConfirmed = event.isConfirmed,
                    contactType = event.contactType,
                    address = event.location,
                    lessonReport = event.lessonReport.trimToNull(),
                    eventTitle = event.subject.trimWithEllipsis(40).trimToNull(),
                    repeatingId = event.repeatingId,
                    isOwner = event.isOwner,
                    modBy = getAdjustedModifiedBy(event.modBy, progressRecordString),
                    isAnyPersonNotFullAbpPrivacyLevel = dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(leaders.map { it.id } + members.map { it.id }),
                    nurtureMessageTemplateId = event.nurtureTemplateId,
                    creationDate = event.creationDate,
                    updatedDate = event.updatedDate,
                    findingSourceId = event.findingSourceId,
                    askedForReferrals = event.askedForReferrals,
                    latLong = event.getLatLong(),
                    unitId = event.unitId,
                    localUnitActivityId = event.localUnitActivityId,
                )
            }
        }.flowOn(Dispatchers.IO)

    suspend fun getEventsNotifiedAtTime(nextNotificationTime: Long) =
        eventDao.findEventsNotifiedAtTime(nextNotificationTime)

    /**
     * confirmationDate is passed as the first millisecond of the following day; a null
     * confirmationDate stays null.
     */
    suspend fun getEventsOrderedByLatestForPersonAndEventItemId(
        personId: String,
        teachingItemId: String,
        preBaptismMode: Boolean,
        confirmationDate: LocalDate?,
    ) =
        eventDao.findEventsOrderedByLatestByPersonIdAndEventItemId(
            personId,
            teachingItemId,
            preBaptismMode,
            confirmationDate?.plusDays(1)?.toMilliseconds(),
        )

    /**
     * Without an area id the count is a constant 0. Otherwise the window runs from now to the end
     * of next missionary week, exclusive of the following day.
     */
    fun getFutureEventsCountForInterestedPeopleFlow() =
        if (userService.prosAreaId == null) {
            flowOf(0)
        } else {
            eventDao.countFutureEventsForInterestedPeople(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                listOf(EventType.TEACHING, EventType.ATTEMPT),
                userService.prosAreaId!!,
            )
        }

    /**
     * Rounds down to the half hour using the injected clock. For example, 14:45 gives 14:30 and
     * 14:10 gives 14:00.
     */
    fun getStartTimeForNewEventInPast(): LocalDateTime {
        val currentDateTime = clock.millis().toLocalDateTime()
        val currentDate = currentDateTime.toLocalDate()

        return when {
            currentDateTime.minute >= 30 -> currentDate.atTime(currentDateTime.hour, 30)
            else -> currentDate.atTime(currentDateTime.hour, 0)
        }
    }

    /**
     * Routes to the shared helper with only a date; null or zero means today.
     */
    fun getStartTimeForNewEventOnSpecificDate(startDateMillis: Long?): LocalDateTime =
        getStartTimeForNewEvent(null, startDateMillis)

    /**
     * Routes to the shared helper with only a time; a non-zero value is returned as is.
     */
    fun getStartTimeForNewEventAtSpecificTime(startTimeMillis: Long?): LocalDateTime =
        getStartTimeForNewEvent(startTimeMillis, null)

    /**
     * The first id the DAO returns, or null when there is none.
     */
    suspend fun getUnreportedContactEventIdForPersonToday(personId: String): String? =
        eventDao.findAllUnreportedContactEventIdsForPersonToday(personId).firstOrNull()

    /**
     * A missing start or end never counts as a conflict, and the DAO is not queried. eventId may
     * be null for an event that has not been saved yet.
     */
    suspend fun hasConflictingEvent(eventId: String?, startTime: Long?, endTime: Long?): Boolean =
        if (startTime == null || endTime == null) {
            false
        } else {
            eventDao.hasConflictingEvent(eventId, startTime, endTime)
        }

    /**
     * Deletes the person's row in whatever role the DAO returns; when the person is not on the
     * event, nothing happens.
     */
    suspend fun removePersonFromEvent(eventId: String, personId: String) {
        areaBookDatabaseWrapper.runInTransaction {
            personEventService.getPersonEventByEventIdAndPersonIdFlow(eventId, personId)
                .first()
                ?.let {
                    syncActionService.deleteEntityWithAction(it, getPersonEventDao())
                }
        }
    }

    /**
     * The window runs from now by the system clock to the end of next missionary week, exclusive
     * of the following day, as do the future-event queries below.
     */
    fun getFutureFindingActivitiesCountFlow(): Flow<Int> {
        return eventDao.countFutureFindingEventsFlow(
            Instant.now().toEpochMilli(),
            LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
    }

    fun getFutureFindingEventsFlow(): Flow<List<Event>> {
        return eventDao.findFutureFindingEventsFlow(
            Instant.now().toEpochMilli(),
            LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
    }

    /**
     * Without an area id this returns a constant 0 instead of querying.
     */
    fun getFutureTeachingEventsCountFlow(): Flow<Int> {
        return if (userService.prosAreaId == null) {
            flowOf(0)
        } else {
            eventDao.countFutureTeachingEventsFlow(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                userService.prosAreaId!!,
            )
        }
    }

    /**
     * Without an area id this returns a constant empty list instead of querying.
     */
    fun getFutureTeachingEventsFlow(): Flow<List<Event>> {
        return if (userService.prosAreaId == null) {
            flowOf(emptyList())
        } else {
            eventDao.findFutureTeachingEventsFlow(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                userService.prosAreaId!!,
            )
        }
    }

    suspend fun getNextEventNotificationTimeAfterNow(): Long? =
        eventDao.findNextEventNotificationTimeAfterNow(Instant.now().toEpochMilli())

    suspend fun getNextLesson(personId: String): Event? =
        eventDao.findNextLessonForPerson(personId, Instant.now().toEpochMilli())

    fun getNumEventsWithAskedForReferralsToggleFlow(
        date: LocalDate,
    ): Flow<Int> {
        return eventDao.countNumEventsWithAskedForReferralsToggleFlow(
            date.startOfMissionaryWeek.toMilliseconds(),
            date.endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            Instant.now().toEpochMilli(),
        )
    }

    /**
     * Unlike the area-scoped queries below, this one runs without checking for an area id.
     */
    fun getPersonIdsWithFutureEventsForGroupFlow(predefinedGroupId: Long): Flow<List<String>> {
        return eventDao.findPersonIdsWithEventsForGroup(predefinedGroupId, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds())
    }

    /**
     * This and the next four functions return a constant empty list when no area id is set, and
     * otherwise pass it to the DAO.
     */
    fun getPersonIdsWithFutureEventsForOtherPeopleBeingTaughtFlow(): Flow<List<String>> =
        if (userService.prosAreaId == null) {
            flowOf(emptyList())
        } else {
            eventDao.findPersonIdsWithFutureEventsForOtherPeopleBeingTaught(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                userService.prosAreaId!!,
            )
        }

    fun getPersonIdsWithFutureEventsForRecentlyAttendedSacrament(): Flow<List<String>> =
        if (userService.prosAreaId == null) {
            flowOf(emptyList())
        } else {
            eventDao.findPersonIdsWithEventsForRecentlyAttendedSacrament(Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.prosAreaId!!)
        }

    fun getPersonIdsWithFutureEventsForStatusFlow(status: PersonStatus): Flow<List<String>> =
        if (userService.prosAreaId == null) {
            flowOf(emptyList())
        } else {
            eventDao.findPersonIdsWithFutureEventsForStatus(status, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.prosAreaId!!)
        }

    fun getPersonIdsWithFutureEventsForStoppedTeachingPersonsFlow(): Flow<List<String>> =
        if (userService.prosAreaId == null) {
            flowOf(emptyList())
        } else {
            // The set of dropped statuses is handed to the DAO together with the future window.
            eventDao.findPersonIdsWithEventsForStatuses(PersonStatus.droppedStatuses, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.prosAreaId!!)
        }

    fun getPersonIdsWithFutureEventsWithBaptismalDateFlow(): Flow<List<String>> =
        if (userService.prosAreaId == null) {
            flowOf(emptyList())
        } else {
            eventDao.findPersonIdsWithEventsForWithBaptismalDate(Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.prosAreaId!!)
        }

    /**
     * Events without a repeatingId are keyed by their own id, so each one is kept.
     */
    fun getFutureEventsForPersonFlow(personId: String): Flow<List<Event>> =
        eventDao.findFutureEventsForPersonFlow(personId, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds())
            .mapLatest {
                // Only the earliest event of each repeating series is kept
                repeatingEventService.loadIsEndOfSeriesOnEvents(it.sortedBy { event -> event.startTime }.distinctBy { event -> event.repeatingId ?: event.id })
            }.flowOn(Dispatchers.IO)

    /**
     * The lower bound is the end of the missionary week two weeks back, exclusive of the following
     * day; now is passed as the second bound. Series-end information is loaded before the list is
     * returned.
     */
    suspend fun getUnreportedAndFutureEventsForPerson(personId: String): List<Event> =
        repeatingEventService.loadIsEndOfSeriesOnEvents(eventDao.findUnreportedAndFutureEventsForPerson(personId, LocalDate.now().minusWeeks(2).endOfMissionaryWeek.plusDays(1).toMilliseconds(), Instant.now().toEpochMilli()))

    /**
     * The stored event is read before populateEventForSaving so that analytics can compare old and
     * new fields. Analytics are posted before the transaction, so they fire even if the write then
     * fails. The returned value is the event that was built.
     */
    suspend fun saveEvent(
        eventInfo: EventInfo,
        quickNoteId: String?,
        fallbackEventTitle: String?
    ): Event {
        val eventId = eventInfo.eventId
        val originalEvent = eventId?.let { eventDao.findById(Event::class.java, it) }

        val event = populateEventForSaving(eventInfo, eventInfo.eventId, fallbackEventTitle)

        // post analytics events if:
        // - originalEvent == null && title or lesson is not empty
        // - or changed

        if (originalEvent != null && originalEvent.contactType != event.contactType)
            Analytics.postEvent(EventContactTypeChangedAnalyticEvent(event.eventType, event.contactType))

        if (originalEvent != null && originalEvent.startTime != event.startTime)
            Analytics.postEvent(EventStartTimeChangedAnalyticEvent(eventInfo.eventType))

        // For a new event, the raw title from eventInfo is checked; for an edit, the clipped
        // stored subject is compared with the new one.
        if ((originalEvent == null && !eventInfo.eventTitle.isNullOrEmpty()) ||
            (originalEvent != null && originalEvent.subject != event.subject)
        ) {
            Analytics.postEvent(EventTitleUpdatedAnalyticEvent(eventInfo))
        }

        if ((originalEvent == null && !eventInfo.lessonPlan.isNullOrEmpty()) ||
            (originalEvent != null && originalEvent.lessonPlan != event.lessonPlan)
        ) {
            Analytics.postEvent(EventDescriptionUpdatedAnalyticEvent(eventInfo))
        }

        areaBookDatabaseWrapper.runInTransaction { saveEventTransaction(originalEvent, event, eventInfo, quickNoteId) }
        return event
    }

    /**
     * Keeps the duration, moves the start to newDateTime and clamps the end to the last moment of
     * the start day. For example, a two-hour event moved to 23:00 ends at the end of that day
     * instead of at 01:00. Moving the event into the future, by the system clock, resets its
     * status to Unreported; moving it into the past keeps the status.
     */
    suspend fun updateEventTime(
        event: Event,
        newDateTime: LocalDateTime,
        updateFutureRepeatingEvents: Boolean
    ) {
        val timeDuration = event.getDuration()

        event.startTime = newDateTime.toMilliseconds()
        event.endTime = newDateTime.plus(timeDuration).toMilliseconds()
        // keep the event from running past the end of its day
        if (event.endTime!!.toLocalDate() != newDateTime.toLocalDate()) {
            event.endTime = newDateTime.toLocalDate().atTime(LocalTime.MAX).toMilliseconds()
        }
        if (event.startTime!!.toLocalDateTime() > java.time.LocalDateTime.now()) {
            event.eventStatus = EventVerifyStatus.Unreported
        }

        suspend fun updateEventTimeTransaction() {
            // Saved with eventDao.save directly, not through syncActionService.
            eventDao.save(event)

            if (updateFutureRepeatingEvents) {
                event.repeatingId?.let { repeatingId ->
                    val eventStart = event.startTime!!.toLocalDateTime()
                    // Only series events that start strictly after the new start are changed. Each
                    // keeps its own date, takes the new time of day, and gets an end equal to its
                    // start plus the edited event's duration.
                    val foundEvents =
                        eventDao.findAllRepeatingEventsAtAndAfterThisDate(repeatingId, event.startTime!!)
                    foundEvents
                        .filter {
                            it.startTime!!.toLocalDateTime().isAfter(eventStart)
                        }.forEach { futureEvent ->
                            futureEvent.startTime = futureEvent.startTime!!.toLocalDateTime()
                                .toLocalDate()
                                .atTime(eventStart.toLocalTime())
                                .toMilliseconds()
                            futureEvent.endTime = futureEvent.startTime!!.toLocalDateTime()
                                .plus(event.getDuration())
                                .toMilliseconds()

                            eventDao.save(futureEvent)
                        }
                }
            }
        }

        areaBookDatabaseWrapper.runInTransaction {
            updateEventTimeTransaction()
        }
    }

}

private const val MAX_EVENT_TITLE_BYTES = 40

/**
 * True for backup events, for a start before now by the system clock, and for a null start.
 */
val EventInfo.notificationNotApplicable: Boolean
    get() = isBackup || startTime?.let { it < Instant.now().toEpochMilli() } ?: true
