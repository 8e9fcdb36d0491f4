package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.event.ContentService
import org.valnoria.areabook.core.domain.event.CurrentEventService
import org.valnoria.areabook.core.domain.event.DeleteEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty

class EventEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
    private val calendarService: CalendarService,
    private val personService: PersonService,
    private val teachingItemService: TeachingItemService,
    private val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyService: DataPrivacyService,
    private val eventNotificationService: EventNotificationService,
    private val notificationCanceller: NotificationCanceller,
    private val settingsService: SettingsService,
    private val contentService: ContentService,
    private val nurtureService: NurtureService,
    private val quickNoteNotificationScheduler: QuickNoteNotificationScheduler,
    private val personReferralService: PersonReferralService,
    private val currentEventService: CurrentEventService,
    private val networkUtil: NetworkUtil,
    private val commitmentService: CommitmentService,
    private val deleteEventService: DeleteEventService,
    private val referralListService: ReferralListService,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
    private val sacramentAttendanceService: SacramentAttendanceService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Unlike the auto-saved flows, this is held only in memory and starts false again after
     * process recreation.
     */
    val savingEventFlow = MutableStateFlow(false)

    // Saved under the property name in the SavedStateHandle
    private var personIdForAddingContent: String? by savedStateHandle.savedStateProperty()
    var contentToAdd: ArrayList<TeachingCategoriesListItemExtended>? by savedStateHandle.savedStateProperty()

    /**
     * Null when the nav route is not an EventEditRoute. Every route-derived value below then falls
     * back to null, false or its stated default.
     */
    val route = savedStateHandle.getNavRoute() as? EventEditRoute
    var eventId = route?.eventId
    var isReferralDropReminder = route?.isReferralDropReminder ?: false

    private val eventTypeFlow: MutableStateFlow<EventType> = stateSaver.getAutoSaveFlow(viewModelScope, "eventType", route?.eventType ?: EventType.OTHER)
    val timeInputTypeFlow = calendarService.getTimeInputTypeFlow()
    var repeatingId: String? by savedStateHandle.savedStateProperty()
    /**
     * Held only in memory, so it is not restored after process recreation.
     */
    val showingInBottomSheetFlow = MutableStateFlow(false)

    private val rescheduledEventId = route?.rescheduledEventId
    private val duplicatedEventId = route?.duplicatedEventId
    private val initialPersonId = route?.initialPersonId
    private val initialStartDateMillis = route?.initialStartDate
    private val initialStartTimeMillis = route?.initialStartTime
    private val initialEndTimeMillis = route?.initialEndTime
    private val isEventInitialStartInPast = route?.eventInitialStartInPast ?: false
    private val initialEventStatus = route?.eventStatus
    private val initialPrincipleId = route?.initialPrincipleId
    private val initialPrincipleName = route?.initialPrincipleName
    private val initialContactNote = route?.initialContactNote
    private val initialContactType = route?.initialContactType
    private val initialCommitmentTeachingItemId = route?.initialCommitmentTeachingItemId
    private val initialCommitmentName = route?.initialCommitmentName
    private val isChangingEventType = route?.changingEventType ?: false
    private val nurtureMessageTemplateId = route?.nurtureMessageTemplateId
    private val nurtureMessageTypeDescription = route?.nurtureMessageTypeDescription
    private val isOpenedWhenPersonContacted = route?.openedWhenPersonContacted ?: false
    private val initialPeopleIds: ArrayList<String>? = route?.initialPeopleIds
    private val preSetTitle: String? = route?.preSetTitle
    private val noteFromQuickNote: String? = route?.noteFromQuickNote
    private val idFromQuickNote: String? = route?.idFromQuickNote
    private val initialContentList: ArrayList<TeachingItemInfo>? = route?.initialContentList
    private val fromDropPersonId: String? = route?.fromDropPersonId
    private val scheduleNextAppointmentEventId: String? = route?.scheduleNextAppointmentEventId
    val isSacramentInvitation = route?.isSacramentInvitation ?: false
    private val returnResult = route?.returnResult ?: false

    /**
     * Held only in memory, whereas updateSacramentInvitationFlow below is kept in saved state.
     */
    val currentSacramentInvitationStateFlow = MutableStateFlow<UpdateSacramentInvitationContactReport?>(null)
    private val updateSacramentInvitationFlow = stateSaver.getAutoSaveFlow<UpdateSacramentInvitationContactReport?>(viewModelScope, "updateSacramentInvitation", null)

    val weeklyPlanningFindingEvent = route?.weeklyPlanningFindingEvent ?: false
    private val planningSuggestionEvent = route?.planningSuggestionEvent ?: false

    /**
     * Sorted by enum constant name, not by declaration order.
     */
    val findingApproaches = FindingApproach.entries.sortedBy { it.name }
    private val selectedFindingApproachFlow: MutableStateFlow<FindingApproach?> = stateSaver.getAutoSaveFlow(viewModelScope, "selectedFindingApproach", null)

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "eventDataLoaded", false)
    /**
     * The route's status is used when present, otherwise Unreported.
     */
    private val selectedEventStatusFlow: MutableStateFlow<EventVerifyStatus?> = stateSaver.getAutoSaveFlow(viewModelScope, "eventStatus", initialEventStatus ?: EventVerifyStatus.Unreported)
    private val isBackupEventFlow = stateSaver.getAutoSaveFlow(viewModelScope, "backupEvent", false)
    private val isDateSelectedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateSelected", true)
    private val isConfirmedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmedAppointment", false)

    private val askedForReferralsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "askedForReferrals", false)

    /**
     * The default date and start time come from two separate calls to
     * getEventStartDateTimeForNewEvent.
     */
    private val defaultSelectedDate = getEventStartDateTimeForNewEvent().toLocalDate()
    private val defaultSelectedStartTime = getEventStartDateTimeForNewEvent().toLocalTime()
    /**
     * A route end time wins. Otherwise the end is derived from eventTypeFlow.value, which may be a
     * type restored from saved state rather than the route's type, so eventTypeFlow must stay
     * declared above this line.
     */
    private val defaultSelectedEndTime = initialEndTimeMillis?.toLocalTime() ?: eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, defaultSelectedStartTime)

    val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", defaultSelectedDate)
    val selectedStartTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "startTime", defaultSelectedStartTime)
    val selectedEndTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "endTime", defaultSelectedEndTime)

    /**
     * Seeded with the defaults so collectors get a ScheduledDateTime before combine emits for the
     * first time.
     */
    val scheduledDateTimeFlow = combine(selectedDateFlow, selectedStartTimeFlow, selectedEndTimeFlow) { selectedDate, startTime, endTime ->
        ScheduledDateTime(selectedDate, startTime, endTime)
    }.stateInDefault(viewModelScope, ScheduledDateTime(defaultSelectedDate, defaultSelectedStartTime, defaultSelectedEndTime))

    /**
     * LocalDateTime.now() is read only when the date, start time or date-selected flag changes, so
     * this does not flip on its own once the clock passes the start. The boundary counts as past:
     * a start of 09:00 checked at exactly 09:00 gives true. It is always false while no date is
     * selected.
     */
    val isEventTimeNowOrInPastFlow = combine(isDateSelectedFlow, selectedDateFlow, selectedStartTimeFlow) { isDateSelected, date, startTime ->
        isDateSelected && !LocalDateTime.of(date, startTime).isAfter(LocalDateTime.now())
    }.stateInDefault(viewModelScope, false)

    /**
     * The report status is shown only for reportable types that are not backups and whose time has
     * been reached.
     */
    val showEventReportStatusFlow = combine(eventTypeFlow, isBackupEventFlow, isEventTimeNowOrInPastFlow) { eventType, isBackupEvent, isEventTimeNowOrInPast ->
        eventType.isReportable && !isBackupEvent && isEventTimeNowOrInPast
    }.stateInDefault(viewModelScope, false)

    private val selectedContactTypeFlow: MutableStateFlow<ContactType> = stateSaver.getAutoSaveFlow(viewModelScope, "contactType", initialContactType ?: getDefaultContactType())
    /**
     * mapLatest cancels a lookup still in progress when the contact type changes. The value is
     * null until the first lookup finishes.
     */
    val contactEventStatusesFlow = selectedContactTypeFlow.mapLatest { selectedContactType -> eventService.getContactEventStatuses(selectedContactType) }.stateInDefault(viewModelScope, null)
    val isAttemptedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "attempted", true)
    /**
     * Emits the selected status unchanged. The other four inputs only force a new emission when
     * they change.
     */
    val eventStatusFlow = combine(eventTypeFlow, selectedEventStatusFlow, showEventReportStatusFlow, contactEventStatusesFlow, isAttemptedFlow) { _, status, _, _, _ -> status }.stateInDefault(viewModelScope, selectedEventStatusFlow.value)

    val showConflictingEventMessageFlow = combine(selectedDateFlow, selectedStartTimeFlow, selectedEndTimeFlow) { date, startTime, endTime ->
        val startDateTimeMillis = date.atTime(startTime).toMilliseconds()
        val endDateTimeMillis = date.atTime(endTime).toMilliseconds()
        // eventId is a var read on each recomputation, so reassigning it affects only later
        // conflict checks.
        eventService.hasConflictingEvent(eventId, startDateTimeMillis, endDateTimeMillis)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, false)

    /**
     * initialPersonId takes precedence over initialPeopleIds, and the list is empty when neither
     * is given. An ArrayList keeps it storable in saved state.
     */
    val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", if (initialPersonId != null) arrayListOf(initialPersonId) else initialPeopleIds ?: arrayListOf())

    /**
     * first() takes a single snapshot per id list, so edits to those person records do not show
     * here until the ids change. The sort setting is also read only at that point.
     */
    val personsFlow = personIdsFlow
        .mapLatest { personIds ->
            personService.getPeopleByIdsFlow(personIds).first()
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.getSelectedSortBy()))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    val savedSelectedPrinciplesMapFlow: MutableStateFlow<HashMap<String,Boolean>> = stateSaver.getAutoSaveFlow(viewModelScope, "savedSelectedPrinciplesMap", hashMapOf())
    val savedSelectedCommitmentsMapFlow: MutableStateFlow<HashMap<String,Boolean>> = stateSaver.getAutoSaveFlow(viewModelScope, "savedSelectedCommitmentsMap", hashMapOf())
    val savedSelectedContentMapFlow: MutableStateFlow<HashMap<String,Boolean>> = stateSaver.getAutoSaveFlow(viewModelScope, "savedSelectedContentMap", hashMapOf())

    val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitmentStatuses", arrayListOf<Pair<CommitmentAndTeachingItems, Boolean>>())
    var initialTeachingItemsLoaded: Boolean by savedStateHandle.savedStateProperty(false)

    /**
     * The three selection maps are combined only so that persons is emitted again whenever a
     * selection changes. Their values are ignored.
     */
    val teachingItemPersonsFlow = combine(personsFlow, savedSelectedPrinciplesMapFlow, savedSelectedCommitmentsMapFlow, savedSelectedContentMapFlow) { persons, _, _, _ ->
        persons
    }.flowOn(Dispatchers.IO)
    .stateInDefault(viewModelScope, emptyList())

    val memberIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "memberIds", arrayListOf<String>())

    /**
     * Same snapshot-and-sort rule as personsFlow, applied to member ids.
     */
    val membersFlow = memberIdsFlow
        .mapLatest { memberIds ->
            personService.getPeopleByIdsFlow(memberIds).first()
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.getSelectedSortBy()))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    val isAnyPersonNotFullDataPrivacyFlow = personIdsFlow
        .mapLatest { personIds ->
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(personIds)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, false)
    
    /**
     * True only when the route supplied a quick-note id.
     */
    val showQuickNote = idFromQuickNote != null
    val eventQuickNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "quickNote", noteFromQuickNote ?: "")
    val eventTitleFlow = stateSaver.getAutoSaveFlow(viewModelScope, "title", preSetTitle ?: "")
    private val reportedNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "reportedNote", initialContactNote ?: "")
    private val unreportedNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "unreportedNote", "")
    private val eventAddressFlow = stateSaver.getAutoSaveFlow(viewModelScope, "address", null)
    private val droppedPinLatLongFlow = stateSaver.getAutoSaveFlow(viewModelScope, "droppedPinLatLong", null)

    val eventOtherTypes = listOf(
        EventType.FINDING,
        EventType.MEETING,
        EventType.STUDY,
        EventType.SERVICE,
        EventType.BAPTISM,
        EventType.TRAVEL,
        EventType.MEAL,
        EventType.OTHER,
    )

    /**
     * The order is ATTEMPT, TEACHING, then the other types, with TASK last.
     */
    val allEventTypes = listOf(EventType.ATTEMPT, EventType.TEACHING) + eventOtherTypes + listOf(EventType.TASK)
    /**
     * Sorted by enum constant name, not by declaration order.
     */
    val contactTypes = ContactType.entries.sortedBy { it.name }

    /**
     * Null means no notification minutes are selected, in which case the display text is also
     * null.
     */
    private val selectedNotificationMinutesFlow: MutableStateFlow<Int?> = stateSaver.getAutoSaveFlow(viewModelScope, "notificationMinutes", null)
    val notificationTimeDisplayFlow = selectedNotificationMinutesFlow.map { minutes ->
        minutes?.let { eventNotificationService.getNotificationTimeDisplay(it) }
    }.stateInDefault(viewModelScope, null)

    private val eventRepeatInfoFlow: MutableStateFlow<RepeatInfo> = stateSaver.getAutoSaveFlow(viewModelScope, "repeatInfo", RepeatInfo())

    /**
     * eventType is not used, so this always equals showEventReportStatusFlow.
     */
    val showContactTypeInContactReportFlow = combine(
        eventTypeFlow,
        showEventReportStatusFlow
    ) { eventType, showEventReportStatus ->
        showEventReportStatus
    }.stateInDefault(viewModelScope, false)

    /**
     * The default end date is computed once, at construction.
     */
    val selectedRepeatEndDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "repeatEndDate", getEndRepeatDate())

    var originalRepeatableInfo: RepeatableInfo? by savedStateHandle.savedStateProperty()

    /**
     * These maps are not kept in the SavedStateHandle, so they start empty whenever the view model
     * is recreated.
     */
    private val personDataPrivacyLevelMap = mutableMapOf<String, DataPrivacyLevel>()
    private val teachingItemLessonMap = mutableMapOf<String, LessonInfo>()

    init {
        // This init block comes after every property, so loadData runs only once all flows and
        // defaults above exist. Moving it higher would run it against uninitialised properties.
        loadData()
    }
}
