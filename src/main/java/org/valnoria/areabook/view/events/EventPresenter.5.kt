package org.valnoria.areabook.view.events

import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.PersonEventPerson
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.event.PersonEventService
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

/**
 * Presenter for an event screen; splits the event's people into "members" and everyone else and
 * binds each list to the view.
 */
class EventPresenter(
    private val eventService: EventService,
    private val personEventService: PersonEventService,
    private val personService: PersonService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val eventNotificationService: EventNotificationService,
    private val settingsService: SettingsService,
) : PersonSelectionEditPresenter(), EventReportStatusListener, EventPersonTaughtListener, EventPersonContactedListener,
    GVSGPersonHeaderListener {

    private lateinit var eventRouter: EventRouter
    private lateinit var eventView: EventView

    private val eventPeoplePersonIds = arrayListOf<String>()
    private val eventMembersPersonIds = arrayListOf<String>()

    var teachingEventPersons: List<TeachingEventPerson> = listOf<TeachingEventPerson>()
    /**
     * Completed after teaching people are loaded and bound. A CompletableDeferred completes only
     * once, so later calls to complete have no effect.
     */
    var teachingEventPersonsCompletable = CompletableDeferred<Unit>()

    suspend fun getEventInfoForNewEvent(): EventInfo {
        val eventStartDateTime = eventStartDateTimeForNewEvent
        // Falls back to UNREPORTED when the router supplies no status.
        val eventStatus = eventRouter.eventStatus ?: EventStatus.UNREPORTED
        val startDate = eventStartDateTime.toLocalDate()
        val eventEndTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, eventStartDateTime.toLocalTime())

        return EventInfo(
            null,
            eventType = eventType,
            startDate = startDate,
            startTime = eventStartDateTime.toLocalTime(),
            endTime = eventEndTime,
            eventNotificationTime = eventNotificationService.getDefaultEventNotificationTime(),
            eventPeople = emptyList(),
            eventMembers = emptyList(),
            null,
            manualTimeOverride = false,
            status = eventStatus,
            null,
            defaultContactType = eventRouter.initialContactType ?: settingsService.defaultContactType,
            null,
            hasMemberConflict = eventService.hasConflictingEvent(null, eventStartDateTime.toMilliseconds(), eventEndTime.atDate(startDate).toMilliseconds())
        )
    }

    override suspend fun loadPersonIds() {
        // With no event id, both id lists are left as they are.
        val eventId = eventRouter.eventId ?: return
        val personEvents = personEventService.getPersonEventsByEventId(eventId)
        // Cleared before refilling so that repeated loads do not duplicate ids.
        eventPeoplePersonIds.clear()
        eventMembersPersonIds.clear()
        personEvents.forEach { personEvent ->
                // Role id 2 marks an event member
                if (personEvent.roleId == 2) {
                    eventMembersPersonIds.add(personEvent.personId)
                } else {
                    eventPeoplePersonIds.add(personEvent.personId)
                }
            }
    }

    suspend fun getPersonEvents() = eventRouter.eventId?.let { personEventService.getPersonEventsByEventId(it) } ?: emptyList()

    /**
     * Any type other than "members", including null, selects the event-people list.
     */
    override fun getPersonIdsByType(type: String?): List<String> = if (type == "members") eventMembersPersonIds else eventPeoplePersonIds

    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> {
        // Copied so the ids stay fixed while the calls below suspend.
        val personIds = getPersonIdsByType(type).toList()
        val personsMap = personService.getPeopleByIds(personIds).map { it.id to it }.toMap()
        // If a person has several person events, toMap keeps the last one.
        val personEventsMap = personEvents.map { (it.personId to it) }.toMap()
        // Follows the order of the ids; a missing person or person event is passed as null.
        return personIds.map { PersonEventPerson(personsMap[it], personEventsMap[it]) }
    }

    override fun isExcludeInvestigators(type: String?) = type == "members"
    override fun isExcludeHideMemberProgress(type: String?) = type != "members"

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        when(type) {
            "members" -> eventView.bindEventMembers(persons)
            else -> {
                when(eventRouter.eventType) {
                    EventType.TEACHING -> {
                        // Clears the list now; teaching people are bound once loading finishes.
                        eventView.bindEventPeople(emptyList())
                        handleTeachingEventPeople(persons)
                    }
                    EventType.ATTEMPT -> {
                        // Clears the list now; contact people are bound by
                        // handleContactEventPeople.
                        eventView.bindEventPeople(emptyList())
                        handleContactEventPeople(persons)
                    }
                    else -> eventView.bindEventPeople(persons)
                }
            }
        }
    }

    private fun handleTeachingEventPeople(persons: List<PersonFullNameAndStatusContainer>) {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(eventView,
            { loadTeachingEventPersons(persons) },
            {
                teachingEventPersons = it
                bindTeachingEventPeople()
                teachingEventPersonsCompletable.complete(Unit)
            },
            {
                Logs.e("Error loading teaching people on event", it)
                eventView.showLoadingError()
            },
            this,
            true)
    }

}
