package org.valnoria.areabook.core.domain.event

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.SearchEventsParams
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.extensions.trimWithEllipsis
import org.valnoria.areabook.database.entities.Event

class EventService @Inject constructor(
    private val clock: Clock,
    private val repeatingEventService: RepeatingEventService,
    private val personEventService: PersonEventService,
    private val dataPrivacyService: DataPrivacyService,
    private val settingsService: SettingsService,
    private val userService: UserService,
    private val eventPreferences: EventPreferences,
    private val fortyEightHoursAgo: Long,
) {

    fun getAllOwnedEventsWithDateBySearchTextFlow(searchText: String, sortType: SearchEventsParams.EventSortType) =
        eventDao.findAllOwnedEventsWithDateBySearchTextFlow(searchText, sortType)

    fun getAllOwnedTeachingEventsWithoutMembersParticipatingFlow(startTimeInclusive: Long, endTimeExclusive: Long) =
        eventDao.findAllOwnedTeachingEventsWithoutMembersByTimeFlow(startTimeInclusive, endTimeExclusive, false)

    /**
     * Contacts are also limited by fortyEightHoursAgo; the lesson queries below are not. mapLatest
     * drops an unfinished series lookup when a newer list arrives.
     */
    fun getAllUnreportedContactsForPastSixWeeksFlow() =
        eventDao
            .findAllUnreportedContactsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast(), fortyEightHoursAgo)
            .mapLatest { eventList ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(eventList)
            }
            .flowOn(Dispatchers.IO)

    fun getAllUnreportedLessonsForPastSixWeeksFlow() =
        eventDao
            .findAllUnreportedLessonsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast())
            .mapLatest { eventList ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(eventList)
            }
            .flowOn(Dispatchers.IO)

    /**
     * The upper bound is moved one day past the week's last day so events on that day are counted.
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

    fun getAutoContactEventDefaultStatus(contactType: ContactType) = when (contactType) {
        // Messaging-style channels start out awaiting a reply; live channels count as contacted at
        // once.
        ContactType.TEXT, ContactType.EMAIL, ContactType.WHATSAPP, ContactType.SOCIAL_MEDIA, ContactType.OTHER -> EventVerifyStatus.AwaitingResponse
        ContactType.PHONE, ContactType.IN_PERSON, ContactType.VIDEO_CALL -> EventVerifyStatus.ContactedOrTaught
    }

    fun getContactEventStatuses(contactType: ContactType) = when (contactType) {
        // Messaging-style channels add the AwaitingResponse and Communicating steps that live
        // channels never use.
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

    fun getCountOfAllUnreportedContactsForPastSixWeeksFlow() =
        eventDao.countAllUnreportedContactsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast(), fortyEightHoursAgo)

    fun getCountOfAllUnreportedLessonsForPastSixWeeksFlow() =
        eventDao.countAllUnreportedLessonsWithinRangeFlow(clock.millis(), getStartOfSixWeeksInThePast())

    /**
     * A stored preference wins; otherwise attempts last 0 minutes and every other type 30.
     */
    fun getDefaultEventDuration(eventType: EventType) = eventPreferences.getDefaultEventDuration(eventType) ?: when (eventType) {
        EventType.ATTEMPT -> 0
        else -> 30
    }

    suspend fun getEvent(eventId: String) = eventDao.findById(Event::class.java, eventId)

    fun getEventByIdFlow(eventId: String) = eventDao.findByIdFlow(eventId)

    fun getEventEndTimeBasedOnTypeAndStartTime(eventType: EventType, startTime: LocalTime) =
        getEventEndTimeForMinutesPastStartTime(startTime, getDefaultEventDuration(eventType))

    // Clamp to the end of the day when adding the minutes would wrap past midnight
    fun getEventEndTimeForMinutesPastStartTime(startTime: LocalTime, minutes: Int): LocalTime =
        if (startTime.plusMinutes(minutes.toLong()).isBefore(startTime)) {
            // Adding minutes to a LocalTime wraps past midnight, e.g. 23:45 plus 30 gives 00:15,
            // which is before 23:45, so the end time is pinned to 23:59.
            MAX_END_TIME
        } else {
            startTime.plusMinutes(minutes.toLong())
        }

    /**
     * Returns the first emission, which is null when no event has this id.
     */
    suspend fun getEventInfo(eventId: String, progressRecordString: String?) =
        getEventInfoFlow(eventId, progressRecordString).first()

    fun getEventInfoFlow(eventId: String, progressRecordString: String?) =
        combine(
            eventDao.findByIdFlow(eventId),
            personEventService.getPersonEventsByEventIdFlow(eventId),
        ) { event, personEvents ->
            event?.let {
                // first() takes a single snapshot of the persons, so this block runs again only
                // when the event row or its person-event links emit.
                val personEventPersonFlow = personEventService.getPersonEventPersonsFlow(personEvents).first()
                // Leaders are role 1 minus anyone with hidden member progress; members are role 2.
                // Any other role id is in neither list.
                val leaders = personEventPersonFlow.filter { it.roleId == 1 && !it.isHideMemberProgress }
                val members = personEventPersonFlow.filter { it.roleId == 2 }

                EventInfo(
                    id = event.id,
                    eventType = event.eventType,
                    startTime = event.startTime,
                    endTime = event.endTime,
                    reminderMinutesPastMidnight = event.reminderMinutes,
                    leaders = leaders.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)),
                    members = members.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)),
                    lessonPlan = event.lessonPlan.trimToNull(),
                    isBackup = event.isBackup,
                    eventStatus = event.eventStatus,
                    isConfirmed = event.isConfirmed,
                    contactType = event.contactType,
                    location = event.location,
                    lessonReport = event.lessonReport.trimToNull(),
                    subject = event.subject.trimWithEllipsis(40).trimToNull(),
                    repeatingId = event.repeatingId,
                    isOwner = event.isOwner,
                    modifiedBy = getAdjustedModifiedBy(event.modBy, progressRecordString),
                    isNotFullAbp = dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(leaders.map { it.id } + members.map { it.id }),
                    nurtureTemplateId = event.nurtureTemplateId,
                    creationDate = event.creationDate,
                    updatedDate = event.updatedDate,
                    findingSourceId = event.findingSourceId,
                    askedForReferrals = event.askedForReferrals,
                    latLong = event.latLong,
                    unitId = event.unitId,
                    localUnitActivityId = event.localUnitActivityId,
                )
            }
        }.flowOn(Dispatchers.IO)

    suspend fun getEventsNotifiedAtTime(nextNotificationTime: Long) =
        eventDao.findEventsNotifiedAtTime(nextNotificationTime)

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

    fun getFutureEventsCountForInterestedPeopleFlow() =
        if (userService.prosAreaId == null) {
            flowOf(0)
        } else {
            // The window runs from now up to the day after the end of next missionary week.
            eventDao.countFutureEventsForInterestedPeople(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                listOf(EventType.TEACHING, EventType.ATTEMPT),
                userService.prosAreaId!!,
            )
        }

    fun getPastReferralsByTimestampFlow(timestamp: Long) = eventDao.findPastReferralsByTimestampFlow(timestamp)

    /**
     * Six weeks back, then snapped to the start of that missionary week, so the range can cover
     * more than 42 days.
     */
    private fun getStartOfSixWeeksInThePast() = LocalDate.now().minusWeeks(6).startOfMissionaryWeek.toMilliseconds()

    suspend fun countAllEvents() = eventDao.countAllEvents()

    suspend fun deleteAllEventsWithCreator(creator: String) = eventDao.deleteAllEventsWithCreator(creator)

    suspend fun deleteAllEventsWithCreatorAndRepeatingId(creator: String, repeatingId: String) =
        eventDao.deleteAllEventsWithCreatorAndRepeatingId(creator, repeatingId)

    suspend fun deleteAllEventsWithCreatorInDateRange(creator: String, startTime: Long, endTime: Long) =
        eventDao.deleteAllEventsWithCreatorInDateRange(creator, startTime, endTime)

    suspend fun deleteAllEventsWithCreatorInDateRangeAndRepeatingId(creator: String, startTime: Long, endTime: Long, repeatingId: String) =
        eventDao.deleteAllEventsWithCreatorInDateRangeAndRepeatingId(creator, startTime, endTime, repeatingId)

    suspend fun deleteEventsWithIds(eventIds: List<String>) =
        eventDao.deleteEventsWithIds(eventIds)

    fun updateLocalUnitActivityForEventsWithOldId(newId: String, oldId: String) =
        eventDao.updateLocalUnitActivityForEventsWithOldId(newId, oldId)

    fun updateUnitForEventsWithOldId(newId: String?, oldId: String) =
        eventDao.updateUnitForEventsWithOldId(newId, oldId)

    suspend fun updateAssignedUnitForEvent(eventId: String, unitId: String?) =
        Event().apply {
            id = eventId
            this.unitId = unitId
        }.update()

    suspend fun updateEventStatus(eventId: String, eventStatus: EventVerifyStatus, isApproved: Boolean) {
        val eventFromDb = findById(eventId)
        // replace() is given a fresh Event, so creationDate is copied from the stored row. Fields
        // not set here keep Event()'s defaults in the object written.
        Event().apply {
            id = eventId
            this.eventStatus = eventStatus
            this.creationDate = eventFromDb.creationDate
            this.isApproved = isApproved
        }.replace()
    }

    suspend fun updateEventReportDirtyStatus(eventId: String, isDirty: Boolean) =
        Event().apply {
            id = eventId
            this.isReportDirty = isDirty
        }.update()

    companion object {
        private val MAX_END_TIME = LocalTime.of(23, 59)
    }

}
