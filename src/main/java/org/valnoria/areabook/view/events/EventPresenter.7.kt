package org.valnoria.areabook.view.events

import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.analytics.events.EventBackupToggledAnalyticEvent
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.event.TeachingItemService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener

class EventPresenter(
    eventService: EventService,
    teachingItemService: TeachingItemService
) :
    PersonSelectionEditPresenter(),
    EventReportStatusListener,
    EventPersonTaughtListener,
    EventPersonContactedListener,
    GVSGPersonHeaderListener {

    private lateinit var eventRouter: EventRouter

    internal lateinit var eventView: EventView

    private var repeatingId: String? = null

    private var savedSelectedContentMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    private val eventService: EventService = eventService
    internal val teachingItemService: TeachingItemService = teachingItemService

    private var eventPeoplePersonIds: ArrayList<String> = arrayListOf()
    private var removedEventPeoplePersonIds: ArrayList<String> = arrayListOf()
    private var eventMembersPersonIds: ArrayList<String> = arrayListOf()

    private var dateInitiallySet = false

    suspend fun loadContactEventPersons(persons: List<PersonFullNameAndStatusContainer>): List<ContactEventPerson> {
        // An id for an edited event wins over a rescheduled one, which wins over a duplicated one.
        // If none is set, the event is new and has no stored teaching items.
        val eventId = eventRouter.eventId
            ?: eventRouter.rescheduledEventId
            ?: eventRouter.duplicatedEventId

        val teachingItems = if (eventId == null) {
            listOf()
        } else {
            // A null result from the service is treated the same as no teaching items.
            teachingItemService.getAllTeachingItemsForPersonsOnEvent(eventId) ?: listOf()
        }
        val teachingItemsByPerson = teachingItems.groupBy { it.personId }

        return persons.map { person ->
            ContactEventPerson(
                person = person,
                // Saved selections take precedence over the items stored on the event
                teachingItems = if (savedSelectedContentMap != null) {
                    // Once saved selections exist, a person missing from them gets an empty list,
                    // not the items stored on the event.
                    savedSelectedContentMap!![person.id] ?: listOf()
                } else {
                    // Only content shares and subscription invitations are carried over. Other
                    // teaching item types are dropped.
                    teachingItemsByPerson[person.id]?.filter {
                        it.type == TeachingItemType.CONTENT_SHARE || it.type == TeachingItemType.SUBSCRIPTION_INVITATION
                    } ?: listOf()
                }
            )
        }
    }

    fun onAddSelectedPersonIds(ids: List<String>, type: String?) {
        when (type) {
            "members" -> {
                eventMembersPersonIds.addAll(ids)
            }
            else -> {
                eventPeoplePersonIds.addAll(ids)
                // Re-adding a person takes their id out of the removed list. minus drops every
                // matching entry. Member ids never touch the removed list.
                removedEventPeoplePersonIds = removedEventPeoplePersonIds
                    .minus(ids.toArrayList())
                    .toArrayList()
            }
        }
        // The privacy level is recomputed before the list is redrawn, so the view reflects the new
        // set of ids.
        updatePrivacyLevel()
        showPersonsByIds(type)
    }

    fun onEventPeopleAddPersonClicked() {
        eventView.hideKeyboard()
        onAddPersonClicked("people")
    }

    fun onEventMembersAddPersonClicked() {
        eventView.hideKeyboard()
        onAddPersonClicked("members")
    }

    private fun onEventPeopleRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        eventPeoplePersonIds.remove(person.id)
        updatePrivacyLevel()
        showPersonsByIds("people")
    }

    private fun onEventMembersRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        eventMembersPersonIds.remove(person.id)
        updatePrivacyLevel()
        showPersonsByIds("members")
    }

    fun onSetDateSwitchChanged(checked: Boolean) {
        if (checked) {
            // Defaults are applied only the first time. Turning the switch off and on again keeps
            // the date already shown.
            if (!dateInitiallySet) {
                setDateAndTimesWhenDateNotInitiallySet()
            }

            eventView.showDateAndTimes()
            eventView.showBackupSwitch()

            // Repeat options are offered only when repeatingId is null.
            if (repeatingId == null) {
                eventView.showRepeat()
                bindRepeat()
            }

            // The notification and conflict warning are bound only after the event info loads. A
            // failure is logged and shown as an error.
            doAsync { getEventInfo(false) }
                .onSuccess { eventInfo ->
                    bindNotification(eventInfo)
                    bindConflictingEvent(eventInfo)
                }
                .onError {
                    Logs.e("Error loading event info", it)
                    eventView.showCompleteActionError()
                }
        } else {
            eventView.hideDateAndTimes()
            eventView.hideBackupSwitch()
            eventView.hideRepeat()
            eventView.hideEndRepeatDatePicker()
            eventView.hideNotification()
            eventView.hideConflictingEventWarning()
        }
        // This runs in both branches, so report status visibility follows every toggle.
        toggleEventReportStatusVisibility()
    }

    private fun setDateAndTimesWhenDateNotInitiallySet() {
        val dateTime = eventStartDateTimeForNewEvent
        eventView.updateDate(dateTime.toLocalDate())
        eventView.updateStartTime(dateTime.toLocalTime())
        eventView.updateEndTime(
            eventService.getEventEndTimeBasedOnTypeAndStartTime(
                eventType,
                dateTime.toLocalTime()
            )
        )

        dateInitiallySet = true
    }

    fun onBackupSwitchChanged(checked: Boolean) {
        toggleEventReportStatusVisibility()
        Analytics.postEvent(EventBackupToggledAnalyticEvent(checked))

        if (checked) {
            // A backup needs a date. The date switch is turned on if needed, then hidden so it
            // can't be turned off.
            if (!eventView.isDateSet) eventView.turnOnSetDateSwitch()
            eventView.hideSetDateSwitch()
        } else if (!eventType.isOtherType && repeatingId == null) {
            eventView.showSetDateSwitch()
        }

        doAsync { getEventInfo(false) }
            .onSuccess { eventInfo ->
                bindNotification(eventInfo)
                bindConflictingEvent(eventInfo)
            }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

}
