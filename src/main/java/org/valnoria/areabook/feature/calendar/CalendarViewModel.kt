/*
 * Drives the calendar screens (schedule, day and week views): it exposes state flows for the
 * selected date, view type, zoom, filters, suggestion bars, sheets and dialogs, and turns taps,
 * drags and menu choices into service calls or navigation. While the object is built, the route in
 * SavedStateHandle picks a normal, select or finding-plans mode, and init then clears multi-select
 * on each view-type change, opens any create-event sheet the route asks for, and starts watching
 * for the referral dialog. Day and week items come from per-date flows held in a 14-entry
 * LruCache. The schedule list merges events, tasks and sacrament Sundays into month sections
 * padded with unplanned-time gaps. Moves, deletes, snoozes and task completion run through
 * doAsync, and their failures are logged; moves and snoozes publish undo state through dedicated
 * MutableStateFlows.
 */
package org.valnoria.areabook.feature.calendar

import android.Manifest
import android.app.AlarmManager
import android.os.Build
import android.util.LruCache
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Snooze
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.analytics.event.ChurchActivityTapAnalyticEvent
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.gestures.DragValue
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMMembersAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMSnoozeIconAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMSnoozeNotificationAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMSnoozeSaveAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMTileAnalyticEvent
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.event.DeleteEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.domain.training.actionCompletedAsync
import org.valnoria.areabook.core.extensions.endOfDay
import org.valnoria.areabook.core.extensions.isPermissionGranted
import org.valnoria.areabook.core.extensions.isToday
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CalendarChildRoute
import org.valnoria.areabook.core.navigation.routes.CalendarMembersRoute
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.CalendarSearchRoute
import org.valnoria.areabook.core.navigation.routes.CalendarSelectRoute
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfoWithResultRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskListRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState
import org.valnoria.areabook.core.ui.dialog.states.RemindMeLaterDialogState
import org.valnoria.areabook.core.ui.dialog.states.ScheduledExactAlarmDisabledState
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDateDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.analyticDescription
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedState
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.EventSnooze
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.calendar.CalendarItem.CalendarEventItem
import org.valnoria.areabook.feature.calendar.CalendarItem.CalendarTaskItem
import org.valnoria.areabook.feature.calendar.analytics.CalendarDateChangedFromDatePickerAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarDayDayBarDayTappedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarFilterChangedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarFilterTappedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarMonthBarMonthTappedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarScheduleTaskToggledAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarStartTimeAdjustedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarSuggestionTapDismissAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarSuggestionTapTeachingRecordAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarTapFabAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarTaskTappedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarUndoMoveAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.CalendarWeekDayBarDayTappedAnalyticEvent
import org.valnoria.areabook.feature.calendar.analytics.ChurchInviteFollowupBarTapAnalyticEvent
import org.valnoria.areabook.feature.calendar.bottomsheet.SheetType
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem.ScheduleEventItem
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem.ScheduleMonthItem
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem.ScheduleSacramentItem
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem.ScheduleTaskItem
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem.ScheduleUnplannedTimeItem
import org.valnoria.areabook.feature.calendar.schedule.endTime
import org.valnoria.areabook.feature.calendar.schedule.startDate
import org.valnoria.areabook.feature.calendar.schedule.startTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Most collaborators are kept as properties, but referralListService is only a constructor
 * parameter, read once to build referralsFlow. savedStateHandle is used only while the object is
 * built: for the route casts, the StateSaver and the savedState delegates.
 */
class CalendarViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
    private val calendarService: CalendarService,
    private val taskService: TaskService,
    private val taskNotificationScheduler: TaskNotificationScheduler,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val deleteEventService: DeleteEventService,
    private val eventNotificationScheduler: EventNotificationScheduler,
    private val notificationCanceller: NotificationCanceller,
    private val onboardingService: OnboardingService,
    private val planningSuggestionService: PlanningSuggestionService,
    private val settingsService: SettingsService,
    private val eventSnoozeService: EventSnoozeService,
    private val lessonNeedsMemberParticipatingScheduler: LessonNeedsMemberParticipatingScheduler,
    private val alarmManager: AlarmManager,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
    referralListService: ReferralListService,
) : AppViewModel() {

    var bottomSheetSetupCompleted = false

    /**
     * Day paging reaches 3650 days on each side of today; minDate and maxDate below are derived
     * from these counts.
     */
    val daysBeforeToday = 365 * 10
    val daysAfterToday = 365 * 10
    /**
     * Week paging reaches 520 weeks on each side, so the current missionary week sits at page 520,
     * the value kept in currentWeekPagePosition.
     */
    val weeksBeforeToday = 52 * 10
    val weeksAfterToday = 52 * 10
    private val currentWeekPagePosition = weeksBeforeToday
    /**
     * The schedule window covers whole months, from the first day of the month two months back to
     * the last day of the month twelve months ahead. getScheduleItemsFlow computes the same bounds
     * again as epoch millis.
     */
    val scheduleMinDate = LocalDate.now().minusMonths(2).withDayOfMonth(1)
    val scheduleMaxDate = YearMonth.from(LocalDate.now().plusMonths(12)).atEndOfMonth()

    /**
     * One first-of-month date per schedule section: two months back, the current month and twelve
     * months ahead, inclusive, which gives 15 entries. Because the list is lazy, it is computed on
     * first use and then stays fixed for the life of the ViewModel.
     */
    val months: List<LocalDate> by lazy {
        generateSequence(scheduleMinDate) { it.plusMonths(1) }
            .takeWhile { it <= LocalDate.now().plusMonths(12).withDayOfMonth(1) }
            .toList()
    }
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The day range is [today - 3650, today + 3649]. The minusDays(1) keeps the total at exactly
     * 7300 days, matching daysBeforeToday + daysAfterToday.
     */
    val minDate = LocalDate.now().minusDays(daysBeforeToday.toLong())
    val maxDate = LocalDate.now().plusDays(daysAfterToday.toLong()).minusDays(1)

    /**
     * Each of the three casts gives null when the route is of another type, so every field derived
     * from it falls back to null, or to false for the flags.
     */
    private val calendarRoute = savedStateHandle.getNavRoute() as? CalendarRoute
    private val createEventPersonId = calendarRoute?.createEventPersonId
    private val createEventStartTime = calendarRoute?.createEventStartTime
    private val createEventStartDate = calendarRoute?.createEventStartDate
    private val createEventEventType = calendarRoute?.createEventType
    /**
     * Kept in saved state so the create-event request carried by the route is acted on once, not
     * again when the ViewModel is rebuilt from saved state. While it is true, hideBottomSheet also
     * leaves the screen.
     */
    private var createEventDataLoaded by savedStateHandle.savedState(false)

    private val calendarSelectRoute = savedStateHandle.getNavRoute() as? CalendarSelectRoute
    /**
     * Select mode forces a local Day view, turns off the initial scroll to the current time, and
     * makes day flows load unfiltered events with selectMode passed to the task query.
     */
    val selectMode = calendarSelectRoute != null
    private val initialScheduledDateTime = calendarSelectRoute?.scheduledDateTime
    private val calendarChildRoute = savedStateHandle.getNavRoute() as? CalendarChildRoute
    val scheduleFindingPlansMode = calendarChildRoute?.scheduleFindingPlansMode ?: false
    val infoMessage = calendarChildRoute?.infoMessage

    /**
     * In select mode the view type lives in a local MutableStateFlow, so nothing is persisted.
     * onCalendarTypeSelected writes only to calendarService, so it does not change this local
     * flow.
     */
    val calendarTypeFlow = if (selectMode) MutableStateFlow(CalendarType.Day) else calendarService.getLastSelectedCalendarTypeFlow()
    /**
     * Auto-saved under the key "selectedDate". It starts at the date of the select route's
     * scheduled time when present, otherwise at today.
     */
    val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", initialScheduledDateTime?.date ?: LocalDate.now())
    /**
     * Week view uses the week zoom level. Day, Schedule and any other type use the day zoom level.
     * Before the first combined emission, the value is the current day zoom.
     */
    val zoomLevelFlow = combine(calendarService.getDayZoomLevelFlow(), calendarService.getWeekZoomLevelFlow(), calendarTypeFlow) { dayZoom, weekZoom, calendarType ->
        when (calendarType) {
            CalendarType.Day -> dayZoom
            CalendarType.Week -> weekZoom
            else -> dayZoom
        }
    }.stateInDefault(viewModelScope, calendarService.getDayZoomLevelFlow().value)
    /**
     * null means multi-select is off, and an empty list means it is on with nothing chosen. The
     * init block and onMultiSelectButtonClicked reset it to null.
     */
    val multiSelectItemsFlow = MutableStateFlow<List<CalendarItem>?>(null)
    /**
     * Maps the selected date to a week page by counting whole weeks between missionary-week
     * starts. For example, a date in the previous missionary week gives 520 - 1 = 519.
     */
    val weekPageForSelectedDateFlow = selectedDateFlow
        .mapLatest {
            currentWeekPagePosition + ChronoUnit.WEEKS.between(
                LocalDate.now().startOfMissionaryWeek,
                it.startOfMissionaryWeek,
            ).toInt()
        }.stateInDefault(viewModelScope, weeksBeforeToday)
    /**
     * In Week view, "today" counts as selected whenever the selected date falls in the current
     * missionary week. Every other view needs the selected date to equal today exactly.
     */
    val calendarTodaySelectedFlow = combine(selectedDateFlow, weekPageForSelectedDateFlow, calendarTypeFlow) { selectedDate, selectedWeekPage, calendarType ->
        if (calendarType == CalendarType.Week) {
            selectedWeekPage == currentWeekPagePosition
        } else {
            selectedDate == LocalDate.now()
        }
    }.stateInDefault(viewModelScope, true)

    val calendarStartHourFlow = calendarService.getCalendarStartHourFlow()
    val calendarEndHourFlow = calendarService.getCalendarEndHourFlow()
    val showNonBackupEventsFlow = calendarService.getShowNonBackupEventsFlow()
    val showBackupEventsFlow = calendarService.getShowBackupEventsFlow()
    val showTasksFlow = calendarService.getShowTasksFlow()
    val showCompletedTasksFlow = calendarService.getShowCompletedTasksFlow()
    /**
     * Starts true so the normal calendar scrolls to the current time; select mode starts false.
     * onTodayIconClicked sets it to true again, and nothing in this class clears it.
     */
    val scrollToCurrentTimeFlow = MutableStateFlow(!selectMode)
    /**
     * null means there is no pending scroll. onDatePickerDateSelected, onMonthClicked and
     * onTodayIconClicked set it.
     */
    val scheduleScrollToDateTimeFlow = MutableStateFlow<LocalDateTime?>(null)
    /**
     * Set by schedule month and unplanned-time taps when not in finding-plans mode; null means no
     * new event has been requested.
     */
    val scheduleNewEventStartDateTimeFlow = MutableStateFlow<LocalDateTime?>(null)
    val hideCalendarMultiSelectMessageFlow = onboardingService.isHideCalendarMultiSelectMessageFlow
    val hideScheduleFromCalendarMessageFlow = onboardingService.isHideScheduleFromCalendarMessageFlow
    private val calendarCreateEventFullScreenFlow = settingsService.calendarCreateEventFullScreenFlow

    /**
     * null hides the bar. It shows only Friday to Sunday unless the always-show setting is on.
     * That setting is read inside the lambda, so a change to it takes effect only when one of the
     * two settings flows emits again.
     */
    val calendarSacramentInvitationsBarFlow = settingsService.calendarSacramentInvitationBarFlow.combine(settingsService.calendarSacramentInvitationBarDaySetFlow) { savedDragValue, daySet ->
        val today = LocalDate.now()

        if (!calendarService.getAlwaysShowSacramentInvitations() && today.dayOfWeek !in listOf(DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)) {
            return@combine null
        }

        // A saved drag position is honoured only on the day it was saved. For example, a bar
        // dragged on Friday and read on Saturday falls back to Center, because the stored day
        // marker no longer equals today's toMilliseconds().
        if (daySet != today.toMilliseconds()) {
            return@combine DragValue.Center
        }

        // A stored string that is not a DragValue name makes valueOf throw
        // IllegalArgumentException, which resets the bar to Center instead of failing the flow.
        try {
            DragValue.valueOf(savedDragValue)
        } catch (e: IllegalArgumentException) {
            DragValue.Center
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Same day-of-save rule as the sacrament bar, but without a weekday gate, so after its first
     * emission it is never null.
     */
    val calendarPlanningSuggestionsBarFlow = settingsService.calendarPlanningSuggestionsBarFlow.combine(settingsService.calendarPlanningSuggestionsBarDaySetFlow) { savedDragValue, daySet ->
        if (daySet != LocalDate.now().toMilliseconds()) {
            return@combine DragValue.Center
        }

        try {
            DragValue.valueOf(savedDragValue)
        } catch (e: IllegalArgumentException) {
            DragValue.Center
        }
    }.stateInDefault(viewModelScope, null)

    val bottomSheetTypeFlow = MutableStateFlow<SheetType?>(null)
    /**
     * Computed once while the object is built, then refreshed by refreshBottomBarType each time
     * onViewStarted runs.
     */
    val bottomBarTypeFlow = MutableStateFlow<SheetType?>(getBottomBarType())
    /**
     * flatMapLatest cancels the previous suggestion collection whenever the view type changes.
     * emitSuggestedPeople returns the service flow only for Day view, so the other views get an
     * empty list.
     */
    val peopleSuggestedFlow = calendarTypeFlow.flatMapLatest { type ->
        flow { emitSuggestedPeople(type) }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * A null list (not loaded yet) counts as empty here. A true result therefore needs a positive
     * count of previously taught suggestions to show together with no suggested people.
     */
    val noMoreSuggestionsAvailableFlow = peopleSuggestedFlow.combine(calendarService.getNumPreviouslyTaughtSuggestionsToShowFlow()) { peopleSuggestedFlow, numPreviouslyTaughtSuggestionsToShow ->
        peopleSuggestedFlow.isNullOrEmpty() && numPreviouslyTaughtSuggestionsToShow > 0
    }.stateInDefault(viewModelScope, false)

    /**
     * With the planning-suggestion feature off, referrals are a fixed empty list, so they add
     * nothing to planningSuggestionsCountFlow.
     */
    val referralsFlow: StateFlow<List<ListPerson>?> = if (Feature.PLANNING_SUGGESTION.isEnabled()) {
        referralListService.cachedSuggestedReferralListPersonsFlow.stateInDefault(viewModelScope, null)
    } else {
        MutableStateFlow<List<ListPerson>?>(emptyList())
    }
    /**
     * Null lists count as 0. For example, three suggested people and referrals still null give 3.
     */
    val planningSuggestionsCountFlow = peopleSuggestedFlow.combine(referralsFlow) { peopleSuggestedFlow, referralsFlow ->
        (peopleSuggestedFlow?.size ?: 0) + (referralsFlow?.size ?: 0)
    }.stateInDefault(viewModelScope, null)

    /**
     * Built once per ViewModel: it hides the next-event-date display field and shows the
     * smart-sort factors.
     */
    val previouslyTaughtSuggestedPeopleFilterSettings = PersonFilterSettings()
        .apply {
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.SmartSortFactors, true)
        }

    /**
     * Auto-saved under "createEventInfo". A non-null value means the event sheet has content,
     * which makes confirmBottomSheetValueChange ask before discarding it.
     */
    val eventBottomSheetInfoFlow = stateSaver.getAutoSaveFlow(viewModelScope, "createEventInfo", null as EventBottomSheetInfo?)

    val calendarTypeOptions = listOf(CalendarType.Schedule, CalendarType.Day, CalendarType.Week)

    /**
     * Set only by updateEventTime or updateTaskTime when undoAllowed is true. undoMove reads it,
     * and onViewStopped clears it.
     */
    val undoMoveInfoFlow = MutableStateFlow<UndoMoveInfo?>(null)
    val undoEventSnoozeFlow = MutableStateFlow<EventSnooze?>(null)
    /**
     * Kept in saved state so onUndoSnoozeSuggestedPerson can restore the person's earlier
     * suggestion date. The value may be null.
     */
    private var undoSnoozeSuggestionPersonPreviousSuggestionDate: Long? by savedStateHandle.savedState(null)
    /**
     * A non-null id marks a suggestion snooze that can be undone. It is set only after the snooze
     * has been saved.
     */
    val undoSnoozeSuggestionPersonIdFlow = MutableStateFlow<String?>(null)
    val undoSnoozeSuggestionPersonNameFlow = MutableStateFlow<String?>(null)
    val undoSnoozeSuggestionDateFlow = MutableStateFlow<Long?>(null)
    val snoozeTypeFlow = MutableStateFlow<TemporalTimeType?>(null)

    /**
     * Initializers and init blocks run in declaration order, so this block may touch only the
     * properties declared above it. The cache and the flows declared below it are not yet
     * initialised at this point.
     */
    init {
        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector at once, so this runs at
            // start-up and then on every later view-type change, dropping any multi-selection.
            calendarTypeFlow.collectLatest {
                multiSelectItemsFlow.value = null
            }
        }

        handleCreateEvent()
        handleReferralDialog()
    }

    /**
     * Holds at most 14 dates. Asking for a 15th distinct date evicts the least recently used
     * entry, and a later request for that date builds and caches a new flow.
     */
    private val calendarItemClustersByDateFlowCache = LruCache<LocalDate, StateFlow<List<CalendarItemCluster>?>>(14)

    /**
     * The window runs from the moment the object is built to the start of the day two days ahead.
     * It is computed once, so it does not slide forward while the ViewModel lives.
     */
    val upcomingTeachingEventsWithoutMembersParticipatingFlow: StateFlow<List<Event>?> = eventService.getAllOwnedTeachingEventsWithoutMembersParticipatingFlow(
        Instant.now().toEpochMilli(),
        LocalDate.now().plusDays(2).toMilliseconds(),
    ).stateInDefault(viewModelScope, null)

    /**
     * All three must hold: the bar type is LESSON_NEEDING_MEMBERS, at least one such upcoming
     * event exists, and the view is Day. getBottomBarType is re-read only when one of the two
     * flows emits.
     */
    val isBottomBarVisibleFlow = upcomingTeachingEventsWithoutMembersParticipatingFlow.combine(calendarTypeFlow) { upcomingTeachingEventsWithoutMembersParticipating, calendarType ->
        getBottomBarType() == SheetType.LESSON_NEEDING_MEMBERS && upcomingTeachingEventsWithoutMembersParticipating?.isNotEmpty() == true && calendarType == CalendarType.Day
    }.stateInDefault(viewModelScope, false)

    /**
     * The snackbar shows only while the indicator equals 1 and the menu is hidden. Both snackbar
     * actions set the indicator to 2, which ends the match.
     */
    val isLessonsNeedingMembersTurnedOffSnackbarVisibleFlow = settingsService.lessonsNeedingMembersSettingTurnedOffIndicatorFlow
        .combine(settingsService.showLessonsNeedingMembersMenuOnCalendarFlow) { turnedOffIndicator, showLessonsNeedingMembersMenuOnCalendar ->
            turnedOffIndicator == 1 && !showLessonsNeedingMembersMenuOnCalendar
        }
        .stateInDefault(viewModelScope, false)

    /**
     * Events need the date to find their sibling events for ordering. Tasks open read-only by id
     * alone.
     */
    fun onCalendarItemClicked(item: CalendarItem, date: LocalDate) {
        when (item) {
            is CalendarEventItem -> onEventClicked(item.event, date)
            is CalendarTaskItem -> onTaskClicked(item.task)
        }
    }

    /**
     * Outside multi-select a tap opens the item for the current selectedDate. Inside it a tap
     * toggles membership; removal filters by equality, so every equal entry is dropped at once.
     */
    fun onCalendarItemClicked(item: CalendarItem) {
        val multiSelect = multiSelectItemsFlow.value
        if (multiSelect != null) {
            if (multiSelect.contains(item)) {
                multiSelectItemsFlow.value = multiSelect.filter { it != item }
            } else {
                multiSelectItemsFlow.value = multiSelect.toMutableList() + item
            }
        } else {
            onCalendarItemClicked(item = item, date = selectedDate)
        }
    }

    private fun onEventClicked(event: Event, date: LocalDate) {
        // getCalendarItemGroupClustersFlow creates and caches the flow on first request. A freshly
        // created flow has not produced a list yet, so the tap is ignored.
        val itemGroupClusters: List<CalendarItemCluster> = getCalendarItemGroupClustersFlow(date)
            .value
            ?: return // Don't navigate if not already populated

        val items: List<CalendarItem> = itemGroupClusters
            .flatMap { it.calendarItems }

        // sortedBy is stable, so sorting by end time and then by start time orders by start with
        // ties broken by end. For example, A at 9:00-10:00 and B at 9:00-9:30 give [B, A].
        val orderedEventIds = items
            .asSequence()
            .filterIsInstance<CalendarEventItem>()
            .map { it.event }
            .sortedBy { it.endTime }
            .sortedBy { it.startTime }
            .map { it.id }
            .toList()

        onEventClicked(event, orderedEventIds)
    }

    /**
     * orderedEventIds reaches only the read-only route. The bottom sheet and the edit route use
     * just the tapped event.
     */
    fun onEventClicked(
        event: Event,
        orderedEventIds: List<String>,
    ) {
        // Local unit activities always open read-only. Other events do so only when the new weekly
        // planning feature is off, and ChurchActivityTapAnalyticEvent is posted on every read-only
        // open.
        if (Feature.NEW_WEEKLY_PLANNING.isEnabled() && event.eventType != EventType.LOCAL_UNIT_ACTIVITY) {
            // The sheet is used only in Day view with the full-screen preference off. The event's
            // startTime must be non-null, or the !! throws.
            if (!calendarCreateEventFullScreenFlow.value && calendarTypeFlow.value == CalendarType.Day) {
                eventBottomSheetInfoFlow.value = EventBottomSheetInfo(
                    eventId = event.id,
                    eventType = event.eventType,
                    initialStartTime = event.startTime!!,
                )
                bottomSheetTypeFlow.value = SheetType.EVENT
            } else {
                navigate(EventEditRoute(eventType = event.eventType, eventId = event.id, eventStatus = event.eventStatus))
            }
        } else {
            Analytics.postEvent(ChurchActivityTapAnalyticEvent())
            navigate(EventReadOnlyRoute(eventId = event.id, orderedEventIds = orderedEventIds))
        }
    }

    /**
     * The end time comes from the service for a finding event and is placed on the start's
     * calendar date. For example, a 14:00 start with a 15:00 end from the service gives
     * 14:00-15:00 on the same day.
     */
    private fun addFindingPlan(dateTime: LocalDateTime) {
        val eventType = EventType.FINDING
        val endTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, dateTime.toLocalTime())
        val startDate = dateTime.toMilliseconds()
        val endDate = dateTime.toLocalDate().atTime(endTime).toMilliseconds()

        navigate(EventEditRoute(eventType = eventType, initialStartTime = startDate, initialEndTime = endDate, weeklyPlanningFindingEvent = true))
    }

    /**
     * Records the change with the current view type and completes the filter-change training
     * action. Callers have already saved the new filter value.
     */
    private fun calendarFilterChanged(filterChanged: String, checked: Boolean) {
        Analytics.postEvent(CalendarFilterChangedAnalyticEvent(calendarTypeFlow.value, filterChanged, checked))
        TrainingItemType.CHANGE_CALENDAR_FILTER.actionCompletedAsync()
    }

    /**
     * An empty list returns before any async work, so no notifications are rescheduled. Otherwise
     * the events are deleted first, then both the event notifications and the canceller are
     * rescheduled, and a failure in either step shows the error dialog.
     */
    private fun deleteEvents(events: List<Event>) {
        if (events.isEmpty()) {
            return
        }

        viewModelScope.doAsync {
            deleteEventService.deleteEvents(events)

            updateEventNotifications()
        }.onError {
            Logs.e("Error deleting events", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * An empty list does no async work. Otherwise the task notifications are force-rescheduled
     * only after the delete has finished.
     */
    private fun deleteTasks(tasks: List<Task>) {
        if (tasks.isEmpty()) {
            return
        }

        viewModelScope.doAsync {
            taskService.deleteTasks(tasks)

            // The deleted tasks' notifications go with them.
            taskNotificationScheduler.scheduleNotification(forceReschedule = true)
        }.onError {
            Logs.e("Error deleting tasks", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Needs both the feature flag and the user setting. It reads the setting's current value, not
     * a flow, so callers see changes only when they call it again.
     */
    private fun getBottomBarType(): SheetType? {
        if (Feature.LESSONS_NEEDING_MEMBERS.isEnabled() && settingsService.showLessonsNeedingMembersMenuOnCalendar) {
            return SheetType.LESSON_NEEDING_MEMBERS
        }

        return null
    }

    /**
     * Each call builds a new combined StateFlow in viewModelScope, so a caller should keep the
     * result instead of calling this on every recomposition.
     */
    fun getScheduleItemsFlow(): StateFlow<List<ScheduleItem>?> {
        // set up min and max times to load our schedule items
        val minTime = YearMonth.from(LocalDate.now().minusMonths(2)).atDay(1).toMilliseconds()
        // Adding one day makes the bound the midnight after the final day, so items on that last
        // day still fall inside the range.
        val maxTime = YearMonth.from(LocalDate.now().plusMonths(12)).atEndOfMonth().plusDays(1).toMilliseconds()

        // combine events, tasks, and meetings
        return combine(
            eventService.getAllOwnedEventsFilteredFlow(minTime, maxTime),
            getTasksFlow(
                startTime = minTime,
                endTime = maxTime,
            ),
            sacramentAttendanceService.getSundaysWithSacramentAttendanceInRangeFlow(minDate, maxDate),
        ) { events: List<Event>, tasks: List<Task>, sundaysWithMeeting: List<LocalDate> ->
            setupScheduleItems(events, tasks, sundaysWithMeeting)
        }
            .flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)
    }

    /**
     * sortedBy compares only the date and is stable, so items on one date keep the concatenation
     * order: events, then tasks, then the sacrament entry, each list in its incoming order.
     */
    private fun setupScheduleItems(events: List<Event>, tasks: List<Task>, sundaysWithMeeting: List<LocalDate>): List<ScheduleItem> {
        val scheduleItems = (events + tasks + sundaysWithMeeting).map { dateItem ->
            when (dateItem) {
                is Event -> ScheduleEventItem(dateItem)
                is Task -> ScheduleTaskItem(dateItem)
                is LocalDate -> ScheduleSacramentItem(dateItem)
                else -> error("unknown item type")
            }
        }.sortedBy { it.startDate }

        // Create a map of all the schedule items based on the month.
        val eventMap: MutableMap<YearMonth, MutableList<ScheduleItem>> = mutableMapOf()
        // Each month bucket keeps the date-sorted order that getScheduleItemsForMonth relies on
        // when it walks the items.
        scheduleItems.forEach { scheduleItem ->
            val month = YearMonth.from(scheduleItem.startDate)
            eventMap.getOrPut(month) { mutableListOf() }.add(scheduleItem)
        }

        // Every month in months gets a section, including empty ones. Items whose month is not in
        // months are dropped.
        return months.flatMap { monthDate: LocalDate ->
            val monthScheduleItems = eventMap[YearMonth.from(monthDate)] ?: listOf()
            getScheduleItemsForMonth(monthDate, monthScheduleItems)
        }
    }

    /**
     * monthDate must be the first day of its month, as every entry in months is. For example,
     * items only on the 10th at 9:00-10:00 and 11:00-12:00 give: header, a day gap from the 1st to
     * the 10th, the 9:00 event marked first of its day, a 10:00-11:00 gap, the 11:00 event, and a
     * gap from the 11th to the end of the month.
     */
    private fun getScheduleItemsForMonth(
        monthDate: LocalDate,
        monthScheduleItems: List<ScheduleItem>,
    ): List<ScheduleItem> {
        val items = mutableListOf<ScheduleItem>()

        // Add month header
        items.add(ScheduleMonthItem(monthDate))

        // An empty month becomes one whole-month gap, from midnight on the 1st to the end of the
        // last day.
        if (monthScheduleItems.isEmpty()) {
            items.add(
                ScheduleUnplannedTimeItem(
                    startTime = monthDate.toMilliseconds(),
                    endTime = YearMonth.from(monthDate).atEndOfMonth().endOfDay.toMilliseconds(),
                    formatAsDays = true,
                ),
            )
            return items
        }

        // Starting the day before the month means a first item on the 1st gets no leading gap and
        // is still marked as the first item of its day.
        var previousScheduleItemDate: LocalDate = monthDate.minusDays(1)
        // null means no timed item has been seen yet, or the last item was a sacrament entry, so
        // no in-day gap can be measured.
        var previousScheduleItemEndTime: Long? = null

        for (scheduleItem in monthScheduleItems) {
            val previousDatePlusOne = previousScheduleItemDate.plusDays(1)

            if (previousScheduleItemDate.plusDays(1) < scheduleItem.startDate) {
                // There are one or multiple full days with no events that are being skipped over that we need to specify.
                // This handles adding the empty time for all full days together so that we don't
                // have two "no planned time used" items back-to-back like "no planned time used: Sunday" and
                // "no planned time used: Monday"
                if (previousScheduleItemDate.plusDays(1) < scheduleItem.startDate) {
                    // The gap ends at the midnight that starts the next item's date. For example,
                    // a previous item on the 3rd and the next on the 6th give a gap from the 4th
                    // 00:00 to the 6th 00:00, covering the 4th and 5th.
                    items.add(
                        ScheduleUnplannedTimeItem(
                            startTime = previousDatePlusOne.toMilliseconds(),
                            endTime = scheduleItem.startDate.toMilliseconds(),
                            formatAsDays = true,
                        ),
                    )
                }
            }

            // Only event and task items carry the first-of-day flag; a sacrament entry that opens
            // a day is left unmarked.
            if (scheduleItem.startDate != previousScheduleItemDate) {
                // This is the first item of its day
                when (scheduleItem) {
                    is ScheduleEventItem -> scheduleItem.firstItemForDay = true
                    is ScheduleTaskItem -> scheduleItem.firstItemForDay = true
                    else -> {}
                }
            } else if (previousScheduleItemEndTime != null) {
                // There are multiple events that are being specified for the same day.
                // This handles adding the empty time in-between two events in the same day
                if (scheduleItem.startTime.toLocalDateTime().truncatedTo(ChronoUnit.MINUTES) > previousScheduleItemEndTime.toLocalDateTime().truncatedTo(ChronoUnit.MINUTES)) {
                    items.add(
                        ScheduleUnplannedTimeItem(
                        startTime = previousScheduleItemEndTime,
                        endTime = scheduleItem.startTime,
                        formatAsDays = false,
                    )
                    )
                }
            }

            // Add the current event
            items.add(scheduleItem)

            // Set variables to prepare for the next event
            previousScheduleItemDate = scheduleItem.startDate

            // Track the latest end time for this date
            previousScheduleItemEndTime = if (scheduleItem is ScheduleSacramentItem) {
                // Sacrament is an all day event, so it resets the tracked end time
                null
            } else {
                // Keeping the later end time stops a gap from appearing inside a long item. For
                // example, with A at 9:00-12:00, B at 10:00-11:00 and C at 11:30-13:00, the
                // tracked end stays 12:00 after B, so no gap is added before C.
                if (previousScheduleItemEndTime != null && scheduleItem.endTime < previousScheduleItemEndTime) {
                    // A previous event ended later than the current item - we must keep the longest end time
                    previousScheduleItemEndTime
                } else {
                    scheduleItem.endTime
                }
            }
        }

        // A month whose last item falls on its final day gets no trailing gap, even when that item
        // ends early. For example, a last item on the 28th of a 31-day month gives a gap from the
        // 29th 00:00 to the end of the 31st.
        if (previousScheduleItemDate != YearMonth.from(monthDate).atEndOfMonth()) {
            // There was no event on the last day of the month. We want to add this time.
            items.add(
                ScheduleUnplannedTimeItem(
                    startTime = previousScheduleItemDate.plusDays(1).toMilliseconds(),
                    endTime = YearMonth.from(monthDate).atEndOfMonth().endOfDay.toMilliseconds(),
                    formatAsDays = true,
                ),
            )
        }

        return items
    }

    /**
     * Switches to a fresh task query whenever the completed-tasks filter changes. selectMode is
     * passed through so day flows in select mode can ask for tasks differently.
     */
    private fun getTasksFlow(startTime: Long, endTime: Long, selectMode: Boolean = false) = showCompletedTasksFlow.flatMapLatest { showCompletedTasks ->
        taskService.getTasksFlow(startTime, endTime, showCompletedTasks, selectMode)
    }

    /**
     * Works only once per saved state. A route without an event type returns early and leaves
     * createEventDataLoaded false. Otherwise it forces Day view and opens the event sheet, never
     * full screen, at the route's time or at the service's default start for the route date.
     */
    private fun handleCreateEvent(
    ) {
        if (!createEventDataLoaded) {
            val eventType = createEventEventType ?: return

            // Sets the flow's value directly instead of calling setLastSelectedCalendarType.
            calendarTypeFlow.value = CalendarType.Day

            val startDateTime = createEventStartTime?.toLocalDateTime()
                ?: eventService.getStartTimeForNewEventOnSpecificDate(createEventStartDate)

            onCreateEvent(eventType, startDateTime, alwaysFullScreen = false, neverFullScreen = true, personId = createEventPersonId)

            createEventDataLoaded = true
        }
    }

    /**
     * A notification time later than the event start, or not in the future, is refused: after 300 ms
     * an error shows, and confirming it reopens the dialog. For example, an event at 14:00 with a reminder at 14:30 is
     * refused. A null time skips the check and is saved as null.
     */
    private fun handleEventSnooze(analyticsOption: String, eventId: String, eventStartTime: Long, notificationTime: Long?) {
        if (notificationTime != null && (eventStartTime < notificationTime || notificationTime <= Instant.now().toEpochMilli())) {
            // Show the error after a short delay; confirming it reopens the reminder dialog
            viewModelScope.launch(Dispatchers.Main) {
                delay(300)

                dialogStateFlow.value = MessageDialogState(
                    title = R.string.error.toResourceString(),
                    message = R.string.notification_set_error.toResourceString(),
                    onConfirm = { onEventSnoozeTimeErrorConfirmed(eventId, eventStartTime) },
                )
            }

            return
        }

        // notificationDate may be null; the KDoc above says such a time is saved without the
        // check.
        val eventSnooze = EventSnooze().apply {
            this.eventId = eventId
            this.notificationDate = notificationTime
        }

        // The snooze is saved before the lesson-needs-member notifications are force-rescheduled.
        // On success the sheet and dialog close and the snooze is exposed for undo;
        // hideBottomSheet also leaves the screen when the route-driven create flow has run.
        viewModelScope.doAsync {
            eventSnoozeService.saveEventSnooze(eventSnooze)

            lessonNeedsMemberParticipatingScheduler.scheduleNotification(forceReschedule = true)
        }.onSuccess {
            Analytics.postEvent(PlanTipLNMSnoozeSaveAnalyticEvent(analyticsOption))

            hideBottomSheet()
            dialogStateFlow.value = null
            undoEventSnoozeFlow.value = eventSnooze
        }.onError {
            Logs.e("Error setting event notification snooze reminder", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * A non-repeating event, or any move made during multi-select, updates only this event. Undo
     * is offered only for a single non-repeating event moved outside multi-select.
     */
    private fun handleEventTimeChange(event: Event, newDateTime: LocalDateTime) {
        if (event.repeatingId == null || multiSelectItemsFlow.value != null) {
            updateEventTime(event.id, newDateTime, false, multiSelectItemsFlow.value == null && event.repeatingId == null)
        } else {
            dialogStateFlow.value = LoadingOnConfirmDialogState(
                title = R.string.make_changes_to.toResourceString(),
                confirmButtonText = R.string.change.toResourceString(),
                onConfirm = { selectedIndex ->
                    val updateFutureRepeatingEvents = selectedIndex != 0
                    updateEventTime(event.id, newDateTime, updateFutureRepeatingEvents, !updateFutureRepeatingEvents)
                    dismissDialog()
                },
                singleChoiceItems = listOf(
                    R.string.this_event.toResourceString(),
                    R.string.this_and_following_events.toResourceString(),
                ),
            )
        }
    }

    /**
     * collectLatest runs on Dispatchers.IO; each new referral name replaces the previous handling.
     */
    private fun handleReferralDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            referralRemovedFromListService.referralNameAssignedToTeachingFlow
                .collectLatest { referralName -> handleReferralDialog(referralName) }
        }
    }

    /**
     * Confirming the dialog nulls the service value, which emits null. The null branch then closes
     * the dialog only if it is still the referral dialog, so another dialog shown meanwhile is
     * left alone.
     */
    private fun handleReferralDialog(referralName: String?) {
        if (referralName != null) {
            dialogStateFlow.value = ReferralAssignedToTeachingState(
                referralName = referralName,
                onConfirm = { referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null },
            )
        } else if (dialogStateFlow.value is ReferralAssignedToTeachingState) {
            dialogStateFlow.value = null
        }
    }

    /**
     * Mirrors handleEventTimeChange for tasks: index 0 updates only this task and allows undo, any
     * other index also moves the following repeats.
     */
    private fun handleTaskTimeChange(task: Task, newDateTime: LocalDateTime) {
        if (task.repeatingId == null || multiSelectItemsFlow.value != null) {
            updateTaskTime(task.id, newDateTime, false, multiSelectItemsFlow.value == null && task.repeatingId == null)
        } else {
            dialogStateFlow.value = LoadingOnConfirmDialogState(
                title = R.string.make_changes_to.toResourceString(),
                confirmButtonText = R.string.change.toResourceString(),
                onConfirm = { selectedIndex ->
                    val updateFutureRepeatingTasks = selectedIndex != 0
                    updateTaskTime(task.id, newDateTime, updateFutureRepeatingTasks, !updateFutureRepeatingTasks)
                    dismissDialog()
                },
                singleChoiceItems = listOf(
                    R.string.this_task.toResourceString(),
                    R.string.this_and_following_tasks.toResourceString(),
                ),
            )
        }
    }

    /**
     * neverFullScreen wins. Without it, the sheet is used only when alwaysFullScreen is false and
     * the full-screen setting is off. For example, the FAB in Day view passes alwaysFullScreen =
     * false so the setting decides, while callers using the defaults always get a full-screen
     * route, with TASK going to the task editor.
     */
    fun onCreateEvent(eventType: EventType, dateTime: LocalDateTime, alwaysFullScreen: Boolean = true, neverFullScreen: Boolean = false, personId: String? = null) {
        val startDate = dateTime.toMilliseconds()

        if (neverFullScreen || (!alwaysFullScreen && !calendarCreateEventFullScreenFlow.value)) {
            eventBottomSheetInfoFlow.value = EventBottomSheetInfo(
                eventId = null,
                eventType = eventType,
                initialStartTime = startDate,
                personId = personId,
            )

            bottomSheetTypeFlow.value = SheetType.EVENT
        } else {
            if (eventType == EventType.TASK) {
                navigate(TaskEditRoute(startTime = startDate))
            } else {
                navigate(EventEditRoute(eventType = eventType, initialStartTime = startDate))
            }
        }
    }

    /**
     * A null selection does nothing. Multi-select ends at once, before the async deletes finish;
     * events and tasks are deleted in separate jobs, each with its own error dialog.
     */
    private fun onDeleteSelectedItemsConfirmed() {
        val selectedItems = multiSelectItemsFlow.value ?: return

        deleteEvents(selectedItems.filterIsInstance<CalendarEventItem>().map { it.event })
        deleteTasks(selectedItems.filterIsInstance<CalendarTaskItem>().map { it.task })

        multiSelectItemsFlow.value = null
    }

    /**
     * Opens the reminder dialog again for the same event with the same handler, so a second
     * invalid time goes through the same error-then-reopen loop.
     */
    private fun onEventSnoozeTimeErrorConfirmed(eventId: String, eventStartTime: Long) {
        // Reopen the reminder dialog after a short delay
        viewModelScope.launch(Dispatchers.Main) {
            delay(300)

            dialogStateFlow.value = RemindMeLaterDialogState(
                eventId = eventId,
                eventStartTime = eventStartTime,
                handleEventSnooze = ::handleEventSnooze,
            )
        }
    }

    /**
     * The earlier suggestion date is stored before the snooze so undo can restore it. The
     * analytics type comes from TemporalTimeType.fromTimestamp, while snoozeTypeFlow keeps the
     * type chosen in the dialog. The undo id is published only after snoozeSuggestion succeeds.
     */
    private fun onSnoozePersonSuggestedConfirmed(
        person: ListPerson,
        snoozeTimestamp: Long,
        snoozeType: TemporalTimeType,
    ) {
        viewModelScope.doAsync {
            undoSnoozeSuggestionPersonPreviousSuggestionDate = person.suggestionDate
            snoozeTypeFlow.value = snoozeType
            undoSnoozeSuggestionDateFlow.value = snoozeTimestamp
            undoSnoozeSuggestionPersonNameFlow.value = person.fullName

            Analytics.postEvent(
                CalendarSuggestionTapDismissAnalyticEvent(
                    personId = person.id,
                    suggestedDate = selectedDate,
                    snoozeTimestamp = snoozeTimestamp,
                    snoozeType = TemporalTimeType.fromTimestamp(snoozeTimestamp).name,
                ),
            )

            planningSuggestionService.snoozeSuggestion(person.id, snoozeTimestamp = snoozeTimestamp)
        }.onSuccess {
            undoSnoozeSuggestionPersonIdFlow.value = person.id
        }.onError {
            Logs.e("Error dismissing person suggested", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Posts the "displayed" analytic each time it runs with the lesson-needing-members type, which
     * means on every onViewStarted.
     */
    private fun refreshBottomBarType() {
        if (getBottomBarType() == SheetType.LESSON_NEEDING_MEMBERS) {
            Analytics.postEvent(PlanTipLNMTileAnalyticEvent("displayed"))
        }
        bottomBarTypeFlow.value = getBottomBarType()
    }

    /**
     * Force-reschedules event notifications first and the canceller second; it is used after
     * events are deleted.
     */
    private suspend fun updateEventNotifications() {
        eventNotificationScheduler.scheduleNotification(forceReschedule = true)
        notificationCanceller.scheduleNotification(forceReschedule = true)
    }

    /**
     * Loads the event fresh by id. A missing event makes the !! throw, which onError turns into
     * the error dialog. The old start is captured before the update, and undo is published only
     * after the update succeeds.
     */
    private fun updateEventTime(eventId: String, newDateTime: LocalDateTime, updateFutureRepeatingEvents: Boolean, undoAllowed: Boolean) {
        viewModelScope.doAsync {
            val event = eventService.getEvent(eventId)!!
            val undoMoveInfo = UndoMoveInfo(event.id, event.eventType, event.startTime!!.toLocalDateTime(), newDateTime)
            eventService.updateEventTime(event, newDateTime, updateFutureRepeatingEvents)

            if (undoAllowed) {
                undoMoveInfoFlow.value = undoMoveInfo
            }
        }.onError {
            Logs.e("Error updating event time", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Same pattern as updateEventTime, using the task's due date as the old time. A task without a
     * due date throws through the !! into onError.
     */
    private fun updateTaskTime(taskId: String, newDateTime: LocalDateTime, updateFutureRepeatingTasks: Boolean, undoAllowed: Boolean) {
        viewModelScope.doAsync {
            val task = taskService.getTask(taskId)!!
            val undoMoveInfo = UndoMoveInfo(taskId, EventType.TASK, task.dueDate!!.toLocalDateTime(), newDateTime)
            taskService.updateTaskDueDate(task, newDateTime, updateFutureRepeatingTasks)

            if (undoAllowed) {
                undoMoveInfoFlow.value = undoMoveInfo
            }
        }.onError {
            Logs.e("Error updating task time", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * The analytic records the old hour, read before the new hour is saved.
     */
    fun adjustCalendarStartHour(hour: Int) {
        Analytics.postEvent(CalendarStartTimeAdjustedAnalyticEvent(calendarService.getCalendarStartHour(), hour))

        calendarService.setCalendarStartHour(hour)
        showToast(R.string.calendar_start_time_adjusted_to_include_all_events.toResourceString())
    }

    /**
     * Returning false vetoes hiding the sheet. With unsaved sheet content it asks first, and its
     * confirm goes through hideBottomSheet. With no content it clears the state and lets the sheet
     * hide. Values other than Hidden are always accepted.
     */
    fun confirmBottomSheetValueChange(sheetValue: SheetValueWithHalfExpand): Boolean {
        if (sheetValue == SheetValueWithHalfExpand.Hidden) {
            if (eventBottomSheetInfoFlow.value != null) {
                dialogStateFlow.value = confirmDiscardChangesDialogState { hideBottomSheet() }
                return false
            } else {
                bottomSheetTypeFlow.value = null
                eventBottomSheetInfoFlow.value = null
            }
        }

        return true
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmModalBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            bottomSheetTypeFlow.value = null
        }

        return true
    }

    /**
     * Hides the undo offer without deleting the saved snooze.
     */
    fun dismissEventSnooze() {
        Analytics.postEvent(PlanTipLNMSnoozeNotificationAnalyticEvent("dismiss"))
        undoEventSnoozeFlow.value = null
    }

    fun dismissSnoozeSuggestionPerson() {
        undoSnoozeSuggestionPersonIdFlow.value = null
    }

    /**
     * Deletes the snooze, then force-reschedules lesson-needs-member notifications.
     * undoEventSnoozeFlow is not cleared here.
     */
    fun undoEventSnooze(eventSnooze: EventSnooze) {
        viewModelScope.doAsync {
            Analytics.postEvent(PlanTipLNMSnoozeNotificationAnalyticEvent("undo"))
            eventSnoozeService.deleteEventSnooze(eventSnooze)

            lessonNeedsMemberParticipatingScheduler.scheduleNotification(forceReschedule = true)
        }.onError {
            Logs.e("Error undo event notification snooze reminder", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun handleCloseBottomSheet() {
        hideBottomSheet()
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
    }

    /**
     * When the sheet was opened by the route's create-event request, closing it also leaves the
     * screen.
     */
    fun hideBottomSheet() {
        bottomSheetTypeFlow.value = null
        eventBottomSheetInfoFlow.value = null

        if (createEventDataLoaded) {
            leave()
        }
    }

    fun lessonsNeedingMembersSnackbarDismiss() {
        // 2 no longer matches the check for 1 in
        // isLessonsNeedingMembersTurnedOffSnackbarVisibleFlow, so the snackbar hides.
        settingsService.lessonsNeedingMembersSettingTurnedOffIndicator = 2
    }

    fun lessonsNeedingMembersSnackbarUndo() {
        // Turns the menu setting back on and sets the indicator to 2, so the snackbar hides on
        // both counts.
        settingsService.showLessonsNeedingMembersMenuOnCalendar = true
        settingsService.lessonsNeedingMembersSettingTurnedOffIndicator = 2
    }

    fun navigateToSettingsLocation(location: String) {
        // The location is stored before navigating.
        settingsService.navigateToSettingsLocation = location
        navigate(SettingsRoute)
    }

    fun onBottomBarTapped(sheetType: SheetType) {
        Analytics.postEvent(PlanTipLNMTileAnalyticEvent("tap"))

        bottomSheetTypeFlow.value = sheetType
    }

    /**
     * Replaces whatever dialog is showing with the discard confirmation, whose confirm hides the
     * sheet.
     */
    fun onBottomSheetClosedClicked() = dialogStateFlow.update {
        confirmDiscardChangesDialogState { hideBottomSheet() }
    }

    /**
     * Each item's new start is its old start plus changeInTime in milliseconds. For example,
     * 1,800,000 moves a 9:00 item to 9:30. Items whose start does not change after the round trip
     * are skipped, and only event moves complete the drag-and-drop training action.
     */
    fun onCalendarItemsMoved(items: List<CalendarItem>, changeInTime: Long) =
        items.forEach { calendarItem ->
            val newDateTime: LocalDateTime = (calendarItem.startTime + changeInTime).toLocalDateTime()

            if (calendarItem.startTime != newDateTime.toMilliseconds()) {
                when (calendarItem) {
                    is CalendarEventItem -> {
                        TrainingItemType.DRAG_DROP_EVENT.actionCompleted(viewModelScope)
                        handleEventTimeChange(calendarItem.event, newDateTime)
                    }

                    is CalendarTaskItem ->
                        handleTaskTimeChange(calendarItem.task, newDateTime)
                }
            }
        }

    fun onCalendarMultiSelectMessageDismissed() {
        onboardingService.setHideCalendarMultiSelectMessage(true)
    }

    fun onScheduleFromCalendarMessageDismissed() {
        onboardingService.setHideScheduleFromCalendarMessage(true)
    }

    /**
     * The type is persisted through calendarService. Leaving Day view hides the sheet, which
     * leaves the screen when the route-driven create flow has run.
     */
    fun onCalendarTypeSelected(type: CalendarType) {
        calendarService.setLastSelectedCalendarType(type)
        if (type != CalendarType.Day) {
            hideBottomSheet()
        }
    }

    /**
     * The drag value is saved together with today's marker, so calendarSacramentInvitationsBarFlow
     * honours it only until the day changes.
     */
    fun onChurchInviteFollowupBarStateChange(dragValue: DragValue) {
        settingsService.calendarSacramentInvitationBar = dragValue.name
        settingsService.calendarSacramentInvitationBarDaySet = LocalDate.now().toMilliseconds()
    }

    /**
     * Opens an attempt editor for the person, starting on the selected date and marked as coming
     * from a planning suggestion.
     */
    fun onCreateEventForPersonSuggestedClicked(person: ViewItemPerson) {
        navigate(
            EventEditRoute(
                eventType = EventType.ATTEMPT,
                initialStartDate = selectedDate.toMilliseconds(),
                initialPersonId = person.id,
                planningSuggestionEvent = true,
            ),
        )
    }

    /**
     * Sets the date for the day and week views, and asks the schedule to scroll to the start of
     * that day.
     */
    fun onDatePickerDateSelected(date: LocalDate) {
        Analytics.postEvent(CalendarDateChangedFromDatePickerAnalyticEvent())
        TrainingItemType.USE_DATE_DROPDOWN.actionCompleted(viewModelScope)
        selectedDateFlow.value = date
        scheduleScrollToDateTimeFlow.value = date.atStartOfDay()
    }

    /**
     * A lesson-needing-members sheet is tied to the day shown, so it is closed before the date
     * changes.
     */
    fun onDayBarDayClicked(date: LocalDate) {
        Analytics.postEvent(CalendarDayDayBarDayTappedAnalyticEvent())
        if (bottomSheetTypeFlow.value == SheetType.LESSON_NEEDING_MEMBERS) {
            hideBottomSheet()
        }
        selectedDateFlow.value = date
    }

    /**
     * Deletion runs only when the confirm dialog is accepted.
     */
    fun onDeleteSelectedItemsClicked() {
        dialogStateFlow.value = confirmDeleteDialogState {
            onDeleteSelectedItemsConfirmed()
        }
    }

    /**
     * The reminder dialog needs the notification permission and, on Android 12 (API 31) and later,
     * permission to schedule exact alarms. Otherwise a dialog offers an external route. The
     * event's startTime must be non-null.
     */
    fun onEventSnoozeTap(event: Event) {
        Analytics.postEvent(PlanTipLNMSnoozeIconAnalyticEvent())

        if (applicationContext.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms())
        ) {
            dialogStateFlow.value = RemindMeLaterDialogState(
                eventId = event.id,
                eventStartTime = event.startTime!!,
                handleEventSnooze = ::handleEventSnooze,
            )
        } else {
            dialogStateFlow.value = ScheduledExactAlarmDisabledState(::navigateToExternalRoute)
        }
    }

    /**
     * In Day view, event, teaching and attempt items go through onCreateEvent with
     * alwaysFullScreen = false, so the user setting picks sheet or screen. Other views navigate
     * with only a start date. Sacrament and task items always navigate, and any other item does
     * nothing.
     */
    fun onFabItemClicked(item: ExplodingFabItem) {
        Analytics.postEvent(CalendarTapFabAnalyticEvent(item.analyticDescription))
        when (item) {
            ExplodingFabItem.EVENT -> {
                if (calendarTypeFlow.value == CalendarType.Day) {
                    onCreateEvent(
                        eventType = EventType.OTHER,
                        dateTime = eventService.getStartTimeForNewEventOnSpecificDate(selectedDate.toMilliseconds()),
                        alwaysFullScreen = false,
                    )
                } else {
                    navigate(EventEditRoute(eventType = EventType.OTHER, initialStartDate = selectedDate.toMilliseconds()))
                }
            }

            ExplodingFabItem.TEACHING_REPORT -> {
                if (calendarTypeFlow.value == CalendarType.Day) {
                    onCreateEvent(
                        eventType = EventType.TEACHING,
                        dateTime = eventService.getStartTimeForNewEventOnSpecificDate(selectedDate.toMilliseconds()),
                        alwaysFullScreen = false,
                    )
                } else {
                    navigate(EventEditRoute(eventType = EventType.TEACHING, initialStartDate = selectedDate.toMilliseconds()))
                }
            }

            ExplodingFabItem.SACRAMENT -> {
                navigate(SacramentAttendanceEditRoute())
            }

            ExplodingFabItem.TASK -> {
                navigate(TaskEditRoute(startDate = selectedDate.toMilliseconds()))
            }

            ExplodingFabItem.CONTACT_ATTEMPT -> {
                if (calendarTypeFlow.value == CalendarType.Day) {
                    // An attempt on today starts at the current moment instead of the service's
                    // default start time.
                    if (selectedDate.isToday()) {
                        onCreateEvent(
                            eventType = EventType.ATTEMPT,
                            dateTime = LocalDateTime.now(),
                            alwaysFullScreen = false,
                        )
                    } else {
                        onCreateEvent(
                            eventType = EventType.ATTEMPT,
                            dateTime = eventService.getStartTimeForNewEventOnSpecificDate(selectedDate.toMilliseconds()),
                            alwaysFullScreen = false,
                        )
                    }
                } else {
                    if (selectedDate.isToday()) {
                        val startDate = Instant.now().toEpochMilli()
                        navigate(
                            EventEditRoute(
                                eventType = EventType.ATTEMPT,
                                initialStartTime = startDate,
                            ),
                        )
                    } else {
                        navigate(EventEditRoute(eventType = EventType.ATTEMPT, initialStartDate = selectedDate.toMilliseconds()))
                    }
                }
            }

            else -> {}
        }
    }

    fun onFilterIconClicked() {
        Analytics.postEvent(CalendarFilterTappedAnalyticEvent(calendarTypeFlow.value))
    }

    /**
     * Sets the selected date as the schedule list scrolls.
     */
    fun onFirstVisibleDateChanged(date: LocalDate) =
        selectedDateFlow.update { date }

    fun onMapPersonSuggested(person: ListPerson) {
        navigate(MapRoute(initialPersonId = person.id))
    }

    fun onMonthClicked(date: LocalDate) {
        Analytics.postEvent(CalendarMonthBarMonthTappedAnalyticEvent())
        scheduleScrollToDateTimeFlow.value = date.atStartOfDay()
    }

    /**
     * Toggles between off (null) and on with an empty selection; turning it off drops any chosen
     * items.
     */
    fun onMultiSelectButtonClicked() {
        if (multiSelectItemsFlow.value == null) {
            multiSelectItemsFlow.value = emptyList()
        } else {
            multiSelectItemsFlow.value = null
        }
    }

    fun onPageChanged(date: LocalDate) =
        selectedDateFlow.update { date }

    /**
     * Saved with today's marker, so calendarPlanningSuggestionsBarFlow honours the value only on
     * the same day.
     */
    fun onPlanningSuggestionsBarStateChange(dragValue: DragValue) {
        settingsService.calendarPlanningSuggestionsBar = dragValue.name
        settingsService.calendarPlanningSuggestionsBarDaySet = LocalDate.now().toMilliseconds()
    }

    fun onReferralClicked(person: ListPerson) =
        navigate(ReferralInfoWithResultRoute(personId = person.id))

    fun onSacramentItemClicked(date: LocalDate) {
        navigate(SacramentAttendanceReadOnlyRoute(date))
    }

    fun onScheduleFindingPlan(dateTime: LocalDateTime) {
        addFindingPlan(dateTime)
    }

    /**
     * Selects the day and switches to the Day view through the persisted view-type setting.
     */
    fun onScheduleItemDayClicked(date: LocalDate) {
        selectedDateFlow.update { date }
        calendarService.setLastSelectedCalendarType(CalendarType.Day)
    }

    /**
     * A month tap uses noon on the 1st. Finding-plans mode opens a finding event straight away;
     * otherwise the start is published for the screen.
     */
    fun onScheduleMonthItemClicked(date: LocalDate) {
        val dateTime = date.withDayOfMonth(1).atTime(LocalTime.NOON)

        if (scheduleFindingPlansMode) {
            addFindingPlan(dateTime)
        } else {
            scheduleNewEventStartDateTimeFlow.value = dateTime
        }
    }

    fun onSearchIconClicked() =
        navigate(CalendarSearchRoute)

    /**
     * Cancelling does nothing. A chosen date and type go to onSnoozePersonSuggestedConfirmed.
     */
    fun onSnoozePersonSuggested(person: ListPerson) {
        dialogStateFlow.value = SingleChoiceDateDialogState(
            options = TemporalTimeType.snoozeTypes,
            title = R.string.snooze_until.toResourceString(),
            onDateSelected = { date, snoozeType ->
                onSnoozePersonSuggestedConfirmed(
                    person = person,
                    snoozeTimestamp = date,
                    snoozeType = snoozeType,
                )
            },
            onCancel = {},
            icon = {
                Icon(imageVector = Icons.Outlined.Snooze, contentDescription = null)
            },
        )
    }

    fun onSuggestedPersonClicked(person: ViewItemPerson) {
        Analytics.postEvent(CalendarSuggestionTapTeachingRecordAnalyticEvent(person.id, selectedDate))
        navigate(getTeachingRecordRoute(person, TeachingRecordTab.Timeline))
    }

    /**
     * A failure is only logged; no error dialog is shown. Task notifications are force-rescheduled
     * after the completion is saved.
     */
    fun onTaskCheckboxChanged(task: Task, checked: Boolean) {
        Analytics.postEvent(CalendarScheduleTaskToggledAnalyticEvent(checked))

        viewModelScope.doAsync {
            taskService.completeTask(task.id, checked)

            taskNotificationScheduler.scheduleNotification(forceReschedule = true)
        }.onError {
            Logs.e("Error marking task as completed", it)
        }
    }

    fun onTaskClicked(task: Task) {
        Analytics.postEvent(CalendarTaskTappedAnalyticEvent(calendarTypeFlow.value))
        navigate(TaskReadOnlyRoute(task.id))
    }

    fun onTasksMenuOptionClicked() =
        navigate(TaskListRoute)

    /**
     * Resets all three scroll targets at once: the selected date, scrolling to the current time,
     * and the schedule position.
     */
    fun onTodayIconClicked() {
        TrainingItemType.USE_TODAY_BUTTON.actionCompletedAsync()
        selectedDateFlow.value = LocalDate.now()
        scrollToCurrentTimeFlow.value = true
        scheduleScrollToDateTimeFlow.value = LocalDateTime.now()
    }

    /**
     * The undo offer is cleared first. The stored earlier suggestion date may be null, and it is
     * passed on as it is.
     */
    fun onUndoSnoozeSuggestedPerson(personId: String) {
        viewModelScope.doAsync {
            undoSnoozeSuggestionPersonIdFlow.value = null
            planningSuggestionService.undoSnoozeSuggestion(personId, undoSnoozeSuggestionPersonPreviousSuggestionDate)
        }.onError {
            Logs.e("Error undoing snooze suggestion", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * A gap whose ends fall on different dates starts at noon on its first day, while a gap within
     * one day starts at its exact start. For example, a gap from the 4th 00:00 to the 6th 00:00
     * gives the 4th at noon, and a 10:00-11:00 gap gives 10:00.
     */
    fun onUnplannedTimeClicked(item: ScheduleUnplannedTimeItem) {
        val startTimeDate: LocalDate = item.startTime.toLocalDate()
        val endTimeDate: LocalDate = item.endTime.toLocalDate()

        val dateTime: LocalDateTime = if (startTimeDate != endTimeDate) {
            // noon
            startTimeDate.atTime(LocalTime.NOON)
        } else {
            item.startTime.toLocalDateTime()
        }

        if (scheduleFindingPlansMode) {
            addFindingPlan(dateTime)
        } else {
            scheduleNewEventStartDateTimeFlow.value = dateTime
        }
    }

    fun onViewChurchInviteFollowup() {
        Analytics.postEvent(ChurchInviteFollowupBarTapAnalyticEvent())
        navigate(ChurchInvitationListRoute(startingTab = ChurchInvitationListTab.Invited))
    }

    fun onViewMembersTapped(event: Event) {
        Analytics.postEvent(PlanTipLNMMembersAnalyticEvent())
        navigate(CalendarMembersRoute(eventId = event.id))
    }

    /**
     * Refreshes the bottom bar each time the view starts, so changes to the setting made on other
     * screens show up.
     */
    fun onViewStarted() {
        refreshBottomBarType()
    }

    /**
     * Undo for a move does not outlive the screen being stopped.
     */
    fun onViewStopped() {
        undoMoveInfoFlow.value = null
    }

    /**
     * Selects the day and switches to Day view through the persisted view-type setting.
     */
    fun onWeekBarDayClicked(date: LocalDate) {
        Analytics.postEvent(CalendarWeekDayBarDayTappedAnalyticEvent())
        selectedDateFlow.value = date
        calendarService.setLastSelectedCalendarType(CalendarType.Day)
    }

    /**
     * Passes the current level and the scale factor. onZoomEnd is called separately when the
     * gesture ends.
     */
    fun onZoomChange(zoomChange: Float) {
        calendarService.updateZoomLevelOnScale(zoomLevelFlow.value, zoomChange)
        TrainingItemType.ZOOM_CALENDAR.actionCompleted(viewModelScope)
    }

    fun onZoomEnd() {
        calendarService.updateZoomLevelOnScaleEnd()
    }

    /**
     * Moves the item back to its earlier time, for that one item only, with undoAllowed false so
     * no new undo is offered. undoMoveInfoFlow is left as it is.
     */
    fun undoMove() {
        undoMoveInfoFlow.value?.let {
            Analytics.postEvent(CalendarUndoMoveAnalyticEvent(it.eventType))
            if (it.eventType == EventType.TASK) {
                updateTaskTime(it.id, it.previousDateTime, false, false)
            } else {
                updateEventTime(it.id, it.previousDateTime, false, false)
            }
        }
    }

    /**
     * Returns the cached flow when there is one. Otherwise it builds one combining zoom, events
     * and tasks for midnight to midnight and caches it. Select mode uses unfiltered events, and
     * any zoom change recomputes the clusters.
     */
    fun getCalendarItemGroupClustersFlow(date: LocalDate): StateFlow<List<CalendarItemCluster>?> =
        calendarItemClustersByDateFlowCache.get(date)
            ?: run {
                val eventsFlow = if (selectMode) eventService.getAllOwnedEventsForDayFlow(date) else eventService.getAllOwnedEventsForDayFilteredFlow(date)
                val tasksFlow = getTasksFlow(date.toMilliseconds(), date.plusDays(1).toMilliseconds(), selectMode)

                combine(
                    zoomLevelFlow,
                    eventsFlow,
                    tasksFlow,
                ) { zoomLevel, events, tasks ->
                    calendarItemGroupClusters(zoomLevel, events, tasks)
                }
                    .flowOn(Dispatchers.IO)
                    .stateInDefault(viewModelScope, null)
                    .also {
                        // Cache the flow per date
                        calendarItemClustersByDateFlowCache.put(date, it)
                    }
            }

    /**
     * A snapshot of selectedDateFlow's current value, read when the call happens.
     */
    val selectedDate: LocalDate
        get() = selectedDateFlow.value

    /**
     * Each filter change is saved through calendarService first, then reported with a fixed key.
     */
    fun showBackupEventsChanged(checked: Boolean) {
        calendarService.setShowBackupEvents(checked)
        calendarFilterChanged("backup_events", checked)
    }

    fun showCompletedTasksChanged(checked: Boolean) {
        calendarService.setShowCompleteTasks(checked)
        calendarFilterChanged("completed_tasks", checked)
    }

    fun showNonBackupEventsChanged(checked: Boolean) {
        calendarService.setShowNonBackupEvents(checked)
        calendarFilterChanged("events", checked)
    }

    fun showTasksChanged(checked: Boolean) {
        calendarService.setShowTasks(checked)
        calendarFilterChanged("tasks", checked)
    }

    /**
     * Resets the count of previously taught suggestions, then asks for new suggestions. A failure
     * is only logged.
     */
    fun suggestMorePeopleClicked() {
        viewModelScope.doAsync {
            calendarService.resetNumPreviouslyTaughtSuggestionsToShow()
            planningSuggestionService.updateSuggestedPeople()
        }.onError {
            Logs.e("Error suggesting more people", it)
        }
    }

    // Suggested people are only offered on the day view and outside of finding-plans scheduling
    private suspend fun FlowCollector<List<ListPerson>>.emitSuggestedPeople(type: CalendarType) {
        // emitAll keeps forwarding the service flow until flatMapLatest in peopleSuggestedFlow
        // cancels it for the next view type.
        emitAll(
            when {
                Feature.PLANNING_SUGGESTION.isEnabled() && type == CalendarType.Day && !scheduleFindingPlansMode ->
                    planningSuggestionService.suggestedPeopleFlow

                else -> flowOf(emptyList())
            },
        )
    }

    // The week view has its own zoom level; every other view uses the timeline zoom level
    private fun CalendarType.zoomLevel(timelineZoomLevel: Float, weekZoomLevel: Float) =
        if (this == CalendarType.Week) weekZoomLevel else timelineZoomLevel
}
