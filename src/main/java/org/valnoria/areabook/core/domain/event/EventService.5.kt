package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.extensions.trimWithEllipsis
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventTeachingItem

class EventService(
    private val syncActionService: SyncActionService,
    private val personEventService: PersonEventService,
    private val calendarService: CalendarService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
)
{
    private suspend fun updateTaughtLevelsOnExistingPrinciples(
        existingPersonEventsItems: List<PersonEventTeachingItem>,
        selectedPrincipleIds: List<String>,
        taughtLevelMap: Map<String, TaughtLevel>,
        eventInfo: EventInfo
    ) {
        var requiresRevisitTraining = false

        // Every selected id must be a key in taughtLevelMap, because getValue throws
        // NoSuchElementException for a missing key.
        existingPersonEventsItems.filter { selectedPrincipleIds.contains(it.teachingItemId) }
            .forEach { personEventItem ->
                val taughtLevel = taughtLevelMap.getValue(personEventItem.teachingItemId)

                // For an event that has not happened, each selected existing principle is forced
                // to TAUGHT and the level from the map is ignored.
                if (!eventInfo.happened && personEventItem.taughtLevel != TaughtLevel.TAUGHT) {
                    personEventItem.taughtLevel = TaughtLevel.TAUGHT
                    syncActionService.saveEntityWithAction(personEventItem, personEventTeachingItemDao)
                } else if (personEventItem.taughtLevel != taughtLevel) {
                    personEventItem.taughtLevel = taughtLevel
                    // Reflects only the most recently changed principle
                    requiresRevisitTraining = taughtLevel == TaughtLevel.REVISIT
                    syncActionService.saveEntityWithAction(personEventItem, personEventTeachingItemDao)
                }
            }

        // Revisit training is recorded at most once per call, and only if the last changed
        // principle was set to REVISIT.
        if (requiresRevisitTraining) {
            actionCompletedInTransaction(TrainingItemType.REVISIT_PRINCIPLE)
        }
    }

    suspend fun addPeopleToEvent(eventId: String, personIds: List<String>) {
        // The check for people already linked and the inserts run in one transaction, so a
        // concurrent add cannot slip in between them.
        areaBookDatabaseWrapper.runInTransaction {
            val existingPeople = personEventService.getPersonEventsByEventId(eventId).map { it.personId }
            // People already linked to the event are skipped, so adding them again does nothing.
            personIds.minus(existingPeople.toSet()).forEach { personId ->
                val personEvent = PersonEvent().apply {
                    this.personId = personId
                    this.eventId = eventId
                    this.roleId = 1 // pupils
                }
                syncActionService.saveEntityWithAction(personEvent, personEventDao)
            }
        }
    }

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
                                    personList.any { it.roleId == 1 && !PersonStatus.memberStatuses.contains(it.status) }
                                }
                        } else {
                            // Without the filter, an event with no people is still kept, with
                            // empty pupil and other lists.
                            eventPersonPersons[entry.key].orEmpty()
                        })?.let { participants ->
                            val pupils = participants.filter { it.roleId == 1 }
                            // Participants with a roleId other than 1 or 2 appear in neither list.
                            val others = participants.filter { it.roleId == 2 }

                            Pair(
                                entry.key,
                                EventInfo(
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
                                    latLong = entry.value.latLong,
                                )
                            )
                        }
                    }.toMap()
                        .values.toList()
                }
                .flowOn(Dispatchers.IO)

    /**
     * The end bound is exclusive. Backup events are always shown, and the query restarts whenever
     * the non-backup setting changes.
     */
    fun getAllOwnedEventsFilteredFlow(startTime: Long, endTimeExclusive: Long) =
        calendarService.getShowNonBackupEventsFlow()
            .flatMapLatest { showNonBackupEvents ->
                getAllOwnedEventsFlow(startTime, endTimeExclusive, showBackupEvents = true, showNonBackupEvents = showNonBackupEvents)
            }

    fun getAllOwnedEventsForDayFilteredFlow(date: LocalDate) =
        getAllOwnedEventsFilteredFlow(date.toMilliseconds(), date.plusDays(1).toMilliseconds())

    fun getAllOwnedEventsForDayFlow(date: LocalDate) =
        getAllOwnedEventsFlow(date.toMilliseconds(), date.plusDays(1).toMilliseconds(), showBackupEvents = true, showNonBackupEvents = true)

    /**
     * One day is added to the week's last day so the exclusive end still covers that whole day.
     * first() takes a single snapshot.
     */
    suspend fun getAllOwnedEventsForWeekFiltered(date: LocalDate) =
        getAllOwnedEventsFilteredFlow(
            date.startOfMissionaryWeek.toMilliseconds(),
            date.endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
            .first()
}
