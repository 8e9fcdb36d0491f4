/*
 * Drives the screen for adding, editing, rescheduling, duplicating and retyping an event. It sits
 * between an EventRouter, which supplies the starting request and does navigation, and an
 * EventView, which holds the date, times, status and text fields. On start it either builds a
 * fresh EventInfo or loads a stored one. It then keeps lists of people and member ids and, for
 * teaching and attempt events, per-person principles, commitments and content loaded in the
 * background. Handlers that edit those per-person lists first await a CompletableDeferred whenever
 * the id list and the loaded list differ in size. Date, time, switch and reminder changes rebuild
 * an EventInfo through getEventInfo to refresh the reminder row and conflict warning, while saving
 * rebuilds it with people, checks required fields and asks about repeating series; setView and
 * setRouter must run before anything else, since both targets are lateinit.
 */
package org.valnoria.areabook.view.events

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.core.extensions.toShortString
import org.valnoria.areabook.data.dto.ContentLink
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.PersonEventPerson
import org.valnoria.areabook.data.dto.event.PersonEventRole
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.events.EventBackupToggledAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventExistingEventMadeRepeatingAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventMakeChangesToRepeatingEventDialogCancelledAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventMakeChangesToRepeatingEventDialogConfirmedAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventPrincipleMeterChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureSaveContactAttemptCancelledAnalyticEvent
import org.valnoria.areabook.domain.analytics.suggestedcontent.SuggestedContentTapAddContentOnEventAnalyticEvent
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.event.ContentService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.event.PersonEventService
import org.valnoria.areabook.domain.event.TeachingItemService
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.monthlyOnLastWeekdayString
import org.valnoria.areabook.util.monthlyOnWeekdayString
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.handleContactEventContentRemoved as removeContactEventContent
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatType
import org.valnoria.areabook.view.events.repeat.EventRepeatTypeOption
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX
import org.valnoria.areabook.view.util.toResourceString

/**
 * Person selection type keys; elsewhere the presenter compares type strings against the same
 * literal values "people" and "members".
 */
const val PERSON_SELECTION_TYPE_MEMBERS = "members"
const val PERSON_SELECTION_TYPE_PEOPLE = "people"


// This file shows part of the EventPresenter class: the private and public helpers that
// update privacy, report status, save the event and check required fields.
// Members used here but declared elsewhere in the class:
//   val eventRouter: EventRouter
//   val eventPeoplePersonIds: ArrayList<String>
//   val removedEventPeoplePersonIds: ArrayList<String>
//   val eventMembersPersonIds: ArrayList<String>
//   val eventType: EventType
//   val repeatingId: String?
//   var repeatEventChangesChoiceIndex: Int
//   var anyPersonNotFullAbpPrivacyLevel: Boolean
//   suspend fun getEventInfo(includePersons: Boolean = true): EventInfo
//   fun bindTeachingEventPeople()


