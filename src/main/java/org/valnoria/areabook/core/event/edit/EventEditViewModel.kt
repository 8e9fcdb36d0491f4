/*
 * Backs the screen that creates, edits, duplicates, reschedules and deletes an event. Each form
 * field is a StateFlow, and most are written through to the SavedStateHandle. Construction seeds
 * the fields from the navigation route, then loadData fills them from an existing event and its
 * teaching items in a background job. User actions and results returned from picker screens
 * replace whole lists and maps in those flows. attemptSave validates the form, getEventInfo turns
 * the flows into one EventInfo for EventService, and saveEvent chooses the next screen from the
 * saved event.
 */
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
import org.valnoria.areabook.core.RepeatedEventChangeThisEventChoiceIndex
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
import java.time.LocalDate
import java.time.LocalTime
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.nurture.NurtureMovedToNurtureAfterStopTeaching
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.event.analytics.EventChangedTypeAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventContactOpenedAfterPersonContactedCancelledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.NurtureSaveContactAttemptCancelledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.PlanningSuggestionCreatedAnalyticEvent
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toShortString
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.event.analytics.EventExistingEventMadeRepeatingAnalyticEvent
import org.valnoria.areabook.core.navigation.routes.CustomRepeatRoute
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.event.analytics.EventNotificationAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventRemovePersonAnalyticEvent
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.event.analytics.WeeklyPlanningFindingApproachSelectedAnalyticEvent
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import android.app.Application
import java.util.ArrayList
import java.util.HashMap
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.routes.EventCommitmentsRoute
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.event.analytics.NurturePromptAfterSavingEventAnalyticEvent
import org.valnoria.areabook.core.event.displayName
import org.valnoria.areabook.core.navigation.routes.NurtureTeachingItemsRoute
import org.valnoria.areabook.core.navigation.routes.ReferralFeedbackRoute
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.database.entities.Event
import com.google.android.gms.maps.model.LatLng
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.domain.analytics.event.EventMemberAddAnalyticEvent
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithSingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.extensions.monthlyOnLastWeekdayString
import org.valnoria.areabook.core.ui.extensions.monthlyOnWeekdayString
import org.valnoria.areabook.core.data.dto.ContentLink
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.event.analytics.EventAddLocationTappedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventAddPersonAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventCommitmentsAddAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventContentAddTappedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventNewPersonAnalyticEvent
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonOutlineRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonReportRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.event.analytics.EventAddAddressTappedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventBackupToggledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventDeleteAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventDuplicatedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventEditCommitmentsAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventEditPrinciplesAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventPrincipleAddAnalyticEvent
import org.valnoria.areabook.core.navigation.routes.EventPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.NotificationMinutesRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelAskForReferralsMessageExternalRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import java.time.Duration
import org.valnoria.areabook.core.event.analytics.EventPrincipleTaughtLevelChangedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventScheduleFromCalendarAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventSetDateToggledAnalyticsEvent
import org.valnoria.areabook.core.event.analytics.EventSetTimeNowTapAnalyticEvent
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.navigation.routes.CalendarSelectRoute
import java.time.Instant

/**
 * Kotlin runs property initializers and the init block in declaration order. The defaults further
 * down read eventTypeFlow, eventId, selectedDateFlow and eventRepeatInfoFlow, and loadData reads
 * the two caches declared just above init. Those declarations have to stay above the code that
 * reads them.
 */
@HiltViewModel
class EventEditViewModel @Inject constructor(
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

    /**
     * Every getAutoSaveFlow call below and every savedStateProperty name in this class uses a
     * distinct key. A new saved field needs its own new key, or two fields would share one stored
     * value.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * attemptSave, onSaveEventError and setupCreateEventFromCalendar set this back to true.
     * Nothing in this class sets it to false.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * saveEvent sets this to true before its background job starts. Its success and error handlers
     * set it back to false. It is not saved, so it starts false after recreation.
     */
    val savingEventFlow = MutableStateFlow(false)

    // Saved under the property name in the SavedStateHandle
    private var personIdForAddingContent: String? by savedStateHandle.savedStateProperty()
    /**
     * Holds the parsed content while the dialog that asks "all people or this person" is open.
     * Both dialog callbacks read it at the moment the user chooses.
     */
    private var contentToAdd: ArrayList<TeachingItemInfo>? by savedStateHandle.savedStateProperty()

    /**
     * The safe cast yields null when the handle holds another route type. In that case every
     * route-derived value below falls back to its default: null, false or the stated constant.
     */
    val route = savedStateHandle.getNavRoute() as? EventEditRoute
    /**
     * Null while creating a new event. loadData, conflict checks, duplication, deletion and
     * getEventInfo all read the current value, and setEventId and setupCreateEventFromCalendar can
     * change it after construction.
     */
    var eventId = route?.eventId
        private set
    /**
     * When true, saveEvent never sends the user to the nurture prompt and skips the dropped-person
     * nurture route.
     */
    var isReferralDropReminder = route?.isReferralDropReminder ?: false

    /**
     * Starts from the route's type, or OTHER if none is given. loadEventInfo never assigns it, so
     * an opened event keeps the type given by the route. Only the UI and
     * setupCreateEventFromCalendar change it.
     */
    val eventTypeFlow: MutableStateFlow<EventType> = stateSaver.getAutoSaveFlow(viewModelScope, "eventType", route?.eventType ?: EventType.OTHER)
    val timeInputTypeFlow = calendarService.timeInputTypeFlow
    /**
     * A non-null value marks the event as part of a series. It makes attemptSave compare fields
     * against originalRepeatableInfo and makes delete offer the "this event / this and following"
     * choice. loadEventInfo clears it when duplicating.
     */
    var repeatingId: String? by savedStateHandle.savedStateProperty()
    /**
     * Only setupCreateEventFromCalendar sets this to true. While it is true, saving does not call
     * leaveScreen, and delete and duplicate close the sheet through closeBottomSheet instead of
     * leaving the screen.
     */
    val showingInBottomSheetFlow = MutableStateFlow(false)
    /**
     * Callback supplied by setupCreateEventFromCalendar. It stays null in normal screen use, so
     * the invoke calls on it do nothing there.
     */
    private var closeBottomSheet: (() -> Unit)? = null

    /**
     * These three are copied from a loaded event in loadEventInfo or assigned through the public
     * setters. No code in this class reads them.
     */
    var creationDate: Long? = null
        private set
    var modBy: String? = null
        private set
    var updatedDate: Long? = null
        private set

    /**
     * Route values captured once at construction. A rescheduled, duplicated or next-appointment id
     * makes loading copy that event's data into a new one, in the priority order of
     * eventIdForLoading.
     */
    private val rescheduledEventId = route?.rescheduledEventId
    private val duplicatedEventId = route?.duplicatedEventId
    private val initialPersonId = route?.initialPersonId
    private val initialStartDateMillis = route?.initialStartDate
    private val initialStartTimeMillis = route?.initialStartTime
    private val initialEndTimeMillis = route?.initialEndTime
    /**
     * Forces a start time in the past for a new event. See getEventStartDateTimeForNewEvent.
     */
    private val isEventInitialStartInPast = route?.eventInitialStartInPast ?: false
    /**
     * When present, this overrides the status read from a loaded event in loadEventInfo.
     */
    private val initialEventStatus = route?.eventStatus
    private val initialPrincipleId = route?.initialPrincipleId
    private val initialPrincipleName = route?.initialPrincipleName
    private val initialContactNote = route?.initialContactNote
    private val initialContactType = route?.initialContactType
    private val initialCommitmentTeachingItemId = route?.initialCommitmentTeachingItemId
    private val initialCommitmentName = route?.initialCommitmentName
    /**
     * When true, loadEventInfo recalculates the end time through handleChangingEventType so it
     * fits the route's event type.
     */
    private val isChangingEventType = route?.changingEventType ?: false
    private val nurtureMessageTemplateId = route?.nurtureMessageTemplateId
    private val nurtureMessageTypeDescription = route?.nurtureMessageTypeDescription
    /**
     * When set for an existing event, loadEventTimes moves the date and times to now.
     */
    private val isOpenedWhenPersonContacted = route?.openedWhenPersonContacted ?: false
    /**
     * Used only when initialPersonId is null. See personIdsFlow.
     */
    private val initialPeopleIds: ArrayList<String>? = route?.initialPeopleIds
    private val preSetTitle: String? = route?.preSetTitle
    private val noteFromQuickNote: String? = route?.noteFromQuickNote
    private val idFromQuickNote: String? = route?.idFromQuickNote
    private val initialContentList: ArrayList<TeachingItemInfo>? = route?.initialContentList
    /**
     * Person whose teaching was stopped. Discarding or saving (outside referral drop reminders)
     * navigates to NurtureRoute for that person.
     */
    private val fromDropPersonId: String? = route?.fromDropPersonId
    private val scheduleNextAppointmentEventId: String? = route?.scheduleNextAppointmentEventId
    val isSacramentInvitation = route?.isSacramentInvitation ?: false
    /**
     * When true, leaveScreen returns an EditEventResult to the caller instead of just leaving.
     * saveEvent also skips the nurture prompt.
     */
    private val returnResult = route?.returnResult ?: false

    /**
     * Filled once by loadData for initialPersonId, for the date returned by getNextOrSameSunday.
     * It is not saved in state.
     */
    val currentSacramentInvitationStateFlow = MutableStateFlow<SacramentInvitationStatus?>(null)
    /**
     * The status picked on screen. saveEvent applies it to the first person only when
     * isSacramentInvitation is true and the value is non-null.
     */
    val updateSacramentInvitationFlow = stateSaver.getAutoSaveFlow<SacramentInvitationStatus?>(viewModelScope, "updateSacramentInvitation", null)

    /**
     * When true, a successful save posts the selected finding approach analytic before leaving.
     */
    val weeklyPlanningFindingEvent = route?.weeklyPlanningFindingEvent ?: false
    private val planningSuggestionEvent = route?.planningSuggestionEvent ?: false

    /**
     * Sorted by enum constant name, not by displayed text.
     */
    val findingApproaches = FindingApproach.entries.sortedBy { it.name }
    /**
     * Required when the type is FINDING; missingFields reports it otherwise. getEventInfo sends
     * its findingSourceId only for FINDING events.
     */
    val selectedFindingApproachFlow: MutableStateFlow<FindingApproach?> = stateSaver.getAutoSaveFlow(viewModelScope, "selectedFindingApproach", null)

    /**
     * Once true, loadData returns at once. After process recreation the restored fields are kept
     * instead of being reloaded. setupCreateEventFromCalendar resets it to force a reload.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "eventDataLoaded", false)
    /**
     * Raw status chosen by the user or loaded from the event. Read it through eventStatusFlow.
     */
    val selectedEventStatusFlow: MutableStateFlow<EventVerifyStatus> = stateSaver.getAutoSaveFlow(viewModelScope, "eventStatus", initialEventStatus ?: EventVerifyStatus.Unreported)
    val isBackupEventFlow = stateSaver.getAutoSaveFlow(viewModelScope, "backupEvent", false)
    /**
     * When false, getEventInfo sends null start and end times, whatever the date and time flows
     * hold.
     */
    val isDateSelectedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateSelected", true)
    val isConfirmedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmedAppointment", false)

    val askedForReferralsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "askedForReferrals", false)

    /**
     * getEventStartDateTimeForNewEvent is called separately for the date and for the time. The
     * route end time wins over the type-based default end time.
     */
    private val defaultSelectedDate = getEventStartDateTimeForNewEvent().toLocalDate()
    private val defaultSelectedStartTime = getEventStartDateTimeForNewEvent().toLocalTime()
    private val defaultSelectedEndTime = initialEndTimeMillis?.toLocalTime() ?: eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, defaultSelectedStartTime)

    /**
     * The date and both times start from the computed defaults unless saved state already holds
     * values.
     */
    val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", defaultSelectedDate)
    val selectedStartTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "startTime", defaultSelectedStartTime)
    val selectedEndTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "endTime", defaultSelectedEndTime)

    /**
     * Combines the three flows into one value. The initial value is built from the same defaults,
     * so collectors see a complete value before the first combine runs.
     */
    val scheduledDateTimeFlow = combine(selectedDateFlow, selectedStartTimeFlow, selectedEndTimeFlow) { selectedDate, startTime, endTime ->
        ScheduledDateTime(selectedDate, startTime, endTime)
    }.stateInDefault(viewModelScope, ScheduledDateTime(defaultSelectedDate, defaultSelectedStartTime, defaultSelectedEndTime))

    /**
     * True only when a date is set and the start is not after now. For example, today at 08:00
     * when the clock reads 09:00 gives true. The value is recomputed only when an input changes,
     * not as time passes.
     */
    val isEventTimeNowOrInPastFlow = combine(isDateSelectedFlow, selectedDateFlow, selectedStartTimeFlow) { isDateSelected, date, startTime ->
        isDateSelected && !LocalDateTime.of(date, startTime).isAfter(LocalDateTime.now())
    }.stateInDefault(viewModelScope, false)

    /**
     * The report section shows only for non-"other" types that are not backups and whose start is
     * now or past. getEventInfo uses the same flag to decide whether to send status and report.
     */
    val showEventReportStatusFlow = combine(eventTypeFlow, isBackupEventFlow, isEventTimeNowOrInPastFlow) { eventType, isBackupEvent, isEventTimeNowOrInPast ->
        !eventType.isOtherType && !isBackupEvent && isEventTimeNowOrInPast
    }.stateInDefault(viewModelScope, false)

    /**
     * defaultContactType is a getter, so it reads eventTypeFlow when this line runs. The teaching
     * default applies only if the starting type is TEACHING.
     */
    val selectedContactTypeFlow: MutableStateFlow<ContactType> = stateSaver.getAutoSaveFlow(viewModelScope, "contactType", initialContactType ?: defaultContactType)
    /**
     * mapLatest cancels a pending lookup when the contact type changes again. The value is null
     * until the first lookup finishes.
     */
    val contactEventStatusesFlow = selectedContactTypeFlow.mapLatest { selectedContactType -> eventService.getContactEventStatuses(selectedContactType) }.stateInDefault(viewModelScope, null)
    val isAttemptedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "attempted", true)
    /**
     * Always emits the selected status. The other four inputs only cause a new emission when one
     * of them changes.
     */
    val eventStatusFlow = combine(eventTypeFlow, selectedEventStatusFlow, showEventReportStatusFlow, contactEventStatusesFlow, isAttemptedFlow) { _, status, _, _, _ -> status }.stateInDefault(viewModelScope, selectedEventStatusFlow.value)

    /**
     * Both instants use the same selected date, so start and end are on one day. The current
     * eventId is passed along each time the range changes.
     */
    val showConflictingEventMessageFlow = combine(selectedDateFlow, selectedStartTimeFlow, selectedEndTimeFlow) { date, startTime, endTime ->
        val startDateTimeMillis = date.atTime(startTime).toMilliseconds()
        val endDateTimeMillis = date.atTime(endTime).toMilliseconds()
        eventService.hasConflictingEvent(eventId, startDateTimeMillis, endDateTimeMillis)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, false)

    /**
     * A single initialPersonId takes precedence over initialPeopleIds. If both are null, the list
     * starts empty.
     */
    val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", if (initialPersonId != null) arrayListOf(initialPersonId) else initialPeopleIds ?: arrayListOf())

    /**
     * Each id list takes a single result from the people query through first(). Later changes to
     * those people are not seen until the id list changes. The result is sorted by the user's
     * selected sort order.
     */
    val personsFlow = personIdsFlow
        .mapLatest { personIds ->
            personService.getPeopleByIdsFlow(personIds).first()
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Each of the three maps is keyed by person id and holds that person's selected items. Code in
     * this class assigns a new HashMap rather than mutating the current one, so the flow emits a
     * new value.
     */
    val savedSelectedPrinciplesMapFlow: MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>> = stateSaver.getAutoSaveFlow(viewModelScope, "savedSelectedPrinciplesMap", hashMapOf())
    val savedSelectedCommitmentsMapFlow: MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>> = stateSaver.getAutoSaveFlow(viewModelScope, "savedSelectedCommitmentsMap", hashMapOf())
    val savedSelectedContentMapFlow: MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>> = stateSaver.getAutoSaveFlow(viewModelScope, "savedSelectedContentMap", hashMapOf())

    /**
     * Filled from stored commitment data in loadSelectedCommitmentStatuses, or from a lesson
     * report result. getEventInfo sends it only for teaching events.
     */
    val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitmentStatuses", arrayListOf<SelectedCommitmentStatus>())
    /**
     * Saved flag that keeps loadInitialTeachingItems from overwriting restored selections after
     * recreation.
     */
    var initialTeachingItemsLoaded: Boolean by savedStateHandle.savedStateProperty(false)

    /**
     * One entry per person, with that person's selected principles, commitments and content.
     */
    val teachingItemPersonsFlow = combine(personsFlow, savedSelectedPrinciplesMapFlow, savedSelectedCommitmentsMapFlow, savedSelectedContentMapFlow) { persons, principles, commitments, content ->
        persons.map { TeachingItemPerson(it, principles[it.id].orEmpty(), commitments[it.id].orEmpty(), content[it.id].orEmpty()) }
    }.flowOn(Dispatchers.IO)
    .stateInDefault(viewModelScope, emptyList())

    /**
     * Kept separate from personIdsFlow. Members have no teaching-item entries.
     */
    val memberIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "memberIds", arrayListOf<String>())

    /**
     * Loaded the same way as personsFlow. getMembers reads this for getEventInfo.
     */
    val membersFlow = memberIdsFlow
        .mapLatest { memberIds ->
            personService.getPeopleByIdsFlow(memberIds).first()
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Recomputed whenever the person ids change, and passed into EventInfo on save.
     */
    val isAnyPersonNotFullDataPrivacyFlow = personIdsFlow
        .mapLatest { personIds ->
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(personIds)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, false)
    
    /**
     * A quick note id from the route switches the quick-note section on. Saving then passes the id
     * to EventService and reschedules quick-note notifications.
     */
    val showQuickNote = idFromQuickNote != null
    /**
     * Title, quick note and report note start from their route values or empty strings.
     * unreportedNoteFlow holds the lesson plan.
     */
    val eventQuickNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "quickNote", noteFromQuickNote ?: "")
    val eventTitleFlow = stateSaver.getAutoSaveFlow(viewModelScope, "title", preSetTitle ?: "")
    val reportedNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "reportedNote", initialContactNote ?: "")
    val unreportedNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "unreportedNote", "")
    /**
     * Null means no address field. onEventAddressAddButtonClicked sets an empty string to show an
     * empty one.
     */
    val eventAddressFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "address", null)
    val droppedPinLatLongFlow = stateSaver.getAutoSaveFlow<LatLong?>(viewModelScope, "droppedPinLatLong", null)

    /**
     * Types grouped apart from ATTEMPT, TEACHING and TASK.
     */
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
     * Picker order is ATTEMPT, TEACHING, the eight types above, then TASK.
     */
    val allEventTypes = listOf(EventType.ATTEMPT, EventType.TEACHING) + eventOtherTypes + listOf(EventType.TASK)
    /**
     * Sorted by enum constant name.
     */
    val contactTypes = ContactType.entries.sortedBy { it.name }

    /**
     * Starts null. handleEventInfo sets it to the event's reminder, or to the service default when
     * there is no event to load.
     */
    private val selectedNotificationMinutesFlow: MutableStateFlow<Long?> = stateSaver.getAutoSaveFlow(viewModelScope, "notificationMinutes", null)
    /**
     * A null minutes value maps to a null display without calling the service.
     */
    val notificationTimeDisplayFlow = selectedNotificationMinutesFlow.map { minutes ->
        minutes?.let { eventNotificationService.getEventNotificationTimeDisplay(it) }
    }.stateInDefault(viewModelScope, null)

    /**
     * RepeatInfo() is the starting value for a new event. loadEventInfo replaces it only when the
     * loaded event has repeat info.
     */
    val eventRepeatInfoFlow: MutableStateFlow<RepeatInfo> = stateSaver.getAutoSaveFlow(viewModelScope, "repeatInfo", RepeatInfo())

    /**
     * Emits showEventReportStatus unchanged. The event type only triggers recomputation.
     */
    val showContactTypeInContactReportFlow = combine(
        eventTypeFlow,
        showEventReportStatusFlow
    ) { eventType, showEventReportStatus ->
        showEventReportStatus
    }.stateInDefault(viewModelScope, false)

    /**
     * Seeded once from endRepeatDate, using the repeat info and date present at construction. Code
     * that changes the repeat type or info reassigns it.
     */
    val selectedRepeatEndDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "repeatEndDate", endRepeatDate)

    /**
     * Snapshot of the series fields as loaded. repeatableInfoChanged compares the form against it.
     * Null for events outside a series, during rescheduling, and while duplicating.
     */
    private var originalRepeatableInfo: EventRepeatableInfo? by savedStateHandle.savedStateProperty()

    /**
     * In-memory cache of privacy levels per person, filled by loadInitialTeachingItems and
     * handleEventPrinciplesResult. It is not saved.
     */
    private val personDataPrivacyLevelMap = mutableMapOf<String, PrivacyLevel>()
    /**
     * Cache of lesson numbers per teaching item id. A stored null counts as missing for getOrPut
     * and for the null checks, so items with no lesson are looked up again each time.
     */
    private val teachingItemLessonMap = mutableMapOf<String, Int?>()

    /**
     * Runs after every property above is initialized, which loadData relies on.
     */
    init {
        loadData()
    }

    /**
     * Evaluated on every read, so it follows the current event type.
     */
    private val defaultContactType
        get() = if (eventTypeFlow.value == EventType.TEACHING) settingsService.defaultTeachingContactType else settingsService.defaultContactType

    private val duplicatingEvent
        get() = duplicatedEventId != null

    // Default end date for a repeating event, depending on how often it repeats
    private val endRepeatDate: LocalDate
        get() {
            // Default series end date measured from the selected start date.
            val eventRepeatInfo = eventRepeatInfoFlow.value
            val startDate = selectedDateFlow.value
            // For example, WEEK gives start plus 3 months and YEAR gives plus 2 years.
            // CUSTOM_MONTH with a monthly type and interval 1 gives plus 6 months; with interval 3
            // it gives plus 12. CUSTOM_WEEK without days, and any other type, gives plus 2 months.
            return when (eventRepeatInfo.repeatType) {
                RepeatType.DAY -> startDate.plusMonths(2)
                RepeatType.WEEK -> startDate.plusMonths(3)
                RepeatType.MONTH -> startDate.plusMonths(6)
                RepeatType.YEAR -> startDate.plusYears(2)
                RepeatType.CUSTOM_MONTH -> when {
                    eventRepeatInfo.repeatMonthlyRepeatType != null && eventRepeatInfo.repeatInterval == 1 -> startDate.plusMonths(6)
                    eventRepeatInfo.repeatMonthlyRepeatType != null -> startDate.plusMonths(12)
                    else -> startDate.plusMonths(2)
                }
                RepeatType.CUSTOM_WEEK -> when {
                    eventRepeatInfo.repeatDaysOfWeek != null && eventRepeatInfo.repeatInterval == 1 -> startDate.plusMonths(3)
                    eventRepeatInfo.repeatDaysOfWeek != null -> startDate.plusMonths(6)
                    else -> startDate.plusMonths(2)
                }
                else -> startDate.plusMonths(2)
            }
        }

    /**
     * Edit, reschedule, duplicate and next-appointment ids are tried in that order. The first
     * non-null one is the event whose data is loaded.
     */
    private val eventIdForLoading
        get() = eventId ?: rescheduledEventId ?: duplicatedEventId ?: scheduleNextAppointmentEventId

    /**
     * Rebuilt on each read from the current flows. An empty list means attemptSave may continue.
     */
    private val missingFields: List<String>
        get() {
            val list = mutableListOf<String>()

            // A FINDING event needs a finding approach.
            if (eventTypeFlow.value == EventType.FINDING && selectedFindingApproachFlow.value == null) {
                list.add(R.string.finding_approach.toResourceString())
            }

            // An event with no date and no people reports both missing items together. Either one
            // alone is enough to pass.
            if (!isDateSelectedFlow.value && personIdsFlow.value.isEmpty()) {
                list.addAll(
                    listOf(
                        R.string.set_date_time.toResourceString(),
                        R.string.add_one_or_more_people.toResourceString()
                    )
                )
            }

            // When a date is set, a start time outside the calendar's visible hours fails. The
            // message includes the calendar's start and end times and the chosen time.
            if (isDateSelectedFlow.value) {
                if (calendarService.timeOutsideCalendarHours(selectedStartTimeFlow.value)) {
                    list.add(
                        R.string.valid_start_time_for_calendar_view_message.toResourceString(
                            calendarService.getCalendarStartTime().formatShort(),
                            calendarService.getCalendarEndTime().formatShort(),
                            selectedStartTimeFlow.value.formatShort(),
                        )
                    )
                }
            }
            return list
        }

    /**
     * Returns the last loaded value of personsFlow. It can lag behind personIdsFlow while a lookup
     * is still running.
     */
    private fun getPersons(): List<Person> {
        return personsFlow.value
    }

    private fun getMembers(): List<PersonInfoAndStatusContainer> {
        return membersFlow.value
    }

    /**
     * Precedence is route start time, then route start date, then a past start (forced by the
     * route, or for an existing TEACHING event), then the service's normal new-event start.
     */
    private fun getEventStartDateTimeForNewEvent() = when {
        initialStartTimeMillis != null -> eventService.getStartTimeForNewEventAtSpecificTime(initialStartTimeMillis)
        initialStartDateMillis != null -> eventService.getStartTimeForNewEventOnSpecificDate(initialStartDateMillis)
        isEventInitialStartInPast || (eventId != null && eventTypeFlow.value == EventType.TEACHING) -> eventService.getStartTimeForNewEventInPast()
        else -> eventService.getStartTimeForNewEvent()
    }

    /**
     * Builds the EventInfo that saveEvent sends to EventService. Teaching-only fields are emptied
     * for other types, and report fields are dropped when the report section is hidden.
     */
    private fun getEventInfo(changeThisEventOnly: Boolean): EventInfo {
        // Turning the date off sends null date and times, even when the flows still hold values.
        val selectedDate = if (isDateSelectedFlow.value) selectedDateFlow.value else null
        val selectedStartTime = if (isDateSelectedFlow.value) selectedStartTimeFlow.value else null
        val selectedEndTime = if (isDateSelectedFlow.value) selectedEndTimeFlow.value else null
        val eventType = eventTypeFlow.value
        // While the report section is hidden, the event is always saved as Unreported.
        val eventStatus = if (showEventReportStatusFlow.value) {
            eventStatusFlow.value
        } else {
            EventVerifyStatus.Unreported
        }

        val eventInfo = EventInfo(
            eventId = eventId,
            eventType = eventType,
            startTime = if (selectedStartTime != null && selectedDate != null) selectedDate.atTime(selectedStartTime)?.toMilliseconds() else null,
            endTime = if (selectedEndTime != null && selectedDate != null) selectedDate.atTime(selectedEndTime)?.toMilliseconds() else null,
            reminderMinutes = selectedNotificationMinutesFlow.value,
            people = getPersons(),
            members = getMembers(),
            lessonPlan = unreportedNoteFlow.value,
            isBackup = isBackupEventFlow.value,
            eventStatus = eventStatus,
            isConfirmed = isConfirmedFlow.value,
            contactType = selectedContactTypeFlow.value,
            address = eventAddressFlow.value,
            lessonReport = if (showEventReportStatusFlow.value) reportedNoteFlow.value else null,
            eventTitle = eventTitleFlow.value,
            repeatingId = repeatingId,
            personPrinciplesMap = if (eventType == EventType.TEACHING) savedSelectedPrinciplesMapFlow.value else emptyMap(),
            personCommitmentsMap = if (eventType == EventType.TEACHING) savedSelectedCommitmentsMapFlow.value else emptyMap(),
            selectedCommitmentStatuses = if (eventType == EventType.TEACHING) selectedCommitmentStatusesFlow.value else emptyList(),
            personContentMap = if (eventType.isOtherType) mapOf() else savedSelectedContentMapFlow.value,
            repeatInfo = eventRepeatInfoFlow.value,
            endRepeatDate = selectedRepeatEndDateFlow.value,
            isChangeThisEventOnly = changeThisEventOnly,
            latLong = droppedPinLatLongFlow.value,
            isAnyPersonNotFullAbpPrivacyLevel = isAnyPersonNotFullDataPrivacyFlow.value,
            nurtureMessageTemplateId = nurtureMessageTemplateId,
            findingSourceId = if (eventType == EventType.FINDING) selectedFindingApproachFlow.value?.findingSourceId else null,
            askedForReferrals = if (eventType == EventType.TEACHING) askedForReferralsFlow.value else false,
        )
        return eventInfo
    }

    /**
     * A non-custom repeat gives six options, the last being Custom. A custom repeat gives seven:
     * its own description first, the five standard options, then Custom again.
     * handleEventRepeatDialogChoice treats the last index as Custom in both cases.
     */
    private fun getEventRepeatTypeOptions(): List<EventRepeatTypeOption> {
        val standardOptions = listOf(
            EventRepeatTypeOption(RepeatType.NO_REPEAT, R.string.does_not_repeat.toResourceString()),
            EventRepeatTypeOption(RepeatType.DAY, R.string.every_day.toResourceString()),
            EventRepeatTypeOption(RepeatType.WEEK, R.string.every_week.toResourceString()),
            EventRepeatTypeOption(RepeatType.MONTH, R.string.every_month.toResourceString()),
            EventRepeatTypeOption(RepeatType.YEAR, R.string.every_year.toResourceString()),
        )
        val eventRepeatInfo = eventRepeatInfoFlow.value
        // The leading option carries the current custom type, so choosing it reassigns the same
        // type.
        return if (selectedRepeatTypeIsCustom) {
            listOf(
                EventRepeatTypeOption(
                    eventRepeatInfo.repeatType,
                    getRepeatDisplay(eventRepeatInfoFlow.value, selectedDateFlow.value)
                ),
            ) + standardOptions + EventRepeatTypeOption(eventRepeatInfo.repeatType, R.string.custom_with_ellipsis.toResourceString())
        } else {
            standardOptions + EventRepeatTypeOption(RepeatType.CUSTOM_WEEK, R.string.custom_with_ellipsis.toResourceString())
        }
    }

    /**
     * Seven selected days show as daily. Any other non-empty set shows as comma-separated short
     * day names. A null or empty set shows the no-repeat text.
     */
    private fun getRepeatDaysOfWeekString(eventRepeatInfo: RepeatInfo): String {
        return eventRepeatInfo.repeatDaysOfWeek?.takeIf { it.isNotEmpty() }
            ?.let { repeatDaysOfWeek ->
                if (repeatDaysOfWeek.size == 7) {
                    R.string.daily.toResourceString()
                } else {
                    repeatDaysOfWeek.joinToString(", ") { it.toShortString() }
                }
            } ?: R.string.no_repeat.toResourceString()
    }


    private val reschedulingEvent get() = rescheduledEventId != null

    private val schedulingNextAppointment get() = scheduleNextAppointmentEventId != null

    /**
     * CUSTOM_DAY, CUSTOM_WEEK and CUSTOM_MONTH count as custom. This decides the option list
     * layout and the preselected index.
     */
    private val selectedRepeatTypeIsCustom get() = listOf(RepeatType.CUSTOM_DAY, RepeatType.CUSTOM_WEEK, RepeatType.CUSTOM_MONTH).contains(eventRepeatInfoFlow.value.repeatType)



    /**
     * A member-only result goes to memberIdsFlow. Otherwise the person joins personIdsFlow and
     * gets an empty principles list. The id is appended without checking for duplicates.
     */
    private fun handleAddPersonResult(personId: String, selectedTypeMemberOnly: Boolean) {
        if (selectedTypeMemberOnly) {
            // only add a member
            memberIdsFlow.value = (memberIdsFlow.value + personId).toArrayList()

        } else {
            // add a person with an empty principles selection
            personIdsFlow.value = (personIdsFlow.value + personId).toArrayList()

            // The map is copied so the flow receives a new instance and emits.
            val selectedPrinciplesMap = HashMap(savedSelectedPrinciplesMapFlow.value).also {
                it[personId] = arrayListOf()
            }
            savedSelectedPrinciplesMapFlow.value = selectedPrinciplesMap
        }
    }


    /**
     * Applies the date and both times chosen in the calendar picker.
     */
    private fun handleCalendarSelectDateTimeResult(scheduledDateTime: ScheduledDateTime) {
        selectedDateFlow.value = scheduledDateTime.date
        selectedStartTimeFlow.value = scheduledDateTime.startTime
        selectedEndTimeFlow.value = scheduledDateTime.endTime
    }

    /**
     * Used only when the route changes the type of an existing dated event. For a 45-minute event,
     * the end is set 45 minutes past the start. Under 30 minutes, for example 20, the type's
     * default end time is used instead. The analytic is posted in every case.
     */
    private fun handleChangingEventType(eventInfo: EventInfo) {
        if (isChangingEventType && eventInfo.startTime != null) {
            val maximumMinutes = eventInfo.duration.toMinutes().toInt()
            val endTime = if (eventInfo.duration.toMinutes() >= 30){
                eventService.getEventEndTimeForMinutesPastStartTime(eventInfo.startTime!!.toLocalTime(), maximumMinutes)
            } else {
                eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, eventInfo.startTime!!.toLocalTime())
            }
            selectedEndTimeFlow.value = endTime
        }
        Analytics.postEvent(EventChangedTypeAnalyticEvent(eventInfo.eventType))
    }

    /**
     * Posts one analytic for each route context that was cancelled. It then goes to the dropped
     * person's nurture screen if there is one, or else leaves with eventSaved false.
     */
    private fun handleDiscardChanges() {
        if (nurtureMessageTemplateId != null) {
            Analytics.postEvent(NurtureSaveContactAttemptCancelledAnalyticEvent())
        }
        if (isOpenedWhenPersonContacted) {
            Analytics.postEvent(EventContactOpenedAfterPersonContactedCancelledAnalyticEvent(eventId != null))
        }
        if (planningSuggestionEvent) {
            Analytics.postEvent(PlanningSuggestionCreatedAnalyticEvent(initialPersonId, initialStartTimeMillis, null, null, null, false))
        }
        if (fromDropPersonId != null) {
            Analytics.postEvent(NurtureMovedToNurtureAfterStopTeaching())
            navigate(NurtureRoute(fromDropPersonId), true)
        } else {
            leaveScreen(eventSaved = false)
        }
    }

    /**
     * Replaces the commitment list of one person, or of every current person, with the chosen
     * commitments. The work runs in a background job; a failure is logged and shows an
     * action-error dialog.
     */
    private fun handleEventCommitmentsResult(personId: String, commitments: List<IdName>, addCommitmentsToAllPeople: Boolean) {
        viewModelScope.doAsync {
            val selectedCommitmentsMap = HashMap(savedSelectedCommitmentsMapFlow.value)

            val personIds = if (addCommitmentsToAllPeople) {
                personIdsFlow.value
            } else {
                listOf(personId)
            }

            personIds.forEach { personId ->
                val commitmentRelatedInfo = commitments.map { commitment ->
                    val lessonNumber = teachingItemLessonMap.getOrPut(commitment.id) { teachingItemService.getLessonNumberForTeachingItemId(commitment.id) }
                    TeachingItemInfo(
                        id = commitment.id,
                        name = commitment.name!!,
                        type = TeachingItemType.COMMITMENT,
                        personId = personId,
                        isCore = lessonNumber != null,
                        loadedLesson = lessonNumber,
                    )
                }.toArrayList()

                // Any earlier commitments for this person are replaced, not merged.
                selectedCommitmentsMap[personId] = commitmentRelatedInfo
            }

            savedSelectedCommitmentsMapFlow.value = selectedCommitmentsMap

        }.onError { exception ->
            Logs.e("Error updating commitments result", exception)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Null person or null content does nothing. Otherwise the content replaces each target
     * person's content list. Each copy carries its own personId.
     */
    private fun handleEventContent(personId: String?, content: List<TeachingItemInfo>?, addContentToAllPeople: Boolean) {
        if (personId == null || content == null) { return }

        // The map is copied when the call is made, before the background job starts.
        val savedSelectedContentMap = HashMap(savedSelectedContentMapFlow.value)

        viewModelScope.doAsync {
            val personIds = if (addContentToAllPeople) {
                personIdsFlow.value
            } else {
                listOf(personId)
            }

            personIds.forEach { contentPersonId ->
                savedSelectedContentMap[contentPersonId] = content.map { it.copy(personId = contentPersonId) }.toArrayList()
            }

            savedSelectedContentMapFlow.value = savedSelectedContentMap

        }.onError { exception ->
            Logs.e("Error adding event content", exception)
        }
    }

    /**
     * A loaded event fills the form. With nothing to load, only the notification default is
     * applied.
     */
    private fun handleEventInfo(eventInfo: EventInfo?) {
        if (eventInfo != null) {
            loadEventInfo(eventInfo)
        } else {
            selectedNotificationMinutesFlow.value = eventNotificationService.getDefaultEventNotificationTime()
        }
    }

    /**
     * Replaces each target person's principle list in a background job. A principle already on
     * that person keeps its taught level; a new one starts as TAUGHT.
     */
    private fun handleEventPrinciplesResult(personId: String, principles: List<IdName>, addPrinciplesToAllPeople: Boolean) {
        viewModelScope.doAsync {
            val map = HashMap(savedSelectedPrinciplesMapFlow.value)

            (if (addPrinciplesToAllPeople) personIdsFlow.value else listOf(personId)).forEach { addPersonId ->
                val currentPrincipleLevelMap = map[addPersonId]?.associate { it.id to it.taughtLevel }

                // The privacy level is cached per person. A person with no stored level is treated
                // as PROHIBITED.
                var privacyLevel = personDataPrivacyLevelMap[addPersonId]
                if (privacyLevel == null) {
                    privacyLevel = dataPrivacyService.getPrivacyLevelForPerson(addPersonId) ?: PrivacyLevel.PROHIBITED
                    personDataPrivacyLevelMap[addPersonId] = privacyLevel
                }

                // When a person's level is not FULL_ABP, only core principles (those with a lesson
                // number) are kept. For example, picking one core and one custom principle for
                // such a person keeps just the core one.
                map[addPersonId] = principles.map { person ->
                    var lessonNumber = teachingItemLessonMap[person.id]
                    if (lessonNumber == null) {
                        lessonNumber = teachingItemService.getLessonNumberForTeachingItemId(person.id)
                        teachingItemLessonMap[person.id] = lessonNumber
                    }

                    person.id.let {
                        TeachingItemInfo(
                            id = it,
                            name = person.name!!,
                            type = TeachingItemType.PRINCIPLE,
                            personId = addPersonId,
                            taughtLevel = currentPrincipleLevelMap?.get(it) ?: TaughtLevel.TAUGHT,
                            isCore = lessonNumber != null,
                            loadedLesson = lessonNumber,
                        )
                    }
                }
                    .filter { privacyLevel == PrivacyLevel.FULL_ABP || it.isCore }
                    .toArrayList()
            }

            savedSelectedPrinciplesMapFlow.value = map
        }.onError {
            Logs.e("Error updating principles result", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * The last option opens the custom repeat screen, seeded with the date and current info. Any
     * other index sets that option's type and recomputes the default end date.
     */
    private fun handleEventRepeatDialogChoice(selectedChoiceIndex: Int) {
        // custom
        if (selectedChoiceIndex == getEventRepeatTypeOptions().lastIndex) {
            val selectedDate = selectedDateFlow.value
            val repeatInfo = eventRepeatInfoFlow.value

            navigate(CustomRepeatRoute(selectedDate, repeatInfo))
        } else {
            eventRepeatInfoFlow.value = eventRepeatInfoFlow.value.copy(repeatType = getEventRepeatTypeOptions()[selectedChoiceIndex].type)
            selectedRepeatEndDateFlow.value = endRepeatDate
        }
    }

    /**
     * Applies the custom repeat result and resets the series end date to the default for it.
     */
    private fun handleEventRepeatResult(repeatInfo: RepeatInfo) {
        eventRepeatInfoFlow.value = repeatInfo
        selectedRepeatEndDateFlow.value = endRepeatDate

        // Send analytic event when made repeating
        if (eventId != null && originalRepeatableInfo == null) {
            // Posted only when an existing event that was not in a series becomes repeating.
            Analytics.postEvent(
                EventExistingEventMadeRepeatingAnalyticEvent(
                    repeatInfo
                )
            )
        }
    }

    /**
     * With no links this does nothing. Otherwise it writes a shared-content note listing the item
     * names and attaches the links to this one person.
     */
    private fun handleInitialContentList(personId: String, contentLinks: ArrayList<TeachingItemInfo>? = null) {
        contentLinks ?: return

        reportedNoteFlow.value = R.string.shared_content.toResourceString(
            contentLinks.joinToString(", ") { it.name }
        )
        handleEventContent(personId, contentLinks, addContentToAllPeople = false)
    }

    /**
     * The outline screen returns one shared list of each item kind. Every person being taught
     * receives a copy stamped with their own id. All three maps are rebuilt, so people not in the
     * result lose their entries.
     */
    private fun handleLessonOutlineResult(result: NavigationResult.LessonOutlineResult) {
        personIdsFlow.value = result.beingTaughtPersonIds

        val personCommitments = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personPrinciples = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personContent = hashMapOf<String, ArrayList<TeachingItemInfo>>()

        // we pass back specific teaching items for each person
        result.beingTaughtPersonIds.forEach { personId ->
            personCommitments[personId] = result.commitmentTeachingItems
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()

            personPrinciples[personId] = result.principleTeachingItems
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()

            personContent[personId] = result.contentTeachingItems
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()
        }

        savedSelectedCommitmentsMapFlow.value = personCommitments

        savedSelectedPrinciplesMapFlow.value = personPrinciples

        savedSelectedContentMapFlow.value = personContent

        unreportedNoteFlow.value = result.unreportedNote
    }

    /**
     * The report screen returns status, people, members, per-person principles and commitments,
     * shared content, commitment statuses and notes. Everything here is replaced.
     */
    private fun handleLessonReportResult(result: NavigationResult.LessonReportResult) {
        selectedEventStatusFlow.value = result.eventStatus
        isAttemptedFlow.value = result.attemptedStatus
        personIdsFlow.value = result.beingTaughtPersonIds
        memberIdsFlow.value = result.membersParticipatingPersonIds

        val personCommitments = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personPrinciples = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personContent = hashMapOf<String, ArrayList<TeachingItemInfo>>()

        val selectedPersonCommitments =
            result.commitmentTeachingItems
        val selectedPersonPrinciples =
            result.principleTeachingItems
        val selectedContent =
            result.contentTeachingItems
        // A person missing from the per-person maps gets empty principle and commitment lists, not
        // a leftover entry.
        result.beingTaughtPersonIds.forEach { personId ->
            personCommitments[personId] = selectedPersonCommitments[personId]?.toArrayList() ?: arrayListOf()
            personPrinciples[personId] = selectedPersonPrinciples[personId]?.toArrayList() ?: arrayListOf()
            // the selected content is shared, so each person gets a copy of it
            personContent[personId] = selectedContent
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()
        }

        savedSelectedCommitmentsMapFlow.value = personCommitments

        savedSelectedPrinciplesMapFlow.value = personPrinciples

        savedSelectedContentMapFlow.value = personContent

        selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses

        reportedNoteFlow.value = result.notes
    }

    /**
     * Adds an empty principle list for any loaded person who has none, so every person has an
     * entry. Existing lists are left unchanged.
     */
    private fun handleMissingPrincipleMapEntries(eventInfo: EventInfo) {
        val expandedSelectedPrinciplesMap = HashMap(savedSelectedPrinciplesMapFlow.value)
        eventInfo.people.forEach { personContainer ->
            if (expandedSelectedPrinciplesMap[personContainer.id] == null)
                expandedSelectedPrinciplesMap[personContainer.id] = arrayListOf()
        }

        savedSelectedPrinciplesMapFlow.value = expandedSelectedPrinciplesMap
    }

    /**
     * Stores the picked minutes, which may be null, and posts an analytic with the event type.
     */
    private fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        selectedNotificationMinutesFlow.value = notificationMinutes

        Analytics.postEvent(EventNotificationAnalyticEvent(eventTypeFlow.value, notificationMinutes))
    }

    /**
     * Prefills the report note with the nurture message type description from the route.
     */
    private fun handleNurtureMessageTemplate() {
        reportedNoteFlow.value = R.string.shared_nurturing_message.toResourceString(nurtureMessageTypeDescription)
    }

    /**
     * Posts the analytic only when the route supplied a person. The route's start date is sent as
     * the suggested time, next to the saved times.
     */
    private fun handlePlanningSuggestion(eventType: EventType, startTime: Long?, endTime: Long?) {
        initialPersonId?.let {
            Analytics.postEvent(
                PlanningSuggestionCreatedAnalyticEvent(
                    personId = initialPersonId,
                    suggestedStartTime = initialStartDateMillis,
                    eventType = eventType,
                    startTime = startTime,
                    endTime = endTime,
                    hasBeenCreated = true
                )
            )
        }
    }

    /**
     * Runs before saving. It does nothing for events with no start time or that are not lessons.
     */
    private suspend fun handleReferralRemovedFromList(it: EventInfo) {
        val startTime = it.startTime
            ?: return

        if (!it.isLesson())
            return

        // Only primary-owned non-members are checked, and only those with no do-not-contact date
        // that are not cancelled referrals.
        val personsToCheck = getPersons().filter { person ->
            person.doNotContactDate == null &&
                    person.status != PersonStatus.CANCELLED_REFERRAL &&
                    person.status.isMember.not() &&
                    person.ownerStatus == PersonOwnerStatus.PRIMARY
        }

        // referrals created before the lesson that still show on the referral list
        val personsOnList = personsToCheck.filter { person ->
            val currentPersonReferral = personReferralService.getLatestPersonReferral(person.id)
            // A person counts when their latest referral was created before the lesson start and
            // still shows on the referral list.
            currentPersonReferral != null &&
                    startTime > currentPersonReferral.createdDate!! &&
                    referralListService.personShowsOnReferralList(person, currentPersonReferral)
        }

        // Publishes the first such person's full name, or null when no one matches.
        // onSaveEventError clears it again.
        referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = personsOnList.firstOrNull()?.getFullName()
    }

    /**
     * Removes the person from the event and drops their principles entry.
     */
    private fun handleRemovePerson(personId: String) {
        personIdsFlow.value = personIdsFlow.value.filter { id -> id != personId }.toArrayList()

        // remove teaching items for that person
        savedSelectedPrinciplesMapFlow.value = HashMap(
            savedSelectedPrinciplesMapFlow.value
                .filterKeys { it != personId }
        )

        Analytics.postEvent(EventRemovePersonAnalyticEvent(eventTypeFlow.value))
    }

    /**
     * saveEvent keeps changes to this event only when the chosen index equals
     * RepeatedEventChangeThisEventChoiceIndex. Any other index applies them to the series.
     */
    private fun handleRepeatInfoChangedDialogChoice(selectedChoiceIndex: Int, onSaveEventSuccess: () -> Unit) {
        saveEvent(onSaveEventSuccess, changeThisEventOnly = selectedChoiceIndex == RepeatedEventChangeThisEventChoiceIndex)
    }

    /**
     * Type "members" appends to members. Any other type, including null, appends to people and
     * gives each new id an empty principles list, which replaces any existing list for that id.
     */
    private fun handleSelectedPersonIds(ids: List<String>, type: String?) {
        when (type) {
            "members" -> {
                // Add members
                memberIdsFlow.value = (memberIdsFlow.value + ids).toArrayList()
            }
            else -> {
                // Otherwise event people
                personIdsFlow.value = (personIdsFlow.value + ids).toArrayList()

                // Add empty list of principles for each person ID added
                savedSelectedPrinciplesMapFlow.value = HashMap(savedSelectedPrinciplesMapFlow.value)
                    .also { map ->
                        ids.forEach { id -> map[id] = arrayListOf() }
                    }
            }
        }
    }

    /**
     * Does nothing for a null id or one that matches no FindingApproach.
     */
    private fun handleWeeklyPlanningFindingApproach(findingSourceId: Long?) {
        if (findingSourceId == null) return

        val findingApproach = FindingApproach.fromFindingSourceId(findingSourceId) ?: return

        Analytics.postEvent(
            WeeklyPlanningFindingApproachSelectedAnalyticEvent(
                findingApproach = findingApproach
            )
        )
    }

    /**
     * Ends the screen, either by returning a result or by leaving plainly.
     */
    private fun leaveScreen(eventSaved: Boolean) {
        if (returnResult)
            returnNavigationResult(NavigationResult.EditEventResult(eventSaved))
        else
            leave()
    }

    /**
     * Applies route-provided principles, commitments, content and the nurture note first. A
     * background job then loads the sacrament status, the stored teaching items and the event.
     * Only success marks the data as loaded.
     */
    private fun loadData() {
        if (dataLoadedFlow.value) {
            return
        }

        // Clears custom principles left over from an earlier session before this one starts.
        currentEventService.clearNewCustomPrinciples()

        val initialPrincipleId = initialPrincipleId
        val initialPrincipleName = initialPrincipleName
        // Route principles and commitments apply only when both the id and the name are present
        // and an initial person exists.
        if (initialPrincipleId != null && initialPrincipleName != null)
            initialPersonId?.let { handleEventPrinciplesResult(it, listOf(IdName(initialPrincipleId, initialPrincipleName)), false) }

        val initialCommitmentTeachingItemId = initialCommitmentTeachingItemId
        val initialCommitmentName = initialCommitmentName
        if (initialCommitmentTeachingItemId != null && initialCommitmentName != null)
            initialPersonId?.let { handleEventCommitmentsResult(it, listOf(IdName(initialCommitmentTeachingItemId, initialCommitmentName)), false) }

        initialContentList?.let { initialPersonId?.let { personId -> handleInitialContentList(personId, it) } }

        if (nurtureMessageTemplateId != null) {
            handleNurtureMessageTemplate()
        }

        // The job's result is the EventInfo for eventIdForLoading, or null for a new event, and it
        // goes to handleEventInfo.
        viewModelScope.doAsync {
            initialPersonId?.let {
                currentSacramentInvitationStateFlow.value =
                    sacramentAttendanceService.getPersonSacramentInvitationStatusByPersonIdAndDate(it, LocalDate.now().getNextOrSameSunday())
            }

            loadInitialTeachingItems()

            // Loading teaching items first lets the later principle-entry fill in
            // handleMissingPrincipleMapEntries add only the missing entries.
            eventIdForLoading?.let { eventService.getEventInfo(it, null) }
        }.onSuccess { eventInfo ->
            handleEventInfo(eventInfo)
            dataLoadedFlow.value = true
        }.onError { e ->
            Logs.e("Error loading event", e)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * Copies a loaded event into the form. People are set before loadRepeatInfo because its
     * snapshot reads personIdsFlow. repeatingId is set before it too.
     */
    private fun loadEventInfo(eventInfo: EventInfo) {
        eventTitleFlow.value = eventInfo.eventTitle ?: ""

        loadEventTimes(eventInfo)

        eventAddressFlow.value = eventInfo.address.trimToNull()

        unreportedNoteFlow.value = eventInfo.lessonPlan ?: ""
        reportedNoteFlow.value = eventInfo.lessonReport ?: ""

        isBackupEventFlow.value = eventInfo.isBackup
        // An Unreported event counts as attempted. Otherwise the attempted flag comes from its
        // status.
        isAttemptedFlow.value = if (eventInfo.eventStatus == EventVerifyStatus.Unreported) true else eventInfo.eventStatus.attempted
        isConfirmedFlow.value = eventInfo.isConfirmed
        // A contact type from the route overrides the stored one.
        selectedContactTypeFlow.value = initialContactType ?: eventInfo.contactType

        // A route status wins. Duplicating, rescheduling or scheduling the next appointment starts
        // the copy as Unreported. A plain edit keeps the stored status.
        selectedEventStatusFlow.value = initialEventStatus ?: if (duplicatingEvent || reschedulingEvent || schedulingNextAppointment) EventVerifyStatus.Unreported else eventInfo.eventStatus

        eventInfo.repeatInfo?.let {
            eventRepeatInfoFlow.value = it
        }
        // A duplicate is a new standalone event, so it does not join the series.
        repeatingId = if (duplicatingEvent) null else eventInfo.repeatingId
        selectedNotificationMinutesFlow.value = eventInfo.reminderMinutes
        selectedFindingApproachFlow.value = eventInfo.findingSourceId?.let { FindingApproach.fromFindingSourceId(it) }
        askedForReferralsFlow.value = eventInfo.askedForReferrals
        droppedPinLatLongFlow.value = eventInfo.latLong

        creationDate = eventInfo.creationDate
        updatedDate = eventInfo.updatedDate
        modBy = eventInfo.modBy

        // The order matters: people, then the repeat snapshot, then the type-change end time, then
        // the principle entries.
        loadEventPeople(eventInfo)

        loadRepeatInfo(eventInfo)

        handleChangingEventType(eventInfo)

        handleMissingPrincipleMapEntries(eventInfo)
    }

    /**
     * When copying an event, ghost people and people not primarily owned are left out. A plain
     * edit keeps everyone.
     */
    private fun loadEventPeople(eventInfo: EventInfo) {
        val people = if (reschedulingEvent || duplicatingEvent || schedulingNextAppointment)
            eventInfo.people.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
        else
            eventInfo.people

        val members = if (reschedulingEvent || duplicatingEvent || schedulingNextAppointment)
            eventInfo.members.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
        else
            eventInfo.members

        personIdsFlow.value = people.map { it.id }.toArrayList()
        memberIdsFlow.value = members.map { it.id }.toArrayList()
    }

    /**
     * The set-date flag always follows whether the event has a start time. The times themselves
     * may still be left at their defaults.
     */
    private fun loadEventTimes(eventInfo: EventInfo) {
        isDateSelectedFlow.value = eventInfo.startTime != null

        // Opening an existing event after a contact sets the date and both times to now.
        if (isOpenedWhenPersonContacted && eventId != null) {
            selectedDateFlow.value = LocalDate.now()
            selectedStartTimeFlow.value = LocalTime.now()
            selectedEndTimeFlow.value = LocalTime.now()
            return
        }

        // Rescheduling and next-appointment keep the default times derived from the route.
        if (reschedulingEvent || schedulingNextAppointment) {
            return
        }

        eventInfo.startTime?.let {
            selectedDateFlow.value = it.toLocalDate()
            selectedStartTimeFlow.value = it.toLocalTime()
        }

        eventInfo.endTime?.let {
            selectedEndTimeFlow.value = it.toLocalTime()
        }
    }

    /**
     * Fills the three item maps from the items stored for eventIdForLoading. It is skipped when
     * scheduling the next appointment or when the saved flag says it already ran. With no event to
     * load, it only sets the flag.
     */
    private suspend fun loadInitialTeachingItems() {
        if (initialTeachingItemsLoaded || schedulingNextAppointment) {
            return
        }

        val eventIdToRetrieve = eventIdForLoading
        if (eventIdToRetrieve == null) {
            initialTeachingItemsLoaded = true
            return
        }

        val tempSavedSelectedPrinciplesMap = HashMap<String, ArrayList<TeachingItemInfo>>()
        val tempSavedSelectedCommitmentsMap = HashMap<String, ArrayList<TeachingItemInfo>>()
        val tempSavedSelectedContentMap = HashMap<String, ArrayList<TeachingItemInfo>>()

        // Items are grouped per person. Each person is loaded once to read their privacy level,
        // which is also cached.
        teachingItemService.getAllTeachingItemsForPersonsOnEvent(eventIdToRetrieve)
            .groupBy { it.personId }
            .forEach { (personId, teachingItems) ->
                val loadedPerson =
                    personDataLoadService.createPersonLoadBuilder(personId)
                        .withHousehold()
                        .withCountry()
                        .load()

                loadedPerson?.loadedPrivacyLevel?.let {
                    personDataPrivacyLevelMap.put(personId, it)
                }

                // Lesson numbers are cached per teaching item id
                teachingItems.forEach { teachingItem ->
                    if (teachingItemLessonMap[teachingItem.id] == null) {
                        teachingItemLessonMap[teachingItem.id] =
                            teachingItemService.getLessonNumberForTeachingItemId(teachingItem.id)
                    }
                    teachingItem.loadedLesson = teachingItemLessonMap[teachingItem.id]
                }

                // Non-core principles are kept only for FULL_ABP people. A person who cannot be
                // loaded keeps core principles only.
                val principles =
                    teachingItems.filter { it.type == TeachingItemType.PRINCIPLE }
                        .filter { it.isCore || loadedPerson?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP }
                tempSavedSelectedPrinciplesMap[personId] = principles.toArrayList()

                // A duplicate does not carry over commitments.
                if (duplicatedEventId == null) {
                    val commitments =
                        teachingItems.filter { it.type == TeachingItemType.COMMITMENT }
                    tempSavedSelectedCommitmentsMap[personId] = commitments.toArrayList()
                }

                val contentShares =
                    teachingItems.filter { it.type == TeachingItemType.CONTENT_SHARE }
                tempSavedSelectedContentMap[personId] = contentShares.toArrayList()
            }

        // Empty results leave the current maps as they are, so items set from the route in
        // loadData survive when the stored event has none.
        if (tempSavedSelectedPrinciplesMap.isNotEmpty()) {
            savedSelectedPrinciplesMapFlow.value = tempSavedSelectedPrinciplesMap
        }

        // Commitment statuses are loaded only when commitments were loaded.
        if (tempSavedSelectedCommitmentsMap.isNotEmpty()) {
            savedSelectedCommitmentsMapFlow.value = tempSavedSelectedCommitmentsMap
            loadSelectedCommitmentStatuses(tempSavedSelectedCommitmentsMap)
        }

        if (tempSavedSelectedContentMap.isNotEmpty()) {
            savedSelectedContentMapFlow.value = tempSavedSelectedContentMap
        }

        initialTeachingItemsLoaded = true
    }

    /**
     * Snapshots the series fields as they were when loaded, unless rescheduling or outside a
     * series.
     */
    private fun loadRepeatInfo(eventInfo: EventInfo) {
        val reschedulingEvent = this.reschedulingEvent
        val repeatingId = this.repeatingId
        //set originalRepeatableInfo
        if (reschedulingEvent.not() && repeatingId != null) {
            // The person list comes from the ids just set by loadEventPeople.
            val peopleUuidsArrayList = personIdsFlow.value.toArrayList()
            originalRepeatableInfo = (
                EventRepeatableInfo(
                    eventType = eventInfo.eventType,
                    eventTitle = eventInfo.eventTitle,
                    lessonPlan = eventInfo.lessonPlan,
                    address = eventInfo.address,
                    latLong = eventInfo.latLong,
                    startTime = eventInfo.startTime?.toLocalTime(),
                    endTime = eventInfo.endTime?.toLocalTime(),
                    reminderMinutes = eventInfo.reminderMinutes,
                    contactType = eventInfo.contactType,
                    isBackup = eventInfo.isBackup,
                    eventPeoplePersonIds = peopleUuidsArrayList,
                    findingSourceId = eventInfo.findingSourceId,
                )
            )
        }
    }

    /**
     * Collects the stored status of every selected commitment. It runs only with the new weekly
     * planning feature, for a TEACHING event whose status counts as happened, and with a non-empty
     * map.
     */
    private suspend fun loadSelectedCommitmentStatuses(
        personToFollowUpTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>
    ) {
        // This runs before loadEventInfo, so the status checked here is the route status or
        // Unreported, not the stored one.
        if (Feature.NEW_WEEKLY_PLANNING.isEnabled().not() || eventTypeFlow.value != EventType.TEACHING || !eventStatusFlow.value.happened || personToFollowUpTeachingItemsMap.isEmpty()) return

        val statuses = arrayListOf<SelectedCommitmentStatus>()
        personToFollowUpTeachingItemsMap.forEach { (personId, teachingItemInfos) ->
            val commitmentInfos = commitmentService.getCommitmentInfosForPerson(personId)
            // Items without a matching stored commitment are skipped.
            teachingItemInfos.forEach { teachingItemInfo ->
                val commitmentStatus = commitmentInfos.find { it.teachingItemId == teachingItemInfo.id }
                if (commitmentStatus != null) {
                    statuses.add(SelectedCommitmentStatus(personId, teachingItemInfo.id, commitmentStatus.status))
                }
            }
        }

        selectedCommitmentStatusesFlow.value = statuses
    }

    /**
     * Opens a new edit screen with duplicatedEventId set to the current event, carrying the
     * current type and status. It needs a saved event id.
     */
    private fun moveToDuplicateEvent() {
        val eventType = eventTypeFlow.value
        val eventStatus = eventStatusFlow.value
        // In the bottom sheet the current screen is not popped, and the sheet is closed after
        // navigating.
        navigate(
            route = EventEditRoute(
                eventType = eventType,
                eventStatus = eventStatus,
                duplicatedEventId = eventId!!,
            ),
            popCurrentScreen = showingInBottomSheetFlow.value.not(),
        )

        if (showingInBottomSheetFlow.value) {
            closeBottomSheet?.invoke()
        }
    }

    /**
     * Clears custom commitments left from earlier, then opens the commitment picker with the
     * current selections as IdName pairs.
     */
    private fun moveToEditCommitments(personId: String, allowAddToAllPeople: Boolean, selectedCommitments: List<TeachingItemInfo>) {
        currentEventService.clearNewCustomCommitments()

        navigate(
            route = EventCommitmentsRoute(
                personId = personId,
                eventId = eventIdForLoading,
                allowAddCommitmentsToAllPeople = allowAddToAllPeople,
                initialSelectedIdNames = selectedCommitments.mapTo(ArrayList(selectedCommitments.size)) { IdName(it.id, it.name) }
            ),
        )
    }

    /**
     * Deletes the current event and reschedules notifications. On success it closes the sheet or
     * leaves with eventSaved true; a failure shows an action-error dialog.
     */
    private fun onDeleteConfirmed() {
        viewModelScope.doAsync {
            deleteEventService.deleteEvent(eventId!!)
            updateNotifications()
        }
            .onSuccess {
                if (showingInBottomSheetFlow.value) {
                    closeBottomSheet?.invoke()
                } else {
                    leaveScreen(true)
                }
            }
            .onError { caughtException ->
                Logs.e("Error deleting event", caughtException)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Index 0 is "this event" in the delete dialog and deletes one event. Any other index reloads
     * the event and deletes its series from its start time on.
     */
    private fun onDeleteRepeatingEventConfirmed(selectedChoiceIndex: Int) {
        if (selectedChoiceIndex == 0) {
            onDeleteConfirmed()
            return
        }

        viewModelScope.doAsync {
            val eventInfo = eventService.getEventInfo(eventId!!, null) ?: return@doAsync
            deleteEventService.deleteEventAndSeriesAfterEvent(eventInfo.repeatingId!!, eventInfo.startTime!!)
            updateNotifications()
        }
            .onSuccess {
                leaveScreen(true)
            }
            .onError { caughtException ->
                Logs.e("Error deleting repeating event", caughtException)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * A null location clears the dropped pin.
     */
    private fun onPinLocationResult(latLong: LatLong?) {
        droppedPinLatLongFlow.value = latLong
    }

    /**
     * Helpers that receive the view model as a parameter. The dialog and linking callbacks in this
     * class call these.
     */
    companion object {

        private fun showRequiredInfoToast(viewModel: EventEditViewModel) {
            viewModel.showToast(R.string.required_info_to_open.toResourceString(), 1)
        }

        private fun discardChangesFromLeaveAttempt(viewModel: EventEditViewModel) {
            viewModel.handleDiscardChanges()
        }

        private fun onAttemptSaveNoOp() {
            // No-op
        }

        private fun onDeleteConfirmedAction(viewModel: EventEditViewModel) {
            viewModel.onDeleteConfirmed()
        }

        private fun onDeleteRepeatingChoice(viewModel: EventEditViewModel, selectedChoiceIndex: Int) {
            viewModel.onDeleteRepeatingEventConfirmed(selectedChoiceIndex)
        }

        /**
         * Saves with the default of changing this event only, then opens the duplicate from the
         * save success callback.
         */
        private fun onDuplicateEventClickedAction(viewModel: EventEditViewModel) {
            viewModel.saveEvent({ moveToDuplicateEventAfterSave(viewModel) })
        }

        private fun moveToDuplicateEventAfterSave(viewModel: EventEditViewModel) {
            viewModel.moveToDuplicateEvent()
        }

        private fun moveToDuplicateEventNow(viewModel: EventEditViewModel) {
            viewModel.moveToDuplicateEvent()
        }

        private fun onEventRepeatChoice(viewModel: EventEditViewModel, selectedChoiceIndex: Int) {
            viewModel.handleEventRepeatDialogChoice(selectedChoiceIndex)
        }

        private fun onRemovePersonAction(viewModel: EventEditViewModel, personUuid: String) {
            viewModel.handleRemovePerson(personUuid)
        }
    }

    /**
     * Returns true when any series-level field differs from the snapshot. Without a snapshot it
     * returns false.
     */
    private fun repeatableInfoChanged(): Boolean {
        val originalRepeatableInfo = this.originalRepeatableInfo ?: return false
        val personsValue = personsFlow.value

        return when {
            eventTypeFlow.value != originalRepeatableInfo.eventType -> true
            eventTitleFlow.value.trimToNull() != originalRepeatableInfo.eventTitle.trimToNull() -> true
            unreportedNoteFlow.value.trimToNull() != originalRepeatableInfo.lessonPlan.trimToNull() -> true
            eventAddressFlow.value.trimToNull() != originalRepeatableInfo.address.trimToNull() -> true
            droppedPinLatLongFlow.value != originalRepeatableInfo.latLong -> true
            selectedStartTimeFlow.value != originalRepeatableInfo.startTime -> true
            selectedEndTimeFlow.value != originalRepeatableInfo.endTime -> true
            selectedNotificationMinutesFlow.value != originalRepeatableInfo.reminderMinutes -> true
            selectedContactTypeFlow.value != originalRepeatableInfo.contactType -> true
            isBackupEventFlow.value != originalRepeatableInfo.isBackup -> true
            // The finding approach counts only when the current type is FINDING.
            eventTypeFlow.value == EventType.FINDING && selectedFindingApproachFlow.value?.findingSourceId != originalRepeatableInfo.findingSourceId -> true
            // People are compared as sets of ids. For example, original [a, b] and current [b, c]
            // have equal sizes, but their intersection {b} has size 1, not 2, so the result is
            // true.
            personsValue.size != originalRepeatableInfo.eventPeoplePersonIds.size -> true
            personsValue.map { it.id }
                .intersect(originalRepeatableInfo.eventPeoplePersonIds.toSet()).size != personsValue.size -> true

            else -> false
        }
    }

    /**
     * Saves the form in a background job and sends the user to the next screen. On success it
     * calls onSuccess after navigating; on failure it calls onSaveEventError.
     */
    private fun saveEvent(
        onSuccess: () -> Unit,
        changeThisEventOnly: Boolean = true
    ) {
        // Taken before the job starts, so the bottom-sheet state at the moment of the tap decides
        // navigation.
        val doNavigate = !showingInBottomSheetFlow.value
        savingEventFlow.value = true

        viewModelScope.doAsync {
            val info = getEventInfo(changeThisEventOnly)
            // The referral feedback check uses the route's initial person when present, otherwise
            // the first person listed.
            val person = if (initialPersonId != null) personsFlow.value.find { it.id == initialPersonId } else personsFlow.value.firstOrNull()
            val couldMoveToReferralFeedback = person?.let { personReferralService.showReferralFeedback(it) } == true
            // The event type's display name is passed to saveEvent. For FINDING with an approach
            // chosen, the approach's name is used instead.
            var referralName = info.eventType.displayNameResourceId.toResourceString()

            if (info.eventType == EventType.FINDING) {
                selectedFindingApproachFlow.value?.displayName?.let { name ->
                    referralName = name
                }
            }

            // Runs before the save call, so the name is published even if the save then fails.
            // onSaveEventError clears it.
            handleReferralRemovedFromList(info)

            val event = eventService.saveEvent(info, idFromQuickNote, referralName)

            // Update sacrament attendance status if this is an invitation
            val sacramentInvitationStatus = updateSacramentInvitationFlow.value
            // Only the first person's invitation status is updated.
            if (isSacramentInvitation && info.people.isNotEmpty() && sacramentInvitationStatus != null) {
                sacramentAttendanceService.onSacramentInvitationStatusChanged(
                    personId = info.people.first().id,
                    status = sacramentInvitationStatus
                )
            }

            // Notifications are rescheduled after every save. Quick-note notifications are also
            // rescheduled when the event came from a quick note.
            updateNotifications()

            if (idFromQuickNote != null) {
                quickNoteNotificationScheduler.scheduleNotification(true)
            }

            // The nurture service is asked for every teaching event; the prompt is only shown
            // outside referral drop reminders and result mode
            val moveToNurture = event.isTeachingEvent() && nurtureService.moveToNurtureAfterSavingEvent(event.id) && !isReferralDropReminder && !returnResult

            // The job's result carries the saved event plus the two navigation decisions and the
            // person for referral feedback.
            SaveEventResult(event, moveToNurture, couldMoveToReferralFeedback, person)
        }
            .onSuccess {
                savingEventFlow.value = false
                // Referral feedback wins over every other destination, but only for an event that
                // has happened and when feedback should be shown. The early return skips the
                // nurture and planning branches, yet onSuccess still runs.
                if (it.couldMoveToReferralFeedback && it.event.isEventHappened() && it.moveToReferralFeedbackPerson?.id != null) {
                    navigate(ReferralFeedbackRoute(it.moveToReferralFeedbackPerson.id, it.moveToReferralFeedbackPerson.status), doNavigate)
                    onSuccess.invoke()
                    return@onSuccess
                }
                // The remaining targets are tried in order: nurture prompt, then the dropped
                // person's nurture route, then the weekly planning or planning suggestion
                // analytics, then a plain leave. Each leave is skipped in the bottom sheet.
                if (it.moveToNurture) {
                    Analytics.postEvent(NurturePromptAfterSavingEventAnalyticEvent())
                    navigate(NurtureTeachingItemsRoute(eventId = it.event.id), doNavigate)
                } else if (fromDropPersonId != null && !isReferralDropReminder) {
                    Analytics.postEvent(NurtureMovedToNurtureAfterStopTeaching())
                    navigate(
                        NurtureRoute(personId = fromDropPersonId),
                        doNavigate
                    )
                } else if (weeklyPlanningFindingEvent) {
                    // Handle weekly planning finding approach selection after event saved
                    handleWeeklyPlanningFindingApproach(it.event.findingSourceId)
                    if (doNavigate) {
                        leaveScreen(true)
                    }
                } else if (planningSuggestionEvent) {
                    handlePlanningSuggestion(
                        eventType = it.event.eventType,
                        startTime = it.event.startTime,
                        endTime = it.event.endTime
                    )
                    if (doNavigate) {
                        leaveScreen(true)
                    }
                } else if (doNavigate) {
                    leaveScreen(true)
                }
                onSuccess.invoke()
            }
            .onError {
                onSaveEventError(it)
            }
    }

    /**
     * Values from the background save that the success handler needs for navigation.
     */
    data class SaveEventResult(
        val event: Event,
        val moveToNurture: Boolean,
        val couldMoveToReferralFeedback: Boolean,
        val moveToReferralFeedbackPerson: Person?
    )

    /**
     * Logs the error, re-enables saving, clears the published referral name and shows the
     * save-error dialog.
     */
    private fun onSaveEventError(it: Throwable) {
        Logs.e("Error saving event", it)
        savingEventFlow.value = false
        saveButtonEnabledFlow.value = true
        referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
        dialogStateFlow.value = getSaveErrorDialogState()
    }

    /**
     * Reschedules event notifications and cancellation notifications.
     */
    private suspend fun updateNotifications() {
        eventNotificationService.scheduleNotification(true)
        notificationCanceller.scheduleNotification(true)
    }

    /**
     * Opens the people picker in "members" mode with everyone already on the event preselected.
     * Its result comes back through handleSelectedPersonIds.
     */
    fun addMemberClicked() {
        eventTypeFlow.value.let {
            Analytics.postEvent(EventMemberAddAnalyticEvent(it, selectedDateFlow.value))
        }

        val preselectedIds = personIdsFlow.value + memberIdsFlow.value
        navigate(
            getSelectPeopleRoute(
                preselectedIds,
                R.string.add_people.toResourceString(),
                false,
                "members",
                true,
                true,
                false,
                null,
                false,
            ),
        )
    }

    /**
     * Validation first shows the missing-fields dialog. An edited series then asks whether to
     * change this event or this and following ones. Otherwise the event is saved directly.
     */
    fun attemptSave(onSuccess: () -> Unit) {
        if (missingFields.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingFields)
            return
        }

        // The dialog's choice index goes to handleRepeatInfoChangedDialogChoice, which passes
        // onSuccess on to saveEvent.
        if (repeatingId != null && repeatableInfoChanged()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = ConfirmationWithSingleChoiceDialogState(
                title = R.string.make_changes_to.toResourceString(),
                singleChoiceItems = listOf(R.string.this_event.toResourceString(), R.string.this_and_following_events.toResourceString()),
                confirmButtonText = R.string.change.toResourceString(),
                onConfirm = { onSaveFutureEvent ->
                    handleRepeatInfoChangedDialogChoice(onSaveFutureEvent as Int, onSuccess)
                },
            )
            return
        }

        saveEvent(onSuccess)
    }

    /**
     * Latest allowed series end date. For example, WEEK and CUSTOM_WEEK allow 6 months, MONTH
     * allows 12 and YEAR allows 2 years. DAY falls to the else branch, which allows 3 months.
     */
    fun getMaxEndRepeatDate(eventRepeatInfo: RepeatInfo, selectedDate: LocalDate): LocalDate =
        when (eventRepeatInfo.repeatType) {
            RepeatType.CUSTOM_DAY -> selectedDate.plusMonths(6)
            RepeatType.WEEK,
            RepeatType.CUSTOM_WEEK, -> selectedDate.plusMonths(6)
            RepeatType.MONTH,
            RepeatType.CUSTOM_MONTH, -> selectedDate.plusMonths(12)
            RepeatType.YEAR -> selectedDate.plusYears(2)
            else -> selectedDate.plusMonths(3)
        }

    val networkOnline: Boolean
        get() = networkUtil.isOnline()

    /**
     * Text that describes a repeat. For example, CUSTOM_WEEK with interval 2 reads as every 2
     * weeks on the day list, and interval 1 reads as weekly on it. CUSTOM_MONTH with interval 1
     * describes the weekday or last weekday of the selected date.
     */
    fun getRepeatDisplay(eventRepeatInfo: RepeatInfo, selectedDate: LocalDate): String {
        val weekdayString: String = getRepeatDaysOfWeekString(eventRepeatInfo)

        return when (eventRepeatInfo.repeatType) {
            RepeatType.CUSTOM_DAY -> {
                R.string.every_num_days.toResourceString(eventRepeatInfo.repeatInterval)
            }
            RepeatType.CUSTOM_WEEK -> {
                if (eventRepeatInfo.repeatInterval > 1) {
                    R.string.every_num_weeks_on.toResourceString(eventRepeatInfo.repeatInterval, weekdayString)
                } else {
                    R.string.weekly_on.toResourceString(weekdayString)
                }
            }
            RepeatType.CUSTOM_MONTH -> {
                if (eventRepeatInfo.repeatInterval > 1) {
                    R.string.every_num_months.toResourceString(eventRepeatInfo.repeatInterval)
                } else {
                    if (eventRepeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.WEEKDAY_NUM) {
                        selectedDate.monthlyOnWeekdayString!!
                    } else if (eventRepeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.LAST_WEEKDAY) {
                        selectedDate.monthlyOnLastWeekdayString!!
                    } else {
                        R.string.monthly.toResourceString()
                    }
                }
            }
            else -> eventRepeatInfo.repeatType.displayName
        }
    }

    /**
     * Parses the content links returned from the library. Parse failure shows an action-error
     * dialog; an empty result is ignored. With more than one person, the user is asked whether the
     * content goes to everyone or to this person.
     */
    override fun handleGospelLibraryContentResult(resultLinksJson: String?) {
        resultLinksJson?.let { json ->
            personIdForAddingContent?.let { id ->
                val teachingItemInfoList = ContentLink.gospelLibraryResultToTeachingItemInfoList(json)
                if (teachingItemInfoList == null) {
                    dialogStateFlow.value = getCompleteActionErrorDialogState()
                }
                else if (teachingItemInfoList.isNotEmpty()) {
                    // With several people, ask whether the content goes to everyone or just this person
                    if (personIdsFlow.value.size > 1) {
                        contentToAdd = teachingItemInfoList
                        dialogStateFlow.value = ConfirmationDialogState(
                            title = R.string.add_content_to.toResourceString(),
                            confirmButtonText = R.string.all_people.toResourceString(),
                            onConfirm = { handleEventContent(id, contentToAdd?.toList(), true) },
                            cancelButtonText = R.string.this_person.toResourceString(),
                            onCancel = { handleEventContent(id, contentToAdd?.toList(), false) },
                        )
                    }
                    else {
                        handleEventContent(id, teachingItemInfoList, false)
                    }
                }
            }
        }
    }

    /**
     * Routes each returned result type to its handler. Unlisted result types are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.AddPersonResult -> {
                // A result without a person id is ignored.
                result.personId?.let { handleAddPersonResult(it, result.selectedTypeMemberOnly) }
            }

            is NavigationResult.CalendarSelectResult -> handleCalendarSelectDateTimeResult(result.dateTime)

            is NavigationResult.LatLongResult -> result.latLong?.let { latLong -> onPinLocationResult(latLong) }

            is NavigationResult.NotificationMinutesResult -> handleNotificationMinutesResult(result.notificationMinutes)

            is NavigationResult.SelectCustomRepeatResult -> handleEventRepeatResult(result.repeatInfo)

            is NavigationResult.SelectEventCommitmentsResult -> handleEventCommitmentsResult(result.personId, result.selectedIdNames, result.addToAllPeople)

            is NavigationResult.SelectEventPrinciplesResult -> handleEventPrinciplesResult(result.personId, result.selectedIdNames, result.addPrinciplesToAllPeople)

            is NavigationResult.SelectPeopleResult -> handleSelectedPersonIds(result.personIds, result.type)

            is NavigationResult.LessonOutlineResult -> handleLessonOutlineResult(result)

            is NavigationResult.LessonReportResult -> handleLessonReportResult(result)

            else -> {}
        }
    }

    /**
     * Sends each item kind as one list, without duplicate ids, across all people.
     * handleLessonOutlineResult spreads the returned lists to everyone again.
     */
    fun moveToLessonOutline() {
        navigate(
            EventLessonOutlineRoute(
                beingTaughtPersonIds = personIdsFlow.value,
                commitmentTeachingItems = savedSelectedCommitmentsMapFlow.value.flatMap { personIdToCommitments -> personIdToCommitments.value }
                    .distinctBy { it.id }.toArrayList(),
                principleTeachingItems = savedSelectedPrinciplesMapFlow.value.flatMap { personIdToPrinciples -> personIdToPrinciples.value }
                    .distinctBy { it.id }.toArrayList(),
                contentTeachingItems = savedSelectedContentMapFlow.value.flatMap { personIdToContent -> personIdToContent.value }
                    .distinctBy { it.id }.toArrayList(),
                unreportedNote = unreportedNoteFlow.value,
            ),
        )
    }

    /**
     * Principles and commitments go as per-person maps, while content goes as one list without
     * duplicate ids. This matches how handleLessonReportResult reads them back.
     */
    fun moveToLessonReport(eventStatus: EventVerifyStatus) {
        navigate(
            EventLessonReportRoute(
                eventStatus = eventStatus,
                attemptedStatus = isAttemptedFlow.value,
                beingTaughtPersonIds = personIdsFlow.value,
                membersParticipatingPersonIds = memberIdsFlow.value,
                commitmentTeachingItems = savedSelectedCommitmentsMapFlow.value,
                principleTeachingItems = savedSelectedPrinciplesMapFlow.value,
                contentTeachingItems = savedSelectedContentMapFlow.value
                    .flatMap { personIdToContent -> personIdToContent.value }
                    .distinctBy { it.id }.toArrayList(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                notes = reportedNoteFlow.value,
            )
        )
    }

    /**
     * Opens the picker with nothing selected. Adding to all people is offered only with more than
     * one person and no commitments chosen yet.
     */
    fun onAddCommitmentsClicked(teachingItemPerson: TeachingItemPerson) {
        moveToEditCommitments(
            personId = teachingItemPerson.person.id,
            // Adding to all people is only offered while nobody has commitments yet
            allowAddToAllPeople = teachingItemPersonsFlow.value.let { teachingItemPersons ->
                teachingItemPersons.size > 1 && teachingItemPersons.none { it.commitments.isNotEmpty() }
            },
            selectedCommitments = listOf(),
        )
        Analytics.postEvent(EventCommitmentsAddAnalyticEvent(eventTypeFlow.value))
    }
    /**
     * A tap records the target person. If linking cannot open, openGospelLibraryLinking is given a
     * lambda that shows the required-info toast.
     */
    fun onAddContentClicked(teachingItemPerson: TeachingItemPerson) {
        Analytics.postEvent(EventContentAddTappedAnalyticEvent(eventTypeFlow.value))
        personIdForAddingContent = teachingItemPerson.person.id
        openGospelLibraryLinking { showRequiredInfoToast(this) }
    }

    /**
     * Shows the not-connected dialog when offline, then opens the pin picker at the current pin.
     */
    fun onAddLocationClicked() {
        Analytics.postEvent(EventAddLocationTappedAnalyticEvent())
        if (!networkOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        }
        navigate(MapRoute(choosePinLocationMode = true, choosePinLocationStartLatLong = droppedPinLatLongFlow.value))
    }

    /**
     * The added person returns through AddPersonResult, which handleAddPersonResult applies.
     */
    fun onAddNewPersonClicked(selectedTypeMemberOnly: Boolean) {
        navigate(AddPersonRoute(selectedTypeMemberOnly = selectedTypeMemberOnly, returnResult = true))
        Analytics.postEvent(EventNewPersonAnalyticEvent(eventTypeFlow.value))
    }

    /**
     * Opens the picker in "people" mode with people and members preselected. Its result comes back
     * through handleSelectedPersonIds.
     */
    fun onAddPersonClicked() {
        navigate(
            getSelectPeopleRoute(
                personIdsFlow.value + memberIdsFlow.value,
                R.string.add_people.toResourceString(),
                false,
                "people",
                false,
                true,
                true,
                null,
                false,
            )
        )
        Analytics.postEvent(EventAddPersonAnalyticEvent(eventTypeFlow.value))
    }

    /**
     * Opens the principle picker with nothing selected. Adding to all people is offered only with
     * more than one person and no principles chosen yet.
     */
    fun onAddPrinciplesClicked(teachingItemPerson: TeachingItemPerson) {
        // Offer adding to everyone only when there are several people and none has principles yet
        val personPrinciplesNotAdded = teachingItemPersonsFlow.value.run {
            this.size > 1 && this.all { it.principles.isEmpty() }
        }

        navigate(
            EventPrinciplesRoute(
                teachingItemPerson.person.id,
                eventIdForLoading,
                personPrinciplesNotAdded,
                arrayListOf()
            )
        )
        Analytics.postEvent(EventPrincipleAddAnalyticEvent(eventTypeFlow.value))
    }

    fun onAskedForReferralInfoIconClicked() {
        navigateToExternalRoute(PreachMyGospelAskForReferralsMessageExternalRoute)
    }

    /**
     * Leaving asks for confirmation first. Confirming runs handleDiscardChanges.
     */
    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { discardChangesFromLeaveAttempt(this) }
    }

    /**
     * Saving from the shared edit interface uses an empty success callback.
     */
    override fun onAttemptSave() {
        attemptSave { }
    }

    fun onBackupSwitchChanged(checked: Boolean) {
        isBackupEventFlow.value = checked
        Analytics.postEvent(EventBackupToggledAnalyticEvent(checked))
    }

    fun onCopyQuickNoteClicked() {
        copyToClipboard(eventQuickNoteFlow.value)
    }

    /**
     * Changes only the date, not the times or the series end date.
     */
    fun onDateSelected(date: LocalDate) {
        selectedDateFlow.value = date
    }

    /**
     * Posts the delete analytic, then shows the confirmation.
     */
    fun onDeleteEventClicked() {
        Analytics.postEvent(EventDeleteAnalyticEvent(eventTypeFlow.value))
        // A repeating event asks whether to delete only this event or this and following events,
        // and the chosen option decides which of them are deleted.
        dialogStateFlow.value = if (repeatingId != null) {
            LoadingOnConfirmDialogState(
                title = R.string.delete_event_confirm.toResourceString(),
                confirmButtonText = R.string.delete.toResourceString(),
                onConfirm = { whichEvents ->
                    onDeleteRepeatingChoice(this, whichEvents as Int)
                },
                singleChoiceItems = listOf(
                    R.string.this_event.toResourceString(),
                    R.string.this_and_following_events.toResourceString()
                )
            )
        } else {
            confirmDeleteDialogState(R.string.delete_event_confirm.toResourceString()) {
                onDeleteConfirmedAction(this)
            }
        }
    }

    /**
     * Confirming saves and then duplicates. Cancelling duplicates right away, so unsaved edits are
     * lost.
     */
    fun onDuplicateEventClicked() {
        Analytics.postEvent(EventDuplicatedAnalyticEvent(eventTypeFlow.value))
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.duplicate_event.toResourceString(),
            subtitle = R.string.unsaved_changes_will_be_lost.toResourceString(),
            confirmButtonText = R.string.save_and_duplicate.toResourceString(),
            onConfirm = {
                onDuplicateEventClickedAction(this)
            },
            cancelButtonText = R.string.duplicate_without_saving.toResourceString(),
            onCancel = {
                moveToDuplicateEventNow(this)
            },
        )
    }

    /**
     * Opens the commitment picker with this person's current commitments and no add-to-all option.
     */
    fun onEditCommitmentsClicked(teachingItemPerson: TeachingItemPerson, selectedCommitments: List<TeachingItemInfo>) {
        moveToEditCommitments(
            personId = teachingItemPerson.person.id,
            allowAddToAllPeople = false,
            selectedCommitments = selectedCommitments
        )
        Analytics.postEvent(EventEditCommitmentsAnalyticEvent(eventTypeFlow.value))
    }
    /**
     * Opens the principle picker with the person's current principles preselected and no
     * add-to-all option.
     */
    fun onEditPrinciplesClicked(
        teachingItemPerson: TeachingItemPerson,
        selectedPrinciples: List<TeachingItemInfo>) {

        navigate(
            EventPrinciplesRoute(
                teachingItemPerson.person.id,
                eventIdForLoading,
                false,
                selectedPrinciples.map { IdName(it.id, it.name) }.toArrayList()
            )
        )
        Analytics.postEvent(EventEditPrinciplesAnalyticEvent(eventTypeFlow.value))
    }

    /**
     * For example, with a 14:00 start, picking 03:00 gives 15:00. Picking 13:00, which is not
     * before noon, gives the type's default end for 14:00.
     */
    fun onEndTimeSelected(endTime: LocalTime) {
        var correctedEndTime = endTime

        // An end time before the start is read as the afternoon hour, else the type's default end time is used
        if (correctedEndTime.isBefore(selectedStartTimeFlow.value)) {
            if (correctedEndTime.isBefore(LocalTime.NOON)) {
                correctedEndTime = correctedEndTime.plusHours(12)
            } else {
                correctedEndTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, selectedStartTimeFlow.value)
            }
        }

        selectedEndTimeFlow.value = correctedEndTime
    }

    /**
     * An empty string, unlike null, makes an empty address field appear.
     */
    fun onEventAddressAddButtonClicked() {
        eventAddressFlow.value = ""
        Analytics.postEvent(EventAddAddressTappedAnalyticEvent(eventTypeFlow.value))
    }

    /**
     * Preselects the current standard option, or the first option when none matches. For a custom
     * repeat it preselects index 0, the option that describes the current repeat.
     */
    fun onEventRepeatItemClicked() {
        val index = if (!selectedRepeatTypeIsCustom) {
            getEventRepeatTypeOptions()
                .indexOfFirst { it.type == eventRepeatInfoFlow.value.repeatType }
                .coerceAtLeast(0)
        } else {
            0
        }

        dialogStateFlow.value = SingleChoiceDialogState(
            options = getEventRepeatTypeOptions().map { it.displayName },
            selectedIndex = index,
            onOptionSelected = { index -> onEventRepeatChoice(this, index) }
        )
    }

    /**
     * Picking the current status does nothing. Picking another status for a TEACHING event with
     * the new weekly planning feature opens the lesson report.
     */
    fun onEventStatusClicked(status: EventVerifyStatus) {
        if (status != eventStatusFlow.value) {
            selectedEventStatusFlow.value = status
            if (eventTypeFlow.value == EventType.TEACHING && Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
                moveToLessonReport(status)
            }
        }
    }

    /**
     * Only a new event gets a default end time for the new type. An existing event keeps its
     * times.
     */
    fun onEventTypeChanged(eventType: EventType) {
        eventTypeFlow.value = eventType
        Analytics.postEvent(EventChangedTypeAnalyticEvent(eventType))
        if (eventId == null ) {
            selectedEndTimeFlow.value = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, selectedStartTimeFlow.value)
        }
    }

    fun onInvitationStatusChanged(status: SacramentInvitationStatus) {
        updateSacramentInvitationFlow.value = status
    }

    fun onLocationDeleteClicked() {
        droppedPinLatLongFlow.value = null
    }

    /**
     * Same flow as onAddLocationClicked, starting from the current pin.
     */
    fun onLocationEditClicked() {
        if (!networkOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        }
        navigate(MapRoute(choosePinLocationMode = true, choosePinLocationStartLatLong = droppedPinLatLongFlow.value))
    }

    fun onNotificationItemClicked() {
        navigate(NotificationMinutesRoute(selectedNotificationMinutesFlow.value))
    }

    fun onPersonClicked(person: PersonInfoAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Rebuilds this person's content list from the displayed items, minus the removed one. The map
     * is copied so the flow emits.
     */
    fun onRemoveContentItemClicked(teachingItemPerson: TeachingItemPerson, item: TeachingItemInfo) {
        savedSelectedContentMapFlow.value = HashMap(savedSelectedContentMapFlow.value).apply {
            this[teachingItemPerson.person.id] = teachingItemPerson.contentItems
                .filter { it.id != item.id }
                .toArrayList()
        }
    }

    /**
     * Confirming removes the person through handleRemovePerson.
     */
    fun onRemovePersonClicked(personId: String) {
        dialogStateFlow.value = ConfirmationDialogState(
            R.string.remove_from_event_confirm.toResourceString(),
            confirmButtonText = R.string.remove.toResourceString(),
            onConfirm = { onRemovePersonAction(this, personId) })
    }

    /**
     * Opens the calendar picker at the current date and times. The result comes back through
     * handleCalendarSelectDateTimeResult.
     */
    fun onScheduleFromCalendarClicked() {
        Analytics.postEvent(EventScheduleFromCalendarAnalyticEvent())
        val scheduledDateTime = ScheduledDateTime(
            selectedDateFlow.value,
            selectedStartTimeFlow.value,
            selectedEndTimeFlow.value
        )

        navigate(CalendarSelectRoute(scheduledDateTime))
    }

    /**
     * Turning the date off keeps the date values, but getEventInfo sends null times.
     */
    fun onSetDateToggled(isChecked: Boolean) {
        isDateSelectedFlow.value = isChecked

        Analytics.postEvent(EventSetDateToggledAnalyticsEvent(eventTypeFlow.value, isChecked))
    }

    /**
     * The date is set first. onStartTimeSelected then shifts the end time to keep the duration.
     */
    fun onSetTimeToNowClicked() {
        onDateSelected(LocalDate.now())
        onStartTimeSelected(LocalTime.now())
        Analytics.postEvent(EventSetTimeNowTapAnalyticEvent(eventTypeFlow.value))
    }

    /**
     * Moving the start keeps the duration. If the shifted end would land on the next day, the end
     * is capped at MAX_END_TIME.
     */
    fun onStartTimeSelected(startTime: LocalTime) {
        // Do not allow a start time after the MAX_START_TIME
        if (startTime.isAfter(EventService.MAX_START_TIME)) {
            return
        }
        // For example, 09:00 to 10:30 is 90 minutes, so a new start of 23:00 gives 00:30. That is
        // before 23:00, so the end becomes MAX_END_TIME, provided 23:00 passes the MAX_START_TIME
        // check.
        val duration = Duration.between(selectedStartTimeFlow.value, selectedEndTimeFlow.value)
        val newEndTime = startTime.plus(duration)
        val validEndTime = if (startTime.isAfter(newEndTime)) {
            // End time would pass into the next day
            EventService.MAX_END_TIME
        } else {
            // Event with start and end time on same day
            newEndTime
        }
        selectedEndTimeFlow.value = validEndTime
        selectedStartTimeFlow.value = startTime
    }

    /**
     * A null level removes the principle from this person's list. Any other level is written onto
     * the item object itself, and the map flow is not reassigned. The analytic is posted in both
     * cases.
     */
    fun onTeachingLevelClicked(teachingItemPerson: TeachingItemPerson, item: TeachingItemInfo, selectedTaughtLevel: TaughtLevel?) {
        if (selectedTaughtLevel == null) {
            // a null level removes the principle from the person's saved selection
            val savedSelectedPrinciples = savedSelectedPrinciplesMapFlow.value
            val selectedPrinciplesMap = HashMap(savedSelectedPrinciples)
            val selectedPrinciples = teachingItemPerson.principles
            selectedPrinciplesMap[teachingItemPerson.person.id] = selectedPrinciples.filter { it.id != item.id }.toArrayList()
            savedSelectedPrinciplesMapFlow.value = selectedPrinciplesMap
        } else {
            item.taughtLevel = selectedTaughtLevel
        }

        Analytics.postEvent(EventPrincipleTaughtLevelChangedAnalyticEvent(selectedTaughtLevel))
    }

    /**
     * Drops every occurrence of this member's id.
     */
    fun removeMember(person: PersonInfoAndStatusContainer) {
        memberIdsFlow.value = memberIdsFlow.value.filterNot {it == person.id}.toArrayList()
    }

    /**
     * These setters write the metadata fields and the event id directly. The new eventId is used
     * by later saves, deletes and conflict checks.
     */
    fun setCreationDate(creationDate: Long?) {
        this.creationDate = creationDate
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun setModBy(modBy: String?) {
        this.modBy = modBy
    }

    fun setUpdatedDate(updatedDate: Long?) {
        this.updatedDate = updatedDate
    }

    /**
     * Reuses this instance for a new event in the bottom sheet. It resets every field to new-event
     * values for the given type and start, and reloads data only when an event id is given.
     */
    fun setupCreateEventFromCalendar(
        eventId: String?,
        eventType: EventType,
        initialStartTime: Long,
        personId: String?,
        closeBottomSheet: () -> Unit
    ) {
        this.closeBottomSheet = closeBottomSheet
        this.eventId = eventId
        // The type is set first so that defaultContactType and the default end time below use the
        // new type.
        eventTypeFlow.value = eventType

        val localDateTime = initialStartTime.toLocalDateTime()

        selectedStartTimeFlow.value = localDateTime.toLocalTime()
        selectedEndTimeFlow.value = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, localDateTime.toLocalTime())
        selectedDateFlow.value = localDateTime.toLocalDate()
        isDateSelectedFlow.value = true
        showingInBottomSheetFlow.value = true

        eventTitleFlow.value = ""
        eventAddressFlow.value = null
        unreportedNoteFlow.value = ""
        reportedNoteFlow.value = ""
        isBackupEventFlow.value = false
        isAttemptedFlow.value = true
        isConfirmedFlow.value = false
        selectedContactTypeFlow.value = defaultContactType
        selectedEventStatusFlow.value = EventVerifyStatus.Unreported
        eventRepeatInfoFlow.value = RepeatInfo()
        repeatingId = null
        selectedNotificationMinutesFlow.value = eventNotificationService.getDefaultEventNotificationTime()
        selectedFindingApproachFlow.value = null
        // Computed after the repeat info is reset and the new date is set, so it uses the
        // no-repeat default.
        selectedRepeatEndDateFlow.value = endRepeatDate
        askedForReferralsFlow.value = false
        droppedPinLatLongFlow.value = null
        personIdsFlow.value = if (personId == null) arrayListOf() else arrayListOf(personId)
        memberIdsFlow.value = arrayListOf()
        originalRepeatableInfo = null
        personIdForAddingContent = null
        contentToAdd = null
        savedSelectedPrinciplesMapFlow.value = hashMapOf()
        savedSelectedCommitmentsMapFlow.value = hashMapOf()
        savedSelectedContentMapFlow.value = hashMapOf()
        selectedCommitmentStatusesFlow.value = arrayListOf()
        saveButtonEnabledFlow.value = true
        // Clearing both loaded flags lets loadData and loadInitialTeachingItems run again for this
        // event id.
        if (this.eventId != null) {
            dataLoadedFlow.value = false
            initialTeachingItemsLoaded = false
            loadData()
        }
    }
}