class EventPresenter @Inject constructor(
    private val eventService: EventService,
    private val personEventService: PersonEventService,
    private val personService: PersonService,
    internal val teachingItemService: TeachingItemService,
    private val loadDataViewUtil: LoadDataViewUtil,
    internal val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyService: DataPrivacyService,
    private val eventNotificationService: EventNotificationService,
    private val settingsService: SettingsService,
    private val contentService: ContentService,
) : PersonSelectionEditPresenter(settingsService), EventReportStatusListener,
    EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {
    /**
     * Set by setView from the EditView cast to EventView; nearly every method reads it, so any
     * call before setView fails as for any unset lateinit.
     */
    internal lateinit var eventView: EventView

    /**
     * Set by setRouter; it gives the starting request (event ids, initial person, time, content,
     * status) and performs navigation.
     */
    private lateinit var eventRouter: EventRouter

    /**
     * Ids of the people on the event, in display order; its size is compared against
     * teachingEventPersons or contactEventPersons to tell whether their background load has caught
     * up.
     */
    var eventPeoplePersonIds = ArrayList<String>()

    /**
     * Ids removed through delete confirmation; they are attached to the EventInfo as
     * peopleRemovedPersonIds on save, and an id leaves this list again if that person is re-added.
     */
    var removedEventPeoplePersonIds = ArrayList<String>()

    /**
     * Ids of members present; loadPersonIds fills it from person events whose role is
     * MEMBER_PRESENT.
     */
    var eventMembersPersonIds = ArrayList<String>()

    /**
     * Teaching and attempt events keep the router's type; any other type follows the type picked
     * in the view, falling back to the router's type while the view has none.
     */
    val eventType: EventType
        get() = when (eventRouter.eventType) {
            EventType.ATTEMPT -> eventRouter.eventType
            EventType.TEACHING -> eventRouter.eventType
            else -> eventView.otherEventType ?: eventRouter.eventType
        }

    /**
     * Becomes true once the initial load has bound the view; it stops onViewStarted from loading
     * again and makes onAttemptSave and the time-change handlers ignore calls until then.
     */
    var eventLoaded = false

    /**
     * False when a loaded or copied event had no date; turning the date switch on then fills the
     * view with new-event defaults instead of empty values.
     */
    var dateInitiallySet = true

    /**
     * Set while loading a stored event so its existing conflict shows no warning; cleared as soon
     * as the user changes the date, start time or end time.
     */
    var ignoreConflictingEvent = false

    /**
     * Result of the latest privacy check over all people and members; it chooses which lesson
     * plan, title and report views appear and is copied into each built EventInfo.
     */
    internal var anyPersonNotFullAbpPrivacyLevel = false

    /**
     * Per-person principles, commitments and content for teaching events, filled by the background
     * load in handleTeachingEventPeople and rebuilt by later edits.
     */
    internal var teachingEventPersons: List<TeachingEventPerson> = emptyList()

    /**
     * The contact-event counterpart, holding per-person content for attempt events.
     */
    internal var contactEventPersons: List<ContactEventPerson> = emptyList()

    /**
     * Completed once teachingEventPersons is loaded; handlers await it while that list's size
     * differs from eventPeoplePersonIds. saveInstanceState swaps in a fresh one so waiters after a
     * restore wait for the reload.
     */
    internal var teachingEventPersonsCompletable = CompletableDeferred<Unit>()

    /**
     * Same signal for contactEventPersons; completing an already completed CompletableDeferred has
     * no effect, so only the first load releases waiters.
     */
    internal var contactEventPersonsCompletable = CompletableDeferred<Unit>()

    /**
     * Reminder lead time in minutes, shown in the notification row and sent in each built
     * EventInfo; null is passed to the display lookup unchanged.
     */
    var selectedNotificationMinutes: Long? = null

    /**
     * Starts from the default reminder time; loadEvent later replaces it with a stored event's
     * reminder.
     */
    init {
        selectedNotificationMinutes = eventNotificationService.getDefaultEventNotificationTime()
    }

    /*********************
     * Principles Card
     */

    var savedSelectedPrinciplesMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    /**
     * Maps each teaching person's id to their principles; rebuilt on every read, so it reflects
     * the current teachingEventPersons, and is empty for non-teaching events.
     */
    private val selectedPrinciplesMap: Map<String, List<TeachingItemInfo>>
        get() = teachingEventPersons.map { it.person.id to it.principles }
            .toMap()

    /**
     * The all-people option needs two or more people and nobody with principles yet: three people
     * with none picked gives true, while one picked principle on anyone gives false.
     */
    private val allowAddPrinciplesToAllPeople: Boolean
        get() = (eventPeoplePersonIds.size > 1 && teachingEventPersons.all { it.principles.isEmpty() })

    /*********************
     * Commitments Card
     */

    var savedSelectedCommitmentsMap: HashMap<String, ArrayList<IdName>>? = null

    /**
     * Commitments per teaching person id, rebuilt on each read like the principles map.
     */
    private val selectedCommitmentsMap: Map<String, List<IdName>>
        get() = teachingEventPersons.map { it.person.id to it.commitments }
            .toMap()

    /**
     * Same rule as for principles: more than one person and no commitments on anyone.
     */
    private val allowAddCommitmentsToAllPeople: Boolean
        get() = (eventPeoplePersonIds.size > 1 && teachingEventPersons.all { it.commitments.isEmpty() })

    /*********************
     * Content Card
     */

    var savedSelectedContentMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    /**
     * Content per person id, taken from teaching persons for teaching events and from contact
     * persons for every other type.
     */
    private val selectedContentMap: Map<String, List<TeachingItemInfo>>
        get() = if (eventType == EventType.TEACHING) {
            teachingEventPersons.map { it.person.id to it.contentItems }.toMap()
        } else {
            contactEventPersons.map { it.person.id to it.contentItems }.toMap()
        }

    /**
     * Unlike principles and commitments, existing content does not block the all-people choice;
     * any event with more than one person allows it.
     */
    private val allowAddContentToAllPeople: Boolean
        get() = (eventPeoplePersonIds.size > 1)

    /**
     * Both selection lists are offered, people first.
     */
    override val personSelectionTypes: List<String> get() = listOf(
        "people",
        "members"
    )

    /**
     * Picks where a new event starts, in order: a specific time from the router, then a specific
     * date (0 means unset for both), then a past start when the router asks for one or an existing
     * teaching event is opened, else the normal default.
     */
    private val eventStartDateTimeForNewEvent: LocalDateTime
        get() = when {
            eventRouter.initialStartTime != 0L -> eventService.getStartTimeForNewEventAtSpecificTime(eventRouter.initialStartTime)

            eventRouter.initialStartDate != 0L -> eventService.getStartTimeForNewEventOnSpecificDate(eventRouter.initialStartDate)

            eventRouter.isEventInitialStartInPast ||
                (eventRouter.eventId != null && eventType == EventType.TEACHING) -> eventService.getStartTimeForNewEventInPast()

            else -> eventService.getStartTimeForNewEvent()
        }

    /**********************
     * Save/Restore Data
     */

    var personIdToDelete: String? = null

    /**
     * Content chosen for removal, holding only the person id and content id until the delete is
     * confirmed.
     */
    var contentToRemove: TeachingItemInfo? = null

    /**
     * Content waiting for the choice between this person and all people; consumed and cleared by
     * handleAddContentToThisPersonOrAllPeopleChoice.
     */
    var contentToAdd: ArrayList<TeachingItemInfo>? = null

    /**
     * Person the pending content was picked for; cleared together with contentToAdd.
     */
    var personIdToAddContent: String? = null

    /**
     * Set by saveInstanceState; onViewStateRestored does its work only while this is true.
     */
    var viewStateSaved = false

    /**********************
     * Repeating Event
     */

    var selectedRepeatType: EventRepeatType = EventRepeatType.NO_REPEAT

    /**
     * Days picked for a custom weekly repeat; null or empty labels the repeat as not repeating,
     * and all seven as daily.
     */
    var selectedRepeatDaysOfWeek: ArrayList<DayOfWeek>? = null

    /**
     * Monthly variant for custom monthly repeats; it drives the repeat label and the default end
     * date.
     */
    var selectedMonthlyRepeatType: EventMonthlyRepeatType? = null

    /**
     * Repeat every N units; a value of 1 turns some custom choices into their plain types in
     * handleEventRepeatResult.
     */
    var selectedRepeatInterval: Int = 1

    /**
     * Series id of a loaded event, null for new and copied events; when set, the date switch and
     * repeat row stay hidden and saving may ask whether to change one event or the series.
     */
    var repeatingId: String? = null

    /**
     * Choice from the change-this-or-all dialog; reset to 0 before the dialog shows and compared
     * with REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX to set isChangeThisEventOnly.
     */
    var repeatEventChangesChoiceIndex: Int = 0
        internal set

    /**
     * Series-shared field values as loaded; repeatableInfoChanged compares against it and reports
     * no change while it is null.
     */
    internal var originalRepeatableInfo: EventRepeatableInfo? = null

    /**
     * Builds the day list for custom weekly labels: the short day names joined with a comma and
     * space, the no-repeat text for a null or empty selection, and the daily text when all seven
     * days are picked.
     */
    private fun getRepeatDaysOfWeekString(): String {
        return when {
            selectedRepeatDaysOfWeek.isNullOrEmpty() -> R.string.no_repeat.toResourceString()
            selectedRepeatDaysOfWeek?.size == 7 -> R.string.daily.toResourceString()
            else -> selectedRepeatDaysOfWeek!!.joinToString(", ") {
                it.toShortString()
            }
        }
    }

    /**
     * Latest allowed end repeat date, counted from the event date: three months for daily, six for
     * weekly and custom daily or weekly, twelve for monthly kinds, two years for yearly. Returns
     * null when the view has no date.
     */
    private fun getMaxEndRepeatDate(): LocalDate? {
        return when (selectedRepeatType) {
            EventRepeatType.DAY -> eventView.eventDate?.plusMonths(3)
            EventRepeatType.WEEK -> eventView.eventDate?.plusMonths(6)
            EventRepeatType.MONTH -> eventView.eventDate?.plusMonths(12)
            EventRepeatType.CUSTOM_MONTH -> eventView.eventDate?.plusMonths(12)
            EventRepeatType.YEAR -> eventView.eventDate?.plusYears(2)
            EventRepeatType.CUSTOM_DAY -> eventView.eventDate?.plusMonths(6)
            EventRepeatType.CUSTOM_WEEK -> eventView.eventDate?.plusMonths(6)
            else -> eventView.eventDate?.plusMonths(3)
        }
    }

    /**
     * Builds the repeat popup: the five plain options followed by a Custom entry. When a custom
     * repeat is selected, its own label goes first so the current choice stays visible, giving
     * seven entries instead of six; the last entry always opens the custom screen.
     */
    private fun getEventRepeatTypeOptions(): List<EventRepeatTypeOption> {
        val regularRepeatOptions = listOf(
            EventRepeatTypeOption(EventRepeatType.NO_REPEAT, R.string.does_not_repeat.toResourceString()),
            EventRepeatTypeOption(EventRepeatType.DAY, R.string.every_day.toResourceString()),
            EventRepeatTypeOption(EventRepeatType.WEEK, R.string.every_week.toResourceString()),
            EventRepeatTypeOption(EventRepeatType.MONTH, R.string.every_month.toResourceString()),
            EventRepeatTypeOption(EventRepeatType.YEAR, R.string.every_year.toResourceString())
        )

        val customRepeatOptions = if (selectedRepeatType in listOf(
                EventRepeatType.CUSTOM_DAY,
                EventRepeatType.CUSTOM_WEEK,
                EventRepeatType.CUSTOM_MONTH
            )
        ) {
            listOf(EventRepeatTypeOption(selectedRepeatType, getRepeatLabel())) +
                regularRepeatOptions +
                EventRepeatTypeOption(selectedRepeatType, R.string.custom_with_ellipsis.toResourceString())
        } else {
            // Without a custom selection, the trailing Custom entry is tagged CUSTOM_WEEK.
            regularRepeatOptions +
                EventRepeatTypeOption(EventRepeatType.CUSTOM_WEEK, R.string.custom_with_ellipsis.toResourceString())
        }

        return customRepeatOptions
    }

    /**
     * Text for the repeat row. Custom types build it from interval, days and monthly variant;
     * other types take the display name from the popup options, which call back here only for
     * custom types, so the two functions do not loop.
     */
    private fun getRepeatLabel(): String {
        return when (selectedRepeatType) {
            EventRepeatType.CUSTOM_DAY -> R.string.every_num_days.toResourceString(selectedRepeatInterval)
            // Example: interval 2 with two days gives the every-N-weeks text with N = 2 plus the
            // joined days; interval 1 uses the shorter weekly form.
            EventRepeatType.CUSTOM_WEEK -> {
                if (selectedRepeatInterval > 1) {
                    R.string.every_num_weeks_on.toResourceString(selectedRepeatInterval, getRepeatDaysOfWeekString())
                } else {
                    R.string.weekly_on.toResourceString(getRepeatDaysOfWeekString())
                }
            }
            // Above interval 1 only the count is shown; at 1 the weekday-number or last-weekday
            // variant is described from the event date, which must then be set.
            EventRepeatType.CUSTOM_MONTH -> {
                if (selectedRepeatInterval > 1) {
                    R.string.every_num_months.toResourceString(selectedRepeatInterval)
                } else {
                    if (selectedMonthlyRepeatType == EventMonthlyRepeatType.WEEKDAY_NUM) {
                        eventView.eventDate!!.monthlyOnWeekdayString!!
                    } else if (selectedMonthlyRepeatType == EventMonthlyRepeatType.LAST_WEEKDAY) {
                        eventView.eventDate!!.monthlyOnLastWeekdayString!!
                    } else R.string.monthly.toResourceString()
                }
            }
            else -> getEventRepeatTypeOptions().first { it.type == selectedRepeatType }.displayName
        }
    }

    /**
     * Days and monthly variant are sent only while the date switch is on; type and interval are
     * always sent.
     */
    private fun getRepeatInfo(): EventRepeatInfo {
        return EventRepeatInfo(
            repeatType = selectedRepeatType,
            repeatDaysOfWeek = selectedRepeatDaysOfWeek.takeIf { eventView.isDateSet },
            repeatMonthlyRepeatType = selectedMonthlyRepeatType.takeIf { eventView.isDateSet },
            repeatInterval = selectedRepeatInterval
        )
    }

    /**
     * True when the router asks to reschedule another event.
     */
    private val reschedulingEvent: Boolean
        get() = eventRouter.rescheduledEventId != null

    /**
     * True when the router asks to copy another event.
     */
    private val duplicatingEvent: Boolean
        get() = eventRouter.duplicatedEventId != null

    /**
     * Runs on each view start; the quick note prompt shows every time, but loading happens only
     * once.
     */
    override fun onViewStarted() {
        val noteFromQuickNote = eventRouter.noteFromQuickNote
        if (!noteFromQuickNote.isNullOrBlank()) {
            eventView.showNotesFromQuickNote()
        }

        // Event already loaded, nothing more to do
        if (eventLoaded) {
            return
        }

        // Rescheduling and duplicating arrive as adds but start from a stored event, so they take
        // the load path.
        if (eventRouter.isAddEvent && !reschedulingEvent && !duplicatingEvent) {
            loadNewEvent()
        } else {
            loadEvent()
        }
    }

    /**
     * Builds the default EventInfo in the background, binds it, then applies the router's optional
     * starting data. eventLoaded is set only at the end of success, so a failure leaves time edits
     * and saving ignored.
     */
    private fun loadNewEvent() {
        doAsync {
            getEventInfoForNewEvent()
        }.onSuccess { eventInfo ->
            eventView.bindEventInfo(eventInfo)
            bindNotification(eventInfo)
            bindConflictingEvent(eventInfo)

            // Add initial person if set from the router
            if (eventRouter.initialPersonId != null) {
                // Adding the id before showPersonsByIds starts the person load; the principle and
                // content handlers below then see the id list ahead of the loaded list and wait
                // for that load.
                eventPeoplePersonIds.add(eventRouter.initialPersonId!!)
                showPersonsByIds("people")
                if (eventRouter.initialPrincipleId != null && eventRouter.initialPrincipleName != null) {
                    handleEventPrinciplesResult(
                        personId = eventRouter.initialPersonId!!,
                        selectedPrinciples = listOf(IdName(eventRouter.initialPrincipleId!!, eventRouter.initialPrincipleName)),
                        addPrinciplesToAllPeople = false
                    )
                }
                if (eventRouter.initialContentList != null) {
                    handleInitialContentList(
                        initialPersonId = eventRouter.initialPersonId!!,
                        sharedContent = eventRouter.initialContentList
                    )
                }
                if (eventRouter.sentInspirationUrl != null) {
                    handleSentInspiration()
                }
                if (eventRouter.nurtureMessageTemplateId != null) {
                    handleNurtureMessageTemplate()
                }
            } else {
                eventView.bindEventPeople(emptyList())
            }

            // Only other types are selected in the view here.
            if (eventRouter.eventType.isOtherType()) {
                eventView.selectEventType(eventRouter.eventType)
            }

            eventView.bindEventMembers(emptyList())

            // Rechecks privacy for the initial person, which decides the lesson plan, title and
            // report views.
            updatePrivacyLevel()

            eventRouter.preSetTitle?.let {
                if (it.isNotBlank()) {
                    eventView.bindEventTitle(it)
                }
            }

            eventRouter.noteFromQuickNote?.let {
                if (it.isNotBlank()) {
                    eventView.bindNoteFromQuickNote(it)
                }
            }

            eventLoaded = true
        }.onError {
            Logs.e("Error loading new event info", it)
            showLoadingError()
        }
    }

    /**
     * Loads the stored event named by eventId, or else by the rescheduled or duplicated id,
     * together with a fresh new-event info whose date and times a reschedule reuses. With no id at
     * all nothing loads and eventLoaded stays false.
     */
    private fun loadEvent() {
        val eventId = eventRouter.eventId ?: eventRouter.rescheduledEventId ?: eventRouter.duplicatedEventId
        if (eventId != null) {
            ignoreConflictingEvent = true
            doAsync {
                val eventInfo = eventService.getEventInfo(eventId)
                val newEventInfo = getEventInfoForNewEvent()
                LoadedEventInfo(eventInfo, newEventInfo)
            }.onSuccess {
                var eventInfo = it.eventInfo
                val newEventInfo = it.newEventInfo

                // Runs before people and status handling so the new type and end time are what get
                // bound.
                handleEventEndTimeWhenChangingEventType(eventInfo)
                anyPersonNotFullAbpPrivacyLevel = eventInfo.isAnyPersonNotFullAbpPrivacyLevel

                // A reschedule or copy keeps only non-ghost people owned as primary; the others
                // are left off the new event.
                val people: List<PersonFullNameAndStatusContainer> = if (reschedulingEvent || duplicatingEvent) {
                    eventInfo.people.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
                } else {
                    eventInfo.people
                }
                val members: List<PersonFullNameAndStatusContainer> = if (reschedulingEvent || duplicatingEvent) {
                    eventInfo.members.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
                } else {
                    eventInfo.members
                }

                eventPeoplePersonIds = people.map { it.id }.toArrayList()
                eventMembersPersonIds = members.map { it.id }.toArrayList()
                // Starts the person loads for both lists now that the ids are set.
                showPersonsForTypes()

                if (duplicatingEvent) { // copying an event should clear the status and the repeating id
                    eventInfo.eventStatus = EventStatus.UNREPORTED
                    eventInfo.repeatingId = null
                    // A copy keeps the original's date flag, so a dateless original fills defaults
                    // once the date switch is turned on.
                    dateInitiallySet = eventInfo.eventDate != null
                } else if (reschedulingEvent) { // rescheduling an event should clear the status and reset the date/times from the new event
                    eventInfo.eventStatus = EventStatus.UNREPORTED
                    // A reschedule takes the new event's default date and times and leaves
                    // dateInitiallySet at its initial true.
                    eventInfo.eventDate = newEventInfo.eventDate
                    eventInfo.startTime = newEventInfo.startTime
                    eventInfo.endTime = newEventInfo.endTime
                } else {
                    dateInitiallySet = eventInfo.eventDate != null

                    val eventStatus = eventRouter.eventStatus
                    if (eventStatus != null) eventInfo.eventStatus = eventStatus // use the unaltered param eventStatus if passed in
                    // Keeping the series id makes saving ask about one event or all; the record
                    // below holds the fields that question compares.
                    repeatingId = eventInfo.repeatingId
                    if (repeatingId != null) {
                        originalRepeatableInfo = EventRepeatableInfo(eventInfo.eventTitle, eventInfo.lessonPlan, eventInfo.address,
                                eventInfo.startTime, eventInfo.endTime, eventInfo.reminderMinutes, eventInfo.contactType, eventInfo.isBackup, eventPeoplePersonIds.toArrayList())
                    }
                }

                // Bound only after each branch above has adjusted status, dates and series id.
                eventView.bindEventInfo(eventInfo)

                // The stored reminder replaces the default from init before the row is bound.
                selectedNotificationMinutes = eventInfo.reminderMinutes
                bindNotification(eventInfo)
                bindConflictingEvent(eventInfo)

                eventLoaded = true
            }.onError {
                Logs.e("Error loading event", it)
                eventView.showLoadingError()
            }
        }
    }

    /**
     * Only when the router changes the type: sets the new type and recomputes the end. A stored
     * length of at least 30 minutes is kept, so 09:00 to 10:15 stays 75 minutes; a shorter one,
     * such as 15 minutes, becomes the new type's default length. Without a start time only the
     * type changes.
     */
    private fun handleEventEndTimeWhenChangingEventType(eventInfo: EventInfo) {
        if (eventRouter.isChangingEventType) { // if we are changing event type, set the event type to the new one and fix the event end time based on the duration
            eventInfo.eventType = eventType

            val startTime = eventInfo.startTime
            if (startTime != null) {
                val eventDuration = eventInfo.duration.toMinutes()
                if (eventDuration >= 30) {
                    eventInfo.endTime = eventService.getEventEndTimeForMinutesPastStartTime(startTime, eventDuration.toInt())
                } else {
                    eventInfo.endTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, startTime)
                }
            }
        }
    }

    /**
     * Hides the reminder row when the service says notifications don't apply to this info;
     * otherwise shows the display text for selectedNotificationMinutes.
     */
    private fun bindNotification(eventInfo: EventInfo) {
        if (eventService.eventNotificationNotApplicable(eventInfo)) {
            eventView.hideNotification()
            return
        }

        eventView.bindNotification(eventNotificationService.getEventNotificationTimeDisplay(selectedNotificationMinutes))
        eventView.showNotification()
    }

    /**
     * Shows the warning only when conflicts aren't ignored, the event isn't a backup, it has a
     * date and the service found a conflict; any other combination hides it.
     */
    private fun bindConflictingEvent(eventInfo: EventInfo) {
        if (!ignoreConflictingEvent && !eventInfo.isBackup && eventInfo.eventDate != null && eventInfo.hasConflictingEvent) {
            eventView.showConflictingEventWarning()
        } else {
            eventView.hideConflictingEventWarning()
        }
    }

    /**
     * Copies the per-person principle, commitment and content maps into the saved fields; the next
     * person load prefers them over stored teaching items, so unsaved picks survive recreation.
     */
    override fun saveInstanceState(bundle: Bundle) {
        viewStateSaved = true

        savedSelectedPrinciplesMap = HashMap(selectedPrinciplesMap.mapValues { it.value.toArrayList() })
        savedSelectedCommitmentsMap = HashMap(selectedCommitmentsMap.mapValues { it.value.toArrayList() })
        savedSelectedContentMap = HashMap(selectedContentMap.mapValues { it.value.toArrayList() })

        // A fresh deferred makes handlers running after restore wait for the reload of
        // teachingEventPersons instead of passing the completed one.
        teachingEventPersonsCompletable = CompletableDeferred()

        super.saveInstanceState(bundle)
    }

    // does nothing unless the view state was saved before
    fun onViewStateRestored() {
        if (viewStateSaved) {
            // Replays view setup that depends on presenter state: person lists, date-driven rows,
            // report status, type fields, description field and repeat row.
            showPersonsForTypes()

            onSetDateSwitchChanged(eventView.isDateSet)

            // Passing the current status as both previous and new replays the layout for that
            // status, such as the attempted section for MISSED.
            onEventReportStatusChanged(eventView.eventStatus, eventView.eventStatus)

            if (eventView.isBackup) eventView.hideSetDateSwitch()

            val eventType = eventRouter.eventType
            val eventStatus = eventView.eventStatus
            eventView.bindEventTypeFields(eventType, eventStatus, eventView.isAttempted)

            if (!eventView.isDateSet) eventView.hideBackupSwitch()

            if (this.eventType.isOtherType()) {
                eventView.showNotesAsDescriptionField()
            } else if (this.eventType == EventType.TEACHING) {
                eventView.showLessonPlanAsDescriptionField()
            }

            // A series member keeps its date switch hidden; otherwise the repeat row returns only
            // while a date is set.
            if (repeatingId != null) {
                eventView.hideSetDateSwitch()
            } else if (eventView.isDateSet) {
                eventView.showRepeat()
                bindRepeat()
            }
        }
    }

    /**
     * Builds the default info for a new event: start from eventStartDateTimeForNewEvent, end from
     * the type's default length, status from the router or UNREPORTED, contact type from the
     * router or settings, and a conflict check over that window with no event id.
     */
    suspend fun getEventInfoForNewEvent(): EventInfo {
        val eventStartDateTime = eventStartDateTimeForNewEvent
        val eventStatus = eventRouter.eventStatus ?: EventStatus.UNREPORTED
        val startDate = eventStartDateTime.toLocalDate()
        val eventEndTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, eventStartDateTime.toLocalTime())

        return EventInfo(
            eventId = null,
            eventType = eventType,
            eventDate = startDate,
            startTime = eventStartDateTime.toLocalTime(),
            endTime = eventEndTime,
            reminderMinutes = eventNotificationService.getDefaultEventNotificationTime(),
            people = emptyList(),
            members = emptyList(),
            lessonPlan = null,
            isBackup = false,
            eventStatus = eventStatus,
            isAttempted = null,
            contactType = eventRouter.initialContactType ?: settingsService.defaultContactType,
            address = null,
            hasConflictingEvent = eventService.hasConflictingEvent(null, eventStartDateTime.toMilliseconds(), eventEndTime.atDate(startDate).toMilliseconds())
        )
    }

    /**
     * Refills both id lists from the stored person events, split by role; a router without an
     * event id leaves them as they are.
     */
    override suspend fun loadPersonIds() {
        val eventId = eventRouter.eventId ?: return
        val personEvents = personEventService.getPersonEventsByEventId(eventId)
        eventPeoplePersonIds.clear()
        eventMembersPersonIds.clear()
        personEvents.forEach { personEvent ->
                // Role id 2 marks an event member
                if (personEvent.roleId == PersonEventRole.MEMBER_PRESENT) {
                    eventMembersPersonIds.add(personEvent.personId)
                } else {
                    eventPeoplePersonIds.add(personEvent.personId)
                }
            }
    }

    /**
     * Person events of the event being edited; empty when the router has no event id.
     */
    suspend fun getPersonEvents() = eventRouter.eventId?.let { personEventService.getPersonEventsByEventId(it) } ?: emptyList()

    /**
     * Any type other than "members", null included, maps to the people list.
     */
    override fun getPersonIdsByType(type: String?): List<String> = if (type == "members") eventMembersPersonIds else eventPeoplePersonIds

    /**
     * Loads people for the type's ids and pairs each with its person event by id, keeping the id
     * list's order; a person or event not found is passed as null.
     */
    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> {
        val personIds = getPersonIdsByType(type).toList()
        val personsMap = personService.getPeopleByIds(personIds).map { it.id to it }.toMap()
        val personEventsMap = getPersonEvents().map { (it.personId to it) }.toMap()
        return personIds.map { PersonEventPerson(personsMap[it], personEventsMap[it]) }
    }

    /**
     * Member lists exclude investigators; people lists don't.
     */
    override fun isExcludeInvestigators(type: String?) = type == "members"

    /**
     * Hide-member-progress people are excluded from every list except members, null type included.
     */
    override fun isExcludeHideMemberProgress(type: String?) = type != "members"

    /**
     * Members bind directly. For teaching and attempt events the people list is first cleared,
     * then filled by the background load with per-person details; other types bind the plain list.
     */
    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        when(type) {
            "members" -> eventView.bindEventMembers(persons)
            else -> {
                when(eventRouter.eventType) {
                    EventType.TEACHING -> {
                        eventView.bindEventPeople(emptyList())
                        handleTeachingEventPeople(persons)
                    }
                    EventType.ATTEMPT -> {
                        eventView.bindEventPeople(emptyList())
                        handleContactEventPeople(persons)
                    }
                    else -> eventView.bindEventPeople(persons)
                }
            }
        }
    }

    /**
     * Loads teaching details with a delayed loading indicator; on success it replaces the list,
     * binds it and releases handlers waiting on teachingEventPersonsCompletable.
     */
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

    /**
     * For each person, loads them with household and country to read the privacy level, then takes
     * principles, commitments and content from the saved maps when present, else from the event's
     * stored teaching items grouped by person.
     */
    private suspend fun loadTeachingEventPersons(persons: List<PersonFullNameAndStatusContainer>): List<TeachingEventPerson> {
        // Fall back to the rescheduled or duplicated event when there is no current event id
        val eventId = eventRouter.eventId ?: eventRouter.rescheduledEventId
        ?: eventRouter.duplicatedEventId
        val teachingItems =
            eventId?.let { teachingItemService.getAllTeachingItemsForPersonsOnEvent(it) }
        val teachingItemMap = teachingItems?.groupBy { it.personId } ?: mapOf()

        return persons.map {
            val person = personDataLoadService.createPersonLoadBuilder(it.id)
                .withHousehold()
                .withCountry()
                .load()

            // Without FULL_ABP access, stored principles with no lesson are dropped: two stored
            // principles, one with a lesson, leave one for a person at a lower privacy level.
            val selectedPrinciples = if (savedSelectedPrinciplesMap != null) {
                savedSelectedPrinciplesMap!![it.id] ?: listOf()
            } else {
                teachingItemMap[it.id]?.filter { possibleTeachingItem ->
                    possibleTeachingItem.type == TeachingItemType.PRINCIPLE
                }?.filter { principle ->
                    principle.lesson != null || person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                } ?: listOf()
            }

            val selectedCommitments = if (savedSelectedCommitmentsMap != null) {
                savedSelectedCommitmentsMap!![it.id] ?: listOf()
            } else if (eventRouter.duplicatedEventId != null) {
                listOf()
            } else {
                teachingItemMap[it.id]?.filter { possibleTeachingItem ->
                    possibleTeachingItem.type == TeachingItemType.COMMITMENT
                }?.filter { commitment ->
                    commitment.lesson != null || person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                } ?: listOf()
            }

            // Only shared content belongs here; principles and commitments go to their own lists.
            val selectedContent = if (savedSelectedContentMap != null) {
                savedSelectedContentMap!![it.id] ?: listOf()
            } else {
                teachingItemMap[it.id]?.filter { possibleTeachingItem ->
                    possibleTeachingItem.type == TeachingItemType.CONTENT_SHARE
                } ?: listOf()
            }

            TeachingEventPerson(
                it,
                selectedPrinciples,
                selectedCommitments,
                selectedContent
            )
        }
    }

    /**
     * Same loading pattern as for teaching people, releasing contactEventPersonsCompletable on
     * success.
     */
    private fun handleContactEventPeople(persons: List<PersonFullNameAndStatusContainer>) {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            eventView as LoadingDataView,
            { loadContactEventPersons(persons) },
            {
                contactEventPersons = it
                bindContactEventPeople()
                contactEventPersonsCompletable.complete(Unit)
            },
            { throwable ->
                Logs.e("Error loading contact people on event", throwable)
                eventView.showLoadingError()
            },
            this,
            true
        )
    }

    /**
     * Contact-event content includes subscription invitations as well as shared content; the id
     * fallback and saved-map preference match the teaching load.
     */
    suspend fun loadContactEventPersons(persons: List<PersonFullNameAndStatusContainer>): List<ContactEventPerson> {
        val eventId = eventRouter.eventId
            ?: eventRouter.rescheduledEventId
            ?: eventRouter.duplicatedEventId

        val teachingItems = if (eventId == null) {
            listOf()
        } else {
            teachingItemService.getAllTeachingItemsForPersonsOnEvent(eventId) ?: listOf()
        }
        val teachingItemsByPerson = teachingItems.groupBy { it.personId }

        return persons.map { person ->
            ContactEventPerson(
                person = person,
                // Saved selections take precedence over the items stored on the event
                contentItems = if (savedSelectedContentMap != null) {
                    savedSelectedContentMap!![person.id] ?: listOf()
                } else {
                    teachingItemsByPerson[person.id]?.filter {
                        it.type == TeachingItemType.CONTENT_SHARE || it.type == TeachingItemType.SUBSCRIPTION_INVITATION
                    } ?: listOf()
                }
            )
        }
    }

    /**
     * Adds picked ids to the list named by type; a re-added person leaves the removed list so
     * saving doesn't report them as removed. Then rechecks privacy and reloads that list.
     */
    fun onAddSelectedPersonIds(ids: List<String>, type: String?) {
        when (type) {
            "members" -> {
                eventMembersPersonIds.addAll(ids)
            }
            else -> {
                eventPeoplePersonIds.addAll(ids)
                removedEventPeoplePersonIds = removedEventPeoplePersonIds
                    .minus(ids.toArrayList())
                    .toArrayList()
            }
        }
        updatePrivacyLevel()
        showPersonsByIds(type)
    }

    /**
     * Hides the keyboard before the shared add-person flow opens for the people list.
     */
    fun onEventPeopleAddPersonClicked() {
        eventView.hideKeyboard()
        onAddPersonClicked("people")
    }

    fun onEventMembersAddPersonClicked() {
        eventView.hideKeyboard()
        onAddPersonClicked("members")
    }

    /**
     * Removal from the person header; unlike onDeletePersonConfirmed, it does not add the id to
     * removedEventPeoplePersonIds.
     */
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

    /**
     * Turning the date on fills defaults if the event had no date, shows the date rows, offers
     * repeat only outside a series and refreshes reminder and conflict without loading people.
     * Turning it off hides every date-dependent row and warning. Either way report status
     * visibility is recomputed.
     */
    fun onSetDateSwitchChanged(checked: Boolean) {
        if (checked) {
            if (!dateInitiallySet) {
                setDateAndTimesWhenDateNotInitiallySet()
            }

            eventView.showDateAndTimes()
            eventView.showBackupSwitch()

            if (repeatingId == null) {
                eventView.showRepeat()
                bindRepeat()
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
        } else {
            eventView.hideDateAndTimes()
            eventView.hideBackupSwitch()
            eventView.hideRepeat()
            eventView.hideEndRepeatDatePicker()
            eventView.hideNotification()
            eventView.hideConflictingEventWarning()
        }
        toggleEventReportStatusVisibility()
    }

    /**
     * Fills the view with the new-event start date, start time and type-based end time, then marks
     * the date as set so later toggles keep the user's values.
     */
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

    /**
     * Checking backup turns the date switch on if needed and hides it; unchecking brings the
     * switch back only for non-other types outside a series. Reminder and conflict are refreshed
     * either way, as backups never show the conflict warning.
     */
    fun onBackupSwitchChanged(checked: Boolean) {
        toggleEventReportStatusVisibility()
        Analytics.postEvent(EventBackupToggledAnalyticEvent(checked))

        if (checked) {
            if (!eventView.isDateSet) eventView.turnOnSetDateSwitch()
            eventView.hideSetDateSwitch()
        } else if (!eventType.isOtherType() && repeatingId == null) {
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

    /**
     * Checks people and members together in the background and pushes the result into the lesson
     * plan, title and report views; a failure shows the loading error and keeps the previous flag.
     */
    private fun updatePrivacyLevel() {
        doAsync {
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(eventPeoplePersonIds + eventMembersPersonIds)
        }.onSuccess { anyPeopleNotFullPrivacyLevel ->
            anyPersonNotFullAbpPrivacyLevel = anyPeopleNotFullPrivacyLevel
            eventView.updateLessonPlanAndTitleAndReportViews(eventRouter.eventType, eventView.eventStatus, anyPersonNotFullAbpPrivacyLevel)
        }.onError {
            eventView.showLoadingError()
        }
    }

    /**
     * Shows the report status only for a dated event that shouldShowEventReportStatus accepts.
     * Otherwise a chosen status is reset to UNREPORTED with the lesson plan editor restored, so
     * the status read from the view on save is UNREPORTED.
     */
    private fun toggleEventReportStatusVisibility() {

        if ((eventView.isDateSet) && (shouldShowEventReportStatus(eventView.eventDate, eventView.startTime, eventView.isBackup))) {
            eventView.showEventReportStatus()
        } else {
            if (eventView.eventStatus != EventStatus.UNREPORTED) {
                eventView.hideLessonReport()
                eventView.showEventLessonPlanEditText()
                eventView.updateEventStatus(EventStatus.UNREPORTED)
                eventView.hideAttemptedLayout()
                bindTeachingEventPeople()
            }
            eventView.hideEventReportStatus()
        }
    }

    /**
     * True for teaching and attempt events that aren't backups and whose date and start time lie
     * before now: a start one hour ago shows it, a start later today does not.
     */
    fun shouldShowEventReportStatus(eventDate: LocalDate?, startTime: LocalTime?, isBackup: Boolean): Boolean {
        return ((eventType == EventType.TEACHING || eventType == EventType.ATTEMPT)
            && !isBackup
            && eventDate != null && startTime != null && LocalDateTime.of(eventDate, startTime).isBefore(LocalDateTime.now()))
    }

    override fun showLoadingError() {
        eventView.showLoadingError()
    }

    /**
     * Ignored until the event loads. In the background it waits for any unfinished person load so
     * the per-person maps are complete, then builds the full info. Missing fields show an alert, a
     * changed series member asks whether to change one event or all, and anything else saves.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (!eventLoaded)
            return

        doAsync {
            if (eventType == EventType.TEACHING && eventPeoplePersonIds.size != teachingEventPersons.size)
                teachingEventPersonsCompletable.await()

            if (eventType == EventType.ATTEMPT && eventPeoplePersonIds.size != contactEventPersons.size)
                contactEventPersonsCompletable.await()

            getEventInfo(true)
        }.onSuccess { eventInfo ->
            val missingRequiredFields = getMissingRequiredFields(eventInfo)
            if (missingRequiredFields.isNotEmpty()) {
                eventView.showRequiredInfoAlert(missingRequiredFields)
                enableSaveButton()
            }
            else if (eventInfo.repeatingId != null && repeatableInfoChanged(eventInfo)) {
                // The dialog opens on the first choice, so the index is reset to match.
                repeatEventChangesChoiceIndex = 0
                eventView.showRepeatEventChangesChoice(0)
                enableSaveButton()
            }
            else
                saveEvent(eventInfo, enableSaveButton)
        }.onError {
            Logs.e("Error loading event info", it)
            eventView.showSaveError()
        }
    }

    /**
     * Date and people form one rule: both messages are added only when the event has neither. For
     * non-other types, a MISSED status also needs an attempted answer.
     */
    private fun getMissingRequiredFields(eventInfo: EventInfo): List<String> {
        return ArrayList<String>().apply {
            if (eventInfo.eventDate == null && eventPeoplePersonIds.isEmpty())
                addAll(listOf(R.string.set_date_time.toResourceString(), R.string.add_one_or_more_people.toResourceString()))
            if (!eventInfo.eventType.isOtherType() && eventInfo.eventStatus == EventStatus.MISSED && eventInfo.isAttempted == null)
                add(R.string.attempted.toResourceString())
        }
    }

    /**
     * Reports a change in any field shared across the series. Text is compared after trimToNull;
     * for people, original [a, b] against [a, c] matches in size but overlaps in one id, which
     * counts as a change. Returns false when no original was recorded.
     */
    private fun repeatableInfoChanged(eventInfo: EventInfo): Boolean {
        originalRepeatableInfo?.let { originalRepeatableInfo ->
            if (eventInfo.eventTitle.trimToNull() != originalRepeatableInfo.eventTitle.trimToNull() ||
                eventInfo.lessonPlan.trimToNull() != originalRepeatableInfo.lessonPlan.trimToNull() ||
                eventInfo.address.trimToNull() != originalRepeatableInfo.address.trimToNull() ||
                eventInfo.startTime != originalRepeatableInfo.startTime ||
                eventInfo.endTime != originalRepeatableInfo.endTime ||
                eventInfo.reminderMinutes != originalRepeatableInfo.reminderMinutes ||
                eventInfo.contactType != originalRepeatableInfo.contactType ||
                eventInfo.isBackup != originalRepeatableInfo.isBackup ||
                eventInfo.people.size != originalRepeatableInfo.eventPeoplePersonIds.size ||
                eventInfo.people.map { it.id }.intersect(originalRepeatableInfo.eventPeoplePersonIds).size != eventInfo.people.size
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Saves in the background with the loading indicator, attaching removed people first. On
     * success a type change reopens the event read-only under the new type before leaving; on
     * failure the error shows, the save button is re-enabled and the event layout returns.
     */
    internal fun saveEvent(eventInfo: EventInfo, enableSaveButton: () -> Unit) {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = eventView,
            loadBlock = {
                eventInfo.peopleRemovedPersonIds = removedEventPeoplePersonIds
                eventService.saveEvent(eventInfo, eventRouter.idFromQuickNote, eventRouter.oldEventType)
            },
            onLoaded = {
                if (eventRouter.isChangingEventType)
                    eventRouter.moveToReadOnlyEvent(eventRouter.eventId!!, eventType)

                eventRouter.leave()
            },
            errorBlock = {
                Logs.e("Error saving event", it)
                eventView.showSaveError()
                enableSaveButton()
                eventView.showEventLayout()
            },
            jobContainer = this,
            info = false
        )
    }

    /**
     * Assembles an EventInfo from view fields and presenter state. Date and times are null while
     * the date switch is off, which also passes null times to the conflict check. includePersons
     * false skips both person lookups; only onAttemptSave asks for people.
     */
    suspend fun getEventInfo(includePersons: Boolean): EventInfo {
        val eventDate = if (eventView.isDateSet) eventView.eventDate else null

        val startTime = if (eventView.isDateSet) eventView.startTime else null
        val endTime = if (eventView.isDateSet) eventView.endTime else null

        // A rescheduled or duplicated event is checked for conflicts as a new event
        val existingEventId = if (reschedulingEvent || duplicatingEvent) null else eventRouter.eventId
        // eventId stays the router's eventId even when rescheduling or duplicating; only the
        // conflict check drops it.
        return EventInfo(
            eventId = eventRouter.eventId,
            eventType = eventType,
            eventDate = eventDate,
            startTime = startTime,
            endTime = endTime,
            reminderMinutes = selectedNotificationMinutes,
            people = if (includePersons) getPersons("people") else listOf(),
            members = if (includePersons) getPersons("members") else listOf(),
            lessonPlan = eventView.lessonPlan,
            isBackup = eventView.isBackup,
            eventStatus = eventView.eventStatus,
            isAttempted = eventView.isAttempted,
            contactType = eventView.contactType,
            address = eventView.address,
            lessonReport = eventView.lessonReport,
            eventTitle = eventView.eventTitle,
            repeatingId = repeatingId,
            personPrinciplesMap = selectedPrinciplesMap,
            personCommitmentsMap = selectedCommitmentsMap,
            personContentMap = selectedContentMap,
            repeatInfo = getRepeatInfo(),
            endRepeatDate = eventView.endRepeatDate,
            isChangeThisEventOnly = repeatEventChangesChoiceIndex == REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX,
            isAnyPersonNotFullAbpPrivacyLevel = anyPersonNotFullAbpPrivacyLevel,
            hasConflictingEvent = eventService.hasConflictingEvent(
                eventId = existingEventId,
                startTime = startTime?.atDate(eventDate)?.toMilliseconds(),
                endTime = endTime?.atDate(eventDate)?.toMilliseconds(),
            ),
            nurtureMessageTemplateId = eventRouter.nurtureMessageTemplateId,
        )
    }

    /**
     * After a date change, warnings come back on, the reminder row and conflict warning refresh,
     * and the end repeat date is moved into the new allowed range.
     */
    fun onDateChanged(eventDate: LocalDate?) {
        toggleEventReportStatusVisibility()

        doAsync { getEventInfo(false) }
            .onSuccess { eventInfo ->
                bindNotification(eventInfo)
                ignoreConflictingEvent = false
                bindConflictingEvent(eventInfo)
                adjustEndRepeatDate()
            }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

    /**
     * Clearing the date is not supported; this throws IllegalStateException.
     */
    fun onDateRemoved(eventDate: LocalDate?) {
        throw IllegalStateException("Can't remove event date")
    }

    /**
     * Clamps an existing end repeat date between the event date and getMaxEndRepeatDate. For a
     * weekly repeat ending one month after the event, moving the event two months later makes the
     * event date the end date.
     */
    private fun adjustEndRepeatDate() {
        val endRepeatDate = eventView.endRepeatDate

        if (endRepeatDate != null) {
            updateEndRepeatDateMinAndMax()

            val eventDate = eventView.eventDate!!
            if (eventDate.isAfter(endRepeatDate)) {
                eventView.endRepeatDate = eventDate
            } else if (getMaxEndRepeatDate()!!.isBefore(endRepeatDate)) {
                eventView.endRepeatDate = getMaxEndRepeatDate()!!
            }
        }
    }

    /**
     * Starts after MAX_START_TIME are refused by putting the previous time back. Otherwise the
     * length is kept: 09:00 to 10:00 moved to 09:30 ends at 10:30. If adding the length wraps past
     * midnight so the end lands before the start, the end becomes MAX_END_TIME.
     */
    fun onStartTimeChanged(previousStartTime: LocalTime?, newStartTime: LocalTime?) {
        if (newStartTime == null || !eventLoaded) return

        if (newStartTime.isAfter(EventService.MAX_START_TIME)) {
            eventView.updateStartTime(previousStartTime)
            return
        }

        val duration = Duration.between(previousStartTime, eventView.endTime)
        var newEndTime = newStartTime.plus(duration)

        if (newStartTime.isAfter(newEndTime)) {
            newEndTime = EventService.MAX_END_TIME
        }
        
        eventView.updateEndTime(newEndTime)
        toggleEventReportStatusVisibility()

        doAsync { getEventInfo(false) }
            .onSuccess { eventInfo ->
                bindNotification(eventInfo)
                ignoreConflictingEvent = false
                bindConflictingEvent(eventInfo)
            }.onError { throwable ->
                Logs.e("Error loading event info", throwable)
                eventView.showCompleteActionError()
            }
    }

    fun onStartTimeRemoved() {
        throw IllegalStateException("Can't remove start time")
    }

    /**
     * An end before the start is replaced with the type's default end for the current start;
     * conflicts are then rechecked with warnings back on.
     */
    fun onEndTimeChanged(previousEndTime: LocalTime?, newEndTime: LocalTime?) {
        if (!eventLoaded) return
        
        if (newEndTime?.isBefore(eventView.startTime) == true) {
            adjustEndTime()
        }

        ignoreConflictingEvent = false
        refreshConflictingEvent()
    }

    /**
     * Treats a morning end before the start as an afternoon time: with a start of 14:00, picking
     * 03:00 moves the picker to 15:00.
     */
    fun onEndTimeChangedInPicker(newTime: LocalTime, timePickerDialog: TimePickerDialog) {
        if (newTime.isBefore(eventView.startTime) && newTime.isBefore(LocalTime.NOON)) {
            val timeSwitchedFromAmToPm = newTime.plusHours(12)
            timePickerDialog.updateTime(timeSwitchedFromAmToPm.hour, timeSwitchedFromAmToPm.minute)
        }
    }

    fun onEndTimeRemoved() {
        throw IllegalStateException("Can't remove end time")
    }

    /**
     * Needs a start time in the view.
     */
    private fun adjustEndTime() {
        val startTime = eventView.startTime!!
        val eventEndTimeBasedOnTypeAndStartTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, startTime)
        eventView.updateEndTime(eventEndTimeBasedOnTypeAndStartTime)
    }

    /**
     * Opens principle selection with the first non-null of the event, rescheduled and duplicated
     * ids, offering the all-people choice per allowAddPrinciplesToAllPeople.
     */
    override fun onAddPrinciplesButtonClicked(personId: String) {
        eventView.hideKeyboard()
        
        val eventId = eventRouter.eventId
                ?: eventRouter.rescheduledEventId
                ?: eventRouter.duplicatedEventId

        eventRouter.moveToEventPrinciples(personId, eventId, allowAddPrinciplesToAllPeople, emptyList())
    }

    /**
     * Editing starts from the person's current picks and does not offer the all-people choice.
     */
    override fun onEditPrinciplesButtonClicked(personId: String, selectedPrinciples: List<IdName>) {
        eventView.hideKeyboard()
        
        val eventId = eventRouter.eventId
                ?: eventRouter.rescheduledEventId
                ?: eventRouter.duplicatedEventId

        eventRouter.moveToEventPrinciples(personId, eventId, false, selectedPrinciples)
    }

    /**
     * A non-null level is written onto the existing principle object, which must be in the
     * person's list or first throws; null removes the principle by rebuilding that person. Other
     * people are kept as they are.
     */
    override fun onPrincipleTaughtLevelChanged(personId: String, principleId: String, taughtLevel: TaughtLevel?) {
        Analytics.postEvent(EventPrincipleMeterChangedAnalyticEvent(taughtLevel))

        teachingEventPersons = teachingEventPersons.map { personData ->
            if (personData.person.id == personId) {
                if (taughtLevel != null) {
                    val taughtLevelData = personData.principles.first { it.id == principleId }
                    taughtLevelData.taughtLevel = taughtLevel
                    personData
                } else {
                    // remove if taught level is null
                    TeachingEventPerson(
                        personData.person,
                        personData.principles.filterNot { it.id == principleId },
                        personData.commitments,
                        personData.contentItems
                    )
                }
            } else {
                personData
            }
        }

        bindTeachingEventPeople()
    }

    /**
     * A false result from the router shows the view's version toast.
     */
    override fun onAddContentButtonClicked(personId: String) {
        Analytics.postEvent(SuggestedContentTapAddContentOnEventAnalyticEvent(eventType))
        
        val successfulLaunch = eventRouter.moveToGospelLibraryLinks(personId)
        if (!successfulLaunch) {
            eventView.showNeedGospelLibraryLatestVersionToast()
        }
    }

    /**
     * Runs the top-level handler of the same name in a coroutine; the full package name is spelled
     * out because this member would otherwise call itself.
     */
    fun handleEventPrinciplesResult(personId: String, selectedPrinciples: List<IdName>, addPrinciplesToAllPeople: Boolean) {
        launch {
            org.valnoria.areabook.view.events.handleEventPrinciplesResult(this@EventPresenter, addPrinciplesToAllPeople, personId, selectedPrinciples)
        }
    }

    /**
     * Runs the commitments handler in a coroutine.
     */
    fun handleEventCommitmentsResult(personId: String, selectedCommitments: List<IdName>, addCommitmentsToAllPeople: Boolean) {
        launch {
            handleEventCommitmentsResultBody(addCommitmentsToAllPeople, personId, selectedCommitments)
        }
    }

    /**
     * Puts the shared content names into the lesson report text and adds the items to the initial
     * person only; null content does nothing.
     */
    private fun handleInitialContentList(initialPersonId: String, sharedContent: ArrayList<TeachingItemInfo>? = null) {
        if (sharedContent == null) return

        val contentStr = R.string.shared_content.toResourceString(sharedContent.map { it.name }.joinToString(", "))
        eventView.setLessonReportText(contentStr)

        handleEventContent(initialPersonId, sharedContent, false)
    }

    /**
     * Writes the inspiration lines into the lesson report and adds a subscription invitation with
     * the router's URL to the initial person, which must be set.
     */
    private fun handleSentInspiration() {
        val fullInspirationString = R.string.send_inspiration.toResourceString()
        val newsletterString = R.string.newsletter.toResourceString()
        val comeUntoChristOrgString = R.string.come_unto_christ_org.toResourceString()
        eventView.setLessonReportText("$fullInspirationString: $newsletterString\n$comeUntoChristOrgString")

        val newsletterInvitation = TeachingItemInfo(name = R.string.newsletter_invitation.toResourceString(), type = TeachingItemType.SUBSCRIPTION_INVITATION, url = eventRouter.sentInspirationUrl)
        handleEventContent(eventRouter.initialPersonId!!, listOf(newsletterInvitation), false)
    }

    /**
     * Only the lesson report text is set, from the template description; no content item is added.
     */
    private fun handleNurtureMessageTemplate() {
        val nurtureMessageString = R.string.shared_nurturing_message.toResourceString(eventRouter.nurtureMessageTypeDescription.toString())
        eventView.setLessonReportText(nurtureMessageString)
    }

    /**
     * Parses the returned links: null input is ignored, a failed parse shows an error and an empty
     * result does nothing. With more than one person the content is held while the view asks who
     * gets it; with one it goes straight to that person.
     */
    fun handleGospelLibraryContentResult(resultLinksJson: String?, personId: String?) {
        if (resultLinksJson == null || personId == null) return
        val content = ContentLink.gospelLibraryResultToTeachingItemInfoList(resultLinksJson)

        if (content == null) {
            eventView.showCompleteActionError()
            return
        }

        if (content.isEmpty()) return

        if (allowAddContentToAllPeople) {
            contentToAdd = content
            personIdToAddContent = personId
            eventView.showChoosePeopleForContentPopup()
        } else {
            handleEventContent(personId, content, false)
        }
    }

    /**
     * Completes the choice with the held content, then clears it; with nothing held it returns at
     * once.
     */
    fun handleAddContentToThisPersonOrAllPeopleChoice(addToAllPeople: Boolean) {
        val personIdNotNull = personIdToAddContent ?: return
        val contentToAddNotNull = contentToAdd ?: return

        handleEventContent(personIdNotNull, contentToAddNotNull, addToAllPeople)

        personIdToAddContent = null
        contentToAdd = null
    }

    // region Person Taught

    private fun handleEventContent(personId: String?, content: List<TeachingItemInfo>, addContentToAllPeople: Boolean) {
        // Creates a content teaching item for each piece first, writing the returned id onto the
        // passed objects, then routes to the teaching or contact handler by eventType.
        launch {
            content.forEach {
                it.id = contentService.createContentTeachingItem(it)
            }

            if (eventType === EventType.TEACHING) {
                handleEventContentForTeachingEvent(personId, content, addContentToAllPeople)
            } else {
                handleEventContentForContactEvent(personId, content, addContentToAllPeople)
            }
        }
    }

    /**
     * Waits for the teaching person load if it is behind, then adds content to the chosen person
     * or to everyone, skipping URLs that person already has: existing U1 with incoming U1 and U2
     * adds only U2, and a URL repeated in the incoming list is added once. Each new item needs a
     * name and gets that person's id.
     */
    suspend fun handleEventContentForTeachingEvent(personId: String?, content: List<TeachingItemInfo>, addContentToAllPeople: Boolean = false) {
        // wait until all event people are loaded
        if (eventPeoplePersonIds.size != teachingEventPersons.size) {
            teachingEventPersonsCompletable.await()
        }

        teachingEventPersons = teachingEventPersons.map {
            if (addContentToAllPeople || it.person.id == personId) {
                val contentItems = it.contentItems.toArrayList().apply {
                    content.forEach { contentItem ->
                        if (this.none { contentItem.url == it.url }) {
                            add(
                                TeachingItemInfo(
                                    id = contentItem.id,
                                    name = contentItem.name!!,
                                    type = contentItem.type,
                                    personId = it.person.id,
                                    url = contentItem.url
                                )
                            )
                        }
                    }
                }

                TeachingEventPerson(
                    person = it.person,
                    principles = it.principles,
                    commitments = it.commitments,
                    contentItems = contentItems,
                )
            } else {
                it
            }
        }

        withContext(Dispatchers.Main) {
            handleEventContentForTeachingEventBody()
        }
    }

    /**
     * Contact-event version of the same URL-deduplicating add, over contactEventPersons.
     */
    suspend fun handleEventContentForContactEvent(personId: String?, content: List<TeachingItemInfo>, addContentToAllPeople: Boolean = false) {
        // wait until all event people are loaded
        if (eventPeoplePersonIds.size != contactEventPersons.size) {
            contactEventPersonsCompletable.await()
        }

        contactEventPersons = contactEventPersons.map {
            if (addContentToAllPeople || it.person.id == personId) {
                val contentItems = it.contentItems.toArrayList().apply {
                    content.forEach { contentItem ->
                        if (this.none { contentItem.url == it.url }) {
                            add(TeachingItemInfo(
                                id = contentItem.id,
                                name = contentItem.name!!,
                                type = contentItem.type,
                                personId = it.person.id,
                                url = contentItem.url
                            ))
                        }
                    }
                }

                ContactEventPerson(
                    person = it.person,
                    contentItems = contentItems,
                )
            } else {
                it
            }
        }

        withContext(Dispatchers.Main) {
            handleEventContentForContactEventBody()
        }
    }

    /**
     * Applies the custom repeat screen's result, posting analytics when an existing event becomes
     * repeating. Choices equal to a plain type are mapped to it, first match only: custom daily
     * every 1 to daily, custom weekly with no days to no repeat, all seven days every 1 to daily,
     * one day every 1 to weekly, custom monthly by day every 1 to monthly.
     */
    fun handleEventRepeatResult(repeatInfo: EventRepeatInfo) {
        if (eventRouter.eventId != null) {
            Analytics.postEvent(EventExistingEventMadeRepeatingAnalyticEvent())
        }

        selectedRepeatType = repeatInfo.repeatType
        selectedRepeatInterval = repeatInfo.repeatInterval
        selectedRepeatDaysOfWeek = repeatInfo.repeatDaysOfWeek
        selectedMonthlyRepeatType = repeatInfo.repeatMonthlyRepeatType

        // fix odd repeat scenarios
        if (selectedRepeatType === EventRepeatType.CUSTOM_DAY && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.DAY
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_WEEK && selectedRepeatDaysOfWeek?.size == 0) {
            selectedRepeatType = EventRepeatType.NO_REPEAT
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_WEEK && selectedRepeatDaysOfWeek?.size == 7 && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.DAY
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_WEEK && selectedRepeatDaysOfWeek?.size == 1 && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.WEEK
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_MONTH && selectedMonthlyRepeatType === EventMonthlyRepeatType.DAY && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.MONTH
        }
        bindRepeat()
    }

    /**
     * Stores the picked reminder and refreshes only the notification row.
     */
    fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        selectedNotificationMinutes = notificationMinutes
        doAsync {
            getEventInfo(false)
        }
            .onSuccess { eventInfo -> bindNotification(eventInfo) }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

    /**
     * Refreshes only the conflict warning.
     */
    private fun refreshConflictingEvent() {
        doAsync {
            getEventInfo(false)
        }
            .onSuccess { eventInfo -> bindConflictingEvent(eventInfo) }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

    /**
     * Shows the repeat label. NO_REPEAT hides the end date picker; other types set the date
     * bounds, pick a default end date when none is set or the current one lies past the maximum,
     * and show the picker.
     */
    private fun bindRepeat() {
        eventView.bindRepeatLabel(getRepeatLabel())

        if (selectedRepeatType == EventRepeatType.NO_REPEAT) {
            eventView.hideEndRepeatDatePicker()
        } else {

            updateEndRepeatDateMinAndMax()

            if (eventView.endRepeatDate != null) {
                if (eventView.endRepeatDate!!.isAfter(getMaxEndRepeatDate())) {
                    updateEndRepeatDate()
                }
            } else {
                updateEndRepeatDate()
            }

            eventView.showEndRepeatDatePicker()
        }
    }

    /**
     * Default end dates, each within the getMaxEndRepeatDate cap for the plain types: daily two
     * months, weekly three, monthly six, yearly two years. Custom repeats use the monthly variant
     * if set (six months at interval 1, else twelve), then the day list (three months at interval
     * 1, else six), else two months. Needs an event date.
     */
    private fun updateEndRepeatDate() {
        val endRepeatDate = when (selectedRepeatType) {
            EventRepeatType.DAY -> eventView.eventDate!!.plusMonths(2)
            EventRepeatType.WEEK -> eventView.eventDate!!.plusMonths(3)
            EventRepeatType.MONTH -> eventView.eventDate!!.plusMonths(6)
            EventRepeatType.YEAR -> eventView.eventDate!!.plusYears(2)
            // custom repeat: the span depends on the monthly or weekly selection and the interval
            else -> when {
                selectedMonthlyRepeatType != null -> when {
                    selectedRepeatInterval == 1 -> eventView.eventDate!!.plusMonths(6)
                    else -> eventView.eventDate!!.plusMonths(12)
                }
                selectedRepeatDaysOfWeek != null -> when {
                    selectedRepeatInterval == 1 -> eventView.eventDate!!.plusMonths(3)
                    else -> eventView.eventDate!!.plusMonths(6)
                }
                else -> eventView.eventDate!!.plusMonths(2)
            }
        }

        updateEndRepeatDateMinAndMax()
        eventView.endRepeatDate = endRepeatDate
    }

    /**
     * The end repeat date may range from the event date to the type's maximum; both need an event
     * date in the view.
     */
    private fun updateEndRepeatDateMinAndMax() {
        eventView.setMinEndRepeatDate(eventView.eventDate!!)
        eventView.setMaxEndRepeatDate(getMaxEndRepeatDate()!!)
    }

    /**
     * Opens commitment selection; only the event and rescheduled ids are passed, not a duplicated
     * one.
     */
    override fun onAddCommitmentsButtonClicked(personId: String) {
        eventView.hideKeyboard()
        val eventId: String? = eventRouter.eventId ?: eventRouter.rescheduledEventId
        eventRouter.moveToEventCommitments(personId, eventId, allowAddCommitmentsToAllPeople, listOf())
    }

    override fun onEditCommitmentsButtonClicked(personId: String, selectedCommitments: List<IdName>) {
        eventView.hideKeyboard()
        val eventId: String? = eventRouter.eventId ?: eventRouter.rescheduledEventId
        eventRouter.moveToEventCommitments(personId, eventId, false, selectedCommitments)
    }

    /**
     * Holds the id until the user confirms in the shared delete dialog.
     */
    override fun onDeletePersonIconClicked(personId: String) {
        personIdToDelete = personId
        eventView.showConfirmDelete()
    }

    /**
     * Removes the held person from the people ids and records them as removed. For teaching and
     * attempt events the per-person list is filtered, privacy rechecked and the list rebound; the
     * held id is then cleared. With no held id the block is skipped.
     */
    fun onDeletePersonConfirmed() {
        eventPeoplePersonIds.remove(personIdToDelete)

        personIdToDelete?.let {
            removedEventPeoplePersonIds.add(it)

            if (eventRouter.eventType == EventType.TEACHING) {
                teachingEventPersons = teachingEventPersons.filter { it.person.id != personIdToDelete }
                updatePrivacyLevel()
                bindTeachingEventPeople()
            } else if (eventRouter.eventType == EventType.ATTEMPT) {
                contactEventPersons = contactEventPersons.filter { it.person.id != personIdToDelete }
                updatePrivacyLevel()
                bindContactEventPeople()
            }
            personIdToDelete = null
        }
    }

    /**
     * Holds the person and content ids until confirmation, reusing the delete dialog.
     */
    override fun onRemoveContentClicked(personId: String, contentId: String) {
        contentToRemove = TeachingItemInfo(id = contentId, personId = personId)
        eventView.showConfirmDelete()
    }

    /**
     * Removes the held content through the teaching handler for teaching events and the contact
     * handler otherwise, then clears it.
     */
    fun onRemoveContentConfirmed() {
        contentToRemove?.let {
            when (eventType) {
                EventType.TEACHING -> handleTeachingEventContentRemoved(it.personId, it.id)
                else -> handleContactEventContentRemoved(it.personId, it.id)
            }
            contentToRemove = null
        }
    }

    /**
     * Runs the contact content removal in a coroutine.
     */
    private fun handleContactEventContentRemoved(personId: String, contentId: String) {
        // The extension of the same name is reached through its import alias, since this member
        // would shadow it.
        launch { removeContactEventContent(personId, contentId) }
    }

    /**
     * Keeps the base class's view and a typed EventView reference; the view passed in must be an
     * EventView.
     */
    override fun setView(view: EditView) {
        super.setView(view)

        eventView = view as EventView
    }

    /**
     * Registers the router with the base class and keeps it for event navigation.
     */
    fun setRouter(router: EventRouter) {
        super.setRouter(router)
        this.eventRouter = router
    }

    /**
     * No action is taken when a picker is set or cancelled.
     */
    fun onStartTimeSet(time: LocalTime) {}

    fun onStartTimeCanceled(time: LocalTime?) {}

    fun onEndTimeSet(time: LocalTime) {}

    fun onEndTimeCanceled(time: LocalTime?) {}

    fun onDateCancelled(date: LocalDate?) {}

    fun onDateSet(date: LocalDate) {}

    /**
     * Runs the top-level removal in a coroutine, with its package name spelled out because this
     * member of the same name would shadow it.
     */
    private fun handleTeachingEventContentRemoved(personId: String, contentId: String) {

        launch {
            org.valnoria.areabook.view.events.handleTeachingEventContentRemoved(this@EventPresenter, personId, contentId)
        }
    }

    /**
     * Updates report views for the new status. For non-other types, entering MISSED shows the
     * attempted section, hides members present and focuses a visible lesson report; leaving MISSED
     * reverses that. Teaching events rebind their people when HAPPENED is entered or left.
     */
    override fun onEventReportStatusChanged(previousStatus: EventStatus, newStatus: EventStatus) {

        eventView.updateLessonPlanAndTitleAndReportViews(
            eventRouter.eventType,
            newStatus,
            anyPersonNotFullAbpPrivacyLevel
        )

        if (!eventRouter.eventType.isOtherType()) {
            if (newStatus == EventStatus.MISSED) {
                eventView.showAttemptedLayout()
                eventView.hideMembersPresentSection()

                if (eventView.isLessonReportVisible) {
                    eventView.focusEventLessonReportEditText()
                }
            } else if (previousStatus == EventStatus.MISSED) {
                eventView.showMembersPresentSection()
                eventView.hideAttemptedLayout()
                eventView.hideKeyboard()
            }
        }

        if (eventRouter.eventType == EventType.TEACHING && (newStatus == EventStatus.HAPPENED || previousStatus == EventStatus.HAPPENED)) {

            bindTeachingEventPeople()
        }
    }

    /**
     * Pushes teachingEventPersons to the view; called after each change to that list.
     */
    internal fun bindTeachingEventPeople() {

        eventView.bindTeachingEventPeople(teachingEventPersons)
    }

    /**
     * Pushes contactEventPersons to the view.
     */
    internal fun bindContactEventPeople() {

        eventView.bindContactEventPeople(contactEventPersons)
    }

    /**
     * Follow-only people are allowed on every list type.
     */
    override fun isFollowOnlyPeopleAllowed(type: String?): Boolean {

        return true
    }

    override fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?) {}

    /**
     * The header action removes the person from the list named by type.
     */
    override fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?) {

        if (type == FIELD_MEMBERS) {
            onEventMembersRemovePersonClicked(person)
        } else {
            onEventPeopleRemovePersonClicked(person)
        }
    }

    /**
     * Opens the reminder picker with the current minutes.
     */
    fun onNotificationLabelValueItemViewClicked() {

        eventView.hideKeyboard()
        eventRouter.moveToNotificationMinutes(selectedNotificationMinutes)
    }

    /**
     * Shows the popup with the current type preselected; for a custom type that is the first
     * entry, which carries that type.
     */
    fun onRepeatLabelValueItemViewClicked() {

        eventView.hideKeyboard()
        val repeatTypeOptions = getEventRepeatTypeOptions()

        val selectedRepeatTypeOption = getEventRepeatTypeOptions().indexOfFirst { it.type == selectedRepeatType }

        eventView.showRepeatTypePopup(repeatTypeOptions, selectedRepeatTypeOption)
    }

    /**
     * Records the dialog choice read by getEventInfo and the confirm analytics.
     */
    fun onRepeatEventChangesChoiceSelected(dialog: DialogInterface, selectedIndex: Int) {

        repeatEventChangesChoiceIndex = selectedIndex
    }

    /**
     * Disables saving, posts whether only this event changes, rebuilds the info and saves through
     * RepeatedEventConfirmedCallback, which re-enables the button if the save fails.
     */
    fun onChangeRepeatedEventConfirmed() {

        eventView.disableSaveButton()

        doAsync {

            Analytics.postEvent(EventMakeChangesToRepeatingEventDialogConfirmedAnalyticEvent(repeatEventChangesChoiceIndex == REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX))

            getEventInfo(false)


        }.onSuccess {

            RepeatedEventConfirmedCallback(this@EventPresenter).invoke(it)

        }.onError {

            Logs.e("Error loading event info", it)
            eventView.showCompleteActionError()
        }
    }

    fun onChangeRepeatedEventCancelled() {

        Analytics.postEvent(EventMakeChangesToRepeatingEventDialogCancelledAnalyticEvent())
    }

    /**
     * Posts the nurture cancel analytic when a template started the flow, returns to the read-only
     * event under its old type when retyping, then lets the base class finish the cancel.
     */
    override fun onCancelConfirmed() {

        if (eventRouter.nurtureMessageTemplateId != null) {
            Analytics.postEvent(NurtureSaveContactAttemptCancelledAnalyticEvent())
        }

        if (eventRouter.isChangingEventType) {
            eventRouter.moveToReadOnlyEvent(eventRouter.eventId!!, eventRouter.oldEventType!!)
        }

        super.onCancelConfirmed()
    }

    fun onCopyQuickNoteClicked() {

        eventView.copyNoteToClipboard()
    }

    /**
     * Any option other than the last applies its type and resets the end repeat date to that
     * type's default, replacing an end date the user chose; the last option needs an event date.
     */
    fun onRepeatTypeSelect(index: Int) {

        val selectedRepeatTypeOption = getEventRepeatTypeOptions()[index]

        // The last option opens the custom repeat screen
        if (index == getEventRepeatTypeOptions().lastIndex) {
            val eventDate = eventView.eventDate!!
            eventRouter.moveToEventRepeat(eventDate, getRepeatInfo())

        } else {
            selectedRepeatType = selectedRepeatTypeOption.type

            updateEndRepeatDateMinAndMax()
            updateEndRepeatDate()
            bindRepeat()
        }
    }

    companion object {
        /**
         * Same value as the "members" selection type.
         */
        private const val FIELD_MEMBERS = "members"
    }
}

// loaded event together with the info for a new event, passed from the background load to the UI
private class LoadedEventInfo(val eventInfo: EventInfo, val newEventInfo: EventInfo)
