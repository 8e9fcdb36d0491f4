/*
 * Builds the calendar screen in one of three modes: a top-level screen with drawer, bottom sheet,
 * multi-action button and snackbars; a child screen; and a select screen whose save hands the
 * chosen date to the select view model. All three modes share PageContent. It copies zoom and hour
 * range from the calendar view model into a remembered CalendarSettings, provides that through a
 * composition local, and shows a day pager, week pager or schedule list depending on the calendar
 * type. In top-level mode the calendar's selected date is always pushed into the event and task
 * edit view models, and their dates are pushed back only while a sheet tab is shown. Drags on the
 * day view write new times into whichever edit or select flow is active, and snackbar outcomes are
 * written back into the view model flows that triggered them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.calendar

import android.text.format.DateUtils
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LibraryAddCheck
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Today
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.extensions.endOfMissionaryWeekAtEndOfDay
import org.valnoria.areabook.core.extensions.formatDate
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.extensions.formatDateRange
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.date.DateToolbarTitle
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.iconDrawableResourceId
import org.valnoria.areabook.core.ui.extensions.textResourceId
import org.valnoria.areabook.core.ui.gestures.SwipeToSideBox
import org.valnoria.areabook.core.ui.multifab.ExplodingFab
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.scaffold.AppDrawerBottomSheetScaffold
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.calendar.bottombar.CalendarBottomBar
import org.valnoria.areabook.feature.calendar.bottomsheet.EventBottomSheetContent
import org.valnoria.areabook.feature.calendar.bottomsheet.NeedingMembersBottomSheetContent
import org.valnoria.areabook.feature.calendar.bottomsheet.SheetType
import org.valnoria.areabook.feature.calendar.bottomsheet.SuggestionBottomSheetContent
import org.valnoria.areabook.feature.calendar.day.DayCalendarDateBar
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.material3.Snackbar
import kotlinx.collections.immutable.toImmutableList
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.day.DayCalendarPager
import org.valnoria.areabook.feature.calendar.schedule.ScheduleCalendar
import org.valnoria.areabook.feature.calendar.week.WeekCalendarPager
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The mode decides which optional arguments must be present. TopLevel force-unwraps
 * eventEditViewModel, taskEditViewModel, isTabShown and drawerViewModel. Select force-unwraps
 * calendarSelectViewModel. Child unwraps none of them. Passing null for one that the chosen mode
 * requires throws NullPointerException during composition.
 */
@Composable
fun CalendarScreen(
    mode: CalendarScreenMode = CalendarScreenMode.TopLevel,
    calendarViewModel: CalendarViewModel,
    drawerViewModel: DrawerViewModel? = null,
    calendarSelectViewModel: CalendarSelectViewModel? = null,
    personItemViewModel: PersonItemViewModel? = null,
    eventEditViewModel: EventEditViewModel? = null,
    taskEditViewModel: TaskEditViewModel? = null,
    isTabShown: MutableState<Boolean>? = null,
) {
    // These lifecycle hooks are registered before the mode branch, so every mode reports start and
    // stop to the view model.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { calendarViewModel.onViewStarted() }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { calendarViewModel.onViewStopped() }

    when (mode) {
        CalendarScreenMode.TopLevel -> {
            // The date sync and sheet-info effects run only in TopLevel, because only this mode is
            // given the edit view models.
            HandleDateChanges(calendarViewModel, eventEditViewModel!!, taskEditViewModel!!, isTabShown!!)
            HandleEventBottomSheetInfoChanges(calendarViewModel, taskEditViewModel, eventEditViewModel)
            // isTabShown is written by BottomSheetContent from the current sheet type. Here it
            // selects the peek height: 100.dp while a sheet tab is shown and 0.dp otherwise, so a
            // closed sheet leaves no visible strip.
            val sheetPeekHeight = if (isTabShown.value) 100.dp else 0.dp

            AppDrawerBottomSheetScaffold(
                viewModel = calendarViewModel,
                drawerViewModel = drawerViewModel!!,
                screen = NavigationScreen.CALENDAR,
                screenContent = {
                    PageContent(calendarSelectViewModel, personItemViewModel, calendarViewModel, eventEditViewModel, taskEditViewModel)
                },
                titleContent = { TitleContent(calendarViewModel, mode) },
                toolbarActions = { ToolbarActions(calendarViewModel, mode) },
                bottomSheetContent = { sheetState ->
                    BottomSheetContent(sheetState, isTabShown, calendarViewModel, personItemViewModel, eventEditViewModel, taskEditViewModel)
                },
                confirmBottomSheetValueChange = calendarViewModel::confirmBottomSheetValueChange,
                // The sheet content calls halfExpand, so the half-expanded stop is kept.
                skipHalfExpanded = false,
                sheetPeekHeight = sheetPeekHeight,
                halfExpandFraction = if (isEnabled(Feature.NEW_WEEKLY_PLANNING)) 0.42f else 0.35f,
                floatingActionButtonContent = { multiFabState -> FloatingActionButtonContent(multiFabState, calendarViewModel) },
                snackbarHostContent = { snackbarHostState -> SnackbarHostContent(snackbarHostState, calendarViewModel) },
            )

            // The edit view models' actions are handled after the scaffold and only in this
            // branch, so Child and Select modes never handle them.
            HandleViewModelActions(eventEditViewModel)
            HandleViewModelActions(taskEditViewModel)
        }
        // Child mode has no drawer, bottom sheet, action button or snackbar host, and it does no
        // date sync with the edit view models.
        CalendarScreenMode.Child -> AppChildScaffold(
            viewModel = calendarViewModel,
            screenContent = {
                PageContent(calendarSelectViewModel, personItemViewModel, calendarViewModel, eventEditViewModel, taskEditViewModel)
            },
            screen = NavigationScreen.CALENDAR_CHILD,
            titleContent = { TitleContent(calendarViewModel, mode) },
            actions = { ToolbarActions(calendarViewModel, mode) },
        )
        // calendarSelectViewModel fills the first two arguments. The save callback reads
        // calendarViewModel.selectedDate at click time, not at composition time, so it always
        // passes the date currently shown.
        CalendarScreenMode.Select -> AppEditScaffold(
            calendarSelectViewModel!!,
            calendarSelectViewModel,
            {
                PageContent(calendarSelectViewModel, personItemViewModel, calendarViewModel, eventEditViewModel, taskEditViewModel)
            },
            NavigationScreen.CALENDAR_SELECT,
            { calendarSelectViewModel.onAttemptSave(calendarViewModel.selectedDate) },
            title = { TitleContent(calendarViewModel, mode) },
        )
    }
}

/**
 * Syncs the selected date in both directions between the calendar and the two edit view models.
 * LaunchedEffect restarts only when its key changes, so a date echoed back unchanged does not
 * rerun the first effect, and the two directions settle instead of looping.
 */
@Composable
private fun HandleDateChanges(
    calendarViewModel: CalendarViewModel,
    eventEditViewModel: EventEditViewModel,
    taskEditViewModel: TaskEditViewModel,
    isTabShown: MutableState<Boolean>,
) {
    val selectedDate by calendarViewModel.selectedDateFlow.collectAsStateWithLifecycle()
    // Each new calendar date overwrites both edit view models' dates, even while no sheet is open.
    LaunchedEffect(selectedDate) {
        eventEditViewModel.selectedDateFlow.value = selectedDate
        taskEditViewModel.selectedDateFlow.value = selectedDate
    }

    val eventSelectedDate by eventEditViewModel.selectedDateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(eventSelectedDate) {
        // isTabShown is read when the effect runs, not used as a key. The calendar follows an edit
        // date only when that date changes while a sheet tab is shown. A change made while the
        // sheet is hidden is ignored, and it is not replayed when the sheet later opens.
        if (isTabShown.value) {
            // The edit date flows are nullable, and null values are skipped.
            eventSelectedDate?.let { calendarViewModel.onDatePickerDateSelected(it) }
        }
    }

    val taskSelectedDate by taskEditViewModel.selectedDateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(taskSelectedDate) {
        if (isTabShown.value) {
            taskSelectedDate?.let { calendarViewModel.onDatePickerDateSelected(it) }
        }
    }
}

/**
 * On every change of the sheet info, including a change to null, this builds a callable from
 * BottomSheetSetupFromEventInfo with all three view models and invokes it immediately. A new value
 * arriving first cancels the previous run.
 */
@Composable
private fun HandleEventBottomSheetInfoChanges(
    calendarViewModel: CalendarViewModel,
    taskEditViewModel: TaskEditViewModel,
    eventEditViewModel: EventEditViewModel,
) {
    val eventBottomSheetInfo = calendarViewModel.eventBottomSheetInfoFlow.collectAsStateWithLifecycle().value
    LaunchedEffect(eventBottomSheetInfo) {
        BottomSheetSetupFromEventInfo(eventBottomSheetInfo, calendarViewModel, taskEditViewModel, eventEditViewModel)()
    }
}

@Composable
private fun PageContent(
    calendarSelectViewModel: CalendarSelectViewModel?,
    personItemViewModel: PersonItemViewModel?,
    calendarViewModel: CalendarViewModel,
    eventEditViewModel: EventEditViewModel?,
    taskEditViewModel: TaskEditViewModel?,
) {
    // Both dialog handlers are composed whenever their view model exists, so dialogs from either
    // the calendar or the select view model can appear in any mode.
    DialogHandler(calendarViewModel)
    calendarSelectViewModel?.let { DialogHandler(it) }

    val zoomLevel by calendarViewModel.zoomLevelFlow.collectAsStateWithLifecycle()
    val calendarStartHour by calendarViewModel.calendarStartHourFlow.collectAsStateWithLifecycle()
    val calendarEndHour by calendarViewModel.calendarEndHourFlow.collectAsStateWithLifecycle()
    val calendarType by calendarViewModel.calendarTypeFlow.collectAsStateWithLifecycle()
    // One CalendarSettings instance is kept for the screen's lifetime. Its fields are overwritten
    // from the flows on each recomposition, so the instance provided below never changes identity.
    val calendarSettings = remember { CalendarSettings() }
    calendarSettings.zoomLevel = zoomLevel
    calendarSettings.calendarStartHour = calendarStartHour
    calendarSettings.calendarEndHour = calendarEndHour

    // This is composed outside the scaffold's own sheet and in every mode, so the modal sheet can
    // appear in Child and Select modes too.
    LessonsNeedingMembersBottomSheet(calendarViewModel)

    CompositionLocalProvider(LocalCalendarSettings provides calendarSettings) {
        Column {
            // A null message composes nothing here, so the calendar below moves up to fill the
            // space.
            CalendarInfoMessage(calendarViewModel.infoMessage)

            when (calendarType) {
                CalendarType.Day -> DayCalendarContentSection(
                    calendarStartHour,
                    calendarViewModel,
                    personItemViewModel,
                    calendarSelectViewModel,
                    eventEditViewModel,
                    taskEditViewModel,
                )
                CalendarType.Week -> WeekCalendarContent(calendarViewModel)
                CalendarType.Schedule -> ScheduleCalendarContent(calendarViewModel)
            }
        }
    }
}

@Composable
private fun ScheduleCalendarContent(calendarViewModel: CalendarViewModel) {
    // getScheduleItemsFlow builds a new flow on each call, so the result is held here.
    val scheduleItemsFlow = remember(calendarViewModel) { calendarViewModel.getScheduleItemsFlow() }
    // The month list is built once per view model instance and reused across recompositions.
    val months = remember(calendarViewModel) { calendarViewModel.months.map { it.toImmutable() }.toImmutableList() }

    ScheduleCalendar(
        months = months,
        onMonthClicked = calendarViewModel::onMonthClicked,
        onFirstVisibleDateChanged = calendarViewModel::onFirstVisibleDateChanged,
        itemsFlow = scheduleItemsFlow,
        scrollToDateTimeFlow = calendarViewModel.scheduleScrollToDateTimeFlow,
        newEventStartDateTimeFlow = calendarViewModel.scheduleNewEventStartDateTimeFlow,
        onEventClicked = calendarViewModel::onEventClicked,
        onTaskClicked = calendarViewModel::onTaskClicked,
        onTaskCheckboxChanged = calendarViewModel::onTaskCheckboxChanged,
        onScheduleItemDayClicked = calendarViewModel::onScheduleItemDayClicked,
        onScheduleMonthItemClicked = calendarViewModel::onScheduleMonthItemClicked,
        onSacramentItemClicked = calendarViewModel::onSacramentItemClicked,
        onCreateEvent = { eventType, initialStartTime -> calendarViewModel.onCreateEvent(eventType, initialStartTime) },
        onUnplannedTimeClicked = calendarViewModel::onUnplannedTimeClicked,
    )
}

/**
 * Collapses the multi-action button whenever any bottom sheet type is set. This state write
 * happens during composition, so the button closes as soon as a sheet opens.
 */
@Composable
private fun FloatingActionButtonContent(multiFabState: MutableState<MultiFabState>, calendarViewModel: CalendarViewModel) {
    val bottomSheetType by calendarViewModel.bottomSheetTypeFlow.collectAsStateWithLifecycle()
    val isBottomBarVisible by calendarViewModel.isBottomBarVisibleFlow.collectAsStateWithLifecycle()

    if (bottomSheetType != null) {
        multiFabState.value = MultiFabState.COLLAPSED
    }

    val fabItems = listOf(
        ExplodingFabItem.TASK,
        ExplodingFabItem.SACRAMENT,
        ExplodingFabItem.TEACHING_REPORT,
        ExplodingFabItem.CONTACT_ATTEMPT,
        ExplodingFabItem.EVENT,
    )
    ExplodingFab(
        items = fabItems,
        fabState = multiFabState,
        onFabItemClicked = { calendarViewModel.onFabItemClicked(it) },
        modifier = Modifier.padding(bottom = if (isBottomBarVisible) 60.dp else 0.dp)
    )
}

@Composable
private fun ToolbarActions(calendarViewModel: CalendarViewModel, mode: CalendarScreenMode) {
    val calendarTodaySelected by calendarViewModel.calendarTodaySelectedFlow.collectAsStateWithLifecycle()
    val multiSelectItems by calendarViewModel.multiSelectItemsFlow.collectAsStateWithLifecycle()
    val calendarType by calendarViewModel.calendarTypeFlow.collectAsStateWithLifecycle()

    // The Today icon turns primary while today is selected. The multi-select icon turns primary
    // whenever multiSelectItems is non-null, even if the list is empty.
    val selectedColor = if (calendarTodaySelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val multiSelectColor =
        if (multiSelectItems != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

    val menuItems = mutableListOf<ToolbarMenuItem>(
        ToolbarMenuItem.Icon(
            icon = Icons.Filled.Today,
            contentDescription = stringResource(R.string.today),
            color = selectedColor,
            onClick = { calendarViewModel.onTodayIconClicked() },
        ),
        getCalendarFilterPopup(calendarViewModel)
    )

    // Multi-select is offered only in top-level day view, which is the only view that passes a
    // selection to its pager and shows the delete button.
    if (mode == CalendarScreenMode.TopLevel && calendarType == CalendarType.Day) {
        menuItems += ToolbarMenuItem.Icon(
            icon = Icons.Filled.LibraryAddCheck,
            contentDescription = stringResource(R.string.select_multiple_items),
            color = multiSelectColor,
            onClick = { calendarViewModel.onMultiSelectButtonClicked() },
        )
    }
    menuItems += ToolbarMenuItem.OverflowMenuItem(
        stringResource(id = R.string.search),
        iconSource = IconSource.ImageVectorIconSource(Icons.Filled.Search),
        action = { calendarViewModel.onSearchIconClicked() },
    )
    // Overflow order: search, then one entry per calendar type option in the view model's order
    // with the current type marked selected, then tasks in top-level mode only.
    menuItems += calendarViewModel.calendarTypeOptions.map { type ->
        ToolbarMenuItem.OverflowMenuItem(
            stringResource(type.textResourceId),
            iconSource = IconSource.DrawableIconSource(type.iconDrawableResourceId),
            selected = type == calendarType,
            action = { calendarViewModel.onCalendarTypeSelected(type) }
        )
    }
    if (mode == CalendarScreenMode.TopLevel) {
        menuItems += ToolbarMenuItem.OverflowMenuItem(
            stringResource(R.string.tasks),
            iconSource = IconSource.DrawableIconSource(R.drawable.ic_task_list_24dp),
            action = { calendarViewModel.onTasksMenuOptionClicked() },
        )
    }

    ToolbarMenuItems(menuItems)
}

@Composable
private fun TitleContent(calendarViewModel: CalendarViewModel, mode: CalendarScreenMode) {
    val selectedDate by calendarViewModel.selectedDateFlow.collectAsStateWithLifecycle()
    val calendarType by calendarViewModel.calendarTypeFlow.collectAsStateWithLifecycle()

    // Only TopLevel varies the title by calendar type. Child and Select always use the day format,
    // even in week or schedule view.
    val title = if (mode == CalendarScreenMode.TopLevel) {
        when (calendarType) {
            // For example, a day in the current year gets the no-year format. The same day one
            // year later gets the medium format, which includes the year.
            CalendarType.Day -> if (selectedDate.year == LocalDate.now().year) {
                selectedDate.formatDateNoYear(applicationContext)
            } else {
                selectedDate.formatMedium()
            }
            // The week title spans from the start of the missionary week (passed in milliseconds)
            // to its end at end of day, so the range covers the whole week containing the selected
            // date.
            CalendarType.Week -> formatDateRange(
                applicationContext,
                selectedDate.startOfMissionaryWeek.toMilliseconds(),
                selectedDate.endOfMissionaryWeekAtEndOfDay,
            )
            // For a date in the current year, schedule view shows only the full month name in the
            // device default locale. For any other year it uses formatDate without the day of
            // month.
            CalendarType.Schedule -> if (selectedDate.year != LocalDate.now().year) {
                selectedDate.formatDate(LocalContext.current, DateUtils.FORMAT_NO_MONTH_DAY)
            } else {
                selectedDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            }
        }
    } else {
        if (selectedDate.year == LocalDate.now().year) {
            selectedDate.formatDateNoYear(applicationContext)
        } else {
            selectedDate.formatMedium()
        }
    }

    // The schedule view has its own range, so the date picker limits switch with the calendar
    // type.
    val minDate = if (calendarType == CalendarType.Schedule) calendarViewModel.scheduleMinDate else calendarViewModel.minDate
    val maxDate = if (calendarType == CalendarType.Schedule) calendarViewModel.scheduleMaxDate else calendarViewModel.maxDate

    DateToolbarTitle(title!!, selectedDate, minDate, maxDate, { calendarViewModel.onDatePickerDateSelected(it) })
}

/**
 * Stacks the day pager, an optional bottom bar at the bottom start, and at most one top banner in
 * a Box. The sacrament follow-up banner takes priority whenever its feature is enabled. The
 * suggestions banner appears only without it, with PLANNING_SUGGESTION enabled and a person item
 * view model present.
 */
@Composable
private fun DayCalendarContentSection(
    calendarStartHour: Int,
    calendarViewModel: CalendarViewModel,
    personItemViewModel: PersonItemViewModel?,
    calendarSelectViewModel: CalendarSelectViewModel?,
    eventEditViewModel: EventEditViewModel?,
    taskEditViewModel: TaskEditViewModel?
) {
    val bottomBarType by calendarViewModel.bottomBarTypeFlow.collectAsStateWithLifecycle()

    Box {
        DayCalendarContent(
            calendarStartHour,
            calendarViewModel,
            calendarSelectViewModel,
            eventEditViewModel,
            taskEditViewModel
        )

        if (bottomBarType != null) {
            CalendarBottomBar(sheetType = bottomBarType!!,
                viewModel = calendarViewModel,
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }

        if (isEnabled(Feature.SACRAMENT_FOLLOW_UP)) {
            val churchInviteFollowupState by
                calendarViewModel.calendarSacramentInvitationsBarFlow.collectAsStateWithLifecycle()
            SwipeToSideBox(
                onClick = { calendarViewModel.onViewChurchInviteFollowup() },
                onBarStateChange = { calendarViewModel.onChurchInviteFollowupBarStateChange(it) },
                value = churchInviteFollowupState,
                modifier = Modifier
                    .padding(start = 4.dp, top = 48.dp, end = 4.dp)
                    .align(Alignment.TopCenter),
                content = { _, _ ->
                    CalendarInfoMessage(stringResource(id = R.string.church_invite_followup))
                }
            )
        } else if (isEnabled(Feature.PLANNING_SUGGESTION) && personItemViewModel != null) {
            val planningSuggestionsBarState by
                calendarViewModel.calendarPlanningSuggestionsBarFlow.collectAsStateWithLifecycle()
            // Until a count arrives the text is null, and CalendarInfoMessage then draws nothing
            // inside the swipe box. A count of 3 picks the plural form for 3 and formats 3 into
            // it.
            val suggestionsCount =
                calendarViewModel.planningSuggestionsCountFlow.collectAsStateWithLifecycle().value
            val suggestionsText = suggestionsCount?.let { pluralStringResource(R.plurals.num_suggestions, it, it) }
            SwipeToSideBox(
                onClick = { calendarViewModel.bottomSheetTypeFlow.value = SheetType.SUGGESTION },
                onBarStateChange = calendarViewModel::onPlanningSuggestionsBarStateChange,
                value = planningSuggestionsBarState,
                modifier = Modifier
                    .padding(start = 4.dp, top = 48.dp, end = 4.dp)
                    .align(Alignment.TopCenter),
                content = { _, _ ->
                    CalendarInfoMessage(suggestionsText)
                }
            )
        }
    }
}

@Composable
private fun DayCalendarContent(
    calendarStartHour: Int,
    calendarViewModel: CalendarViewModel,
    calendarSelectViewModel: CalendarSelectViewModel?,
    eventEditViewModel: EventEditViewModel?,
    taskEditViewModel: TaskEditViewModel?
) {
    Column {
        // today is read on every recomposition, and page numbers are measured from it. Example
        // with daysBeforeToday and daysAfterToday both 30: daysBesidesToday is 60, pageCount 61
        // and middlePage 30. Today maps to page 30, tomorrow to 31, and today plus 30 days to page
        // 60, the last page.
        val today = LocalDate.now()
        val daysBeforeToday = calendarViewModel.daysBeforeToday
        val daysBesidesToday = calendarViewModel.daysAfterToday + daysBeforeToday
        val pageCount = daysBesidesToday + 1
        val middlePage = daysBesidesToday / 2
        // Pages are counted in days from today, starting at the middle page
        val getPageForDate = { selectedDate: LocalDate ->
            ChronoUnit.DAYS.between(today, selectedDate).toInt() + middlePage
        }
        // The initial page is computed only when the pager state is first remembered. Later date
        // changes must move the pager through getPageForDate inside the pager.
        val pagerState = rememberPagerState(initialPage = getPageForDate(calendarViewModel.selectedDate)) { pageCount }

        DayCalendarDateBar(
            calendarViewModel.selectedDateFlow,
            { calendarViewModel.onDayBarDayClicked(it) },
            { selectedDate -> maxOf(calendarViewModel.minDate, selectedDate.minusWeeks(2)) as LocalDate },
            { selectedDate -> minOf(calendarViewModel.maxDate, selectedDate.plusWeeks(2)) as LocalDate },
            Modifier.zIndex(1f),
        )

        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Holds the items being dragged, or null when no drag is active. The offset is reset to
        // zero at each drag start so a new drag never inherits the last one's position.
        val draggingItemState = remember { mutableStateOf<List<CalendarItem>?>(null) }
        val draggedItemOffsetState = remember { mutableStateOf(Offset.Zero) }
        // The drag area is the screen width minus the hours column and its 4.dp padding. The same
        // padded width is used as every item's x offset, because day view has one column.
        val calendarHoursWidthWithPadding = getCalendarHoursWidth() + 4.dp
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        val multiSelectItems by calendarViewModel.multiSelectItemsFlow.collectAsStateWithLifecycle()
        val eventBottomSheetInfo by calendarViewModel.eventBottomSheetInfoFlow.collectAsStateWithLifecycle()
        // With sheet info for a task, drags edit the task view model's scheduled time; with any
        // other sheet info, the event's. With no sheet info this stays null and the select view
        // model's flow is used instead.
        val editableItemFlow = eventBottomSheetInfo?.let { info ->
            if (info.eventType == EventType.TASK) {
                taskEditViewModel?.scheduledDateTimeFlow
            } else {
                eventEditViewModel?.scheduledDateTimeFlow
            }
        }

        val isBottomBarVisible by calendarViewModel.isBottomBarVisibleFlow.collectAsStateWithLifecycle()
        val bottomBarPadding = if (isBottomBarVisible) 60.dp else 0.dp

        Box {
            CalendarItemDragContainer(
                calendarViewModel.selectedDateFlow,
                calendarViewModel.selectMode || eventBottomSheetInfo != null,
                scrollState,
                pagerState,
                draggingItemState,
                editableItemFlow ?: calendarSelectViewModel?.selectScheduledDateTimeFlow,
                { scheduledDateTime ->
                    if (eventBottomSheetInfo?.eventType == EventType.TASK) {
                        taskEditViewModel?.selectedDateFlow?.value = scheduledDateTime.date
                        taskEditViewModel?.selectedTimeFlow?.value = scheduledDateTime.startTime
                    } else if (eventBottomSheetInfo != null) {
                        eventEditViewModel?.selectedDateFlow?.value = scheduledDateTime.date
                        eventEditViewModel?.selectedStartTimeFlow?.value = scheduledDateTime.startTime
                        eventEditViewModel?.selectedEndTimeFlow?.value = scheduledDateTime.endTime
                    } else {
                        calendarSelectViewModel?.selectScheduledDateTimeFlow?.value = scheduledDateTime
                    }
                },
                draggedItemOffsetState,
                screenWidth - calendarHoursWidthWithPadding,
                calendarViewModel::onCalendarItemsMoved,
                {
                    // Clearing both states here ends the drag and drops the multi-selection, so no
                    // items stay selected afterwards.
                    draggingItemState.value = null
                    calendarViewModel.multiSelectItemsFlow.value = null
                },
                { _, selectedDate -> selectedDate },
                { calendarHoursWidthWithPadding },
            ) {
                // The multi-select state shows in select mode or whenever event info is non-null. On
                // zoom, the old level is read before onZoomChange so the scroll can be adjusted from
                // the old level to the new one.
                DayCalendarPager(
                    selectedDateFlow = calendarViewModel.selectedDateFlow,
                    selectedItems = multiSelectItems?.toImmutableList(),
                    selectMode = calendarViewModel.selectMode || eventBottomSheetInfo != null,
                    scheduleFindingPlansMode = calendarViewModel.scheduleFindingPlansMode,
                    scrollState = scrollState,
                    pagerState = pagerState,
                    getPageForDate = getPageForDate,
                    onPageChanged = calendarViewModel::onPageChanged,
                    calendarStartHour = calendarStartHour,
                    adjustCalendarStartHour = calendarViewModel::adjustCalendarStartHour,
                    getItemGroupClustersFlow = calendarViewModel::getCalendarItemGroupClustersFlow,
                    scrollToCurrentTimeFlow = calendarViewModel.scrollToCurrentTimeFlow,
                    onCalendarItemClicked = calendarViewModel::onCalendarItemClicked,
                    onCalendarItemDragStart = { calendarItem ->
                        draggedItemOffsetState.value = Offset.Zero
                        // Drag the whole multi-selection when the dragged item is part of it. A null
                        // selection, or an item outside it, drags only this item.
                        draggingItemState.value = when (multiSelectItems?.contains(calendarItem) == true) {
                            true -> multiSelectItems
                            false -> listOf(calendarItem)
                        }
                    },
                    onScheduleFindingPlan = calendarViewModel::onScheduleFindingPlan,
                    onZoomChange = { zoom ->
                        val previousZoomLevel = calendarViewModel.zoomLevelFlow.value
                        calendarViewModel.onZoomChange(zoom)
                        adjustScrollAfterZoom(previousZoomLevel, calendarViewModel.zoomLevelFlow.value, scrollState, coroutineScope)
                    },
                    onZoomEnd = calendarViewModel::onZoomEnd,
                    onCreateEvent = { eventType, dateTime ->
                        calendarViewModel.onCreateEvent(eventType, dateTime, false)
                    },
                    minPosition = calendarViewModel.daysBeforeToday,
                    maxPosition = calendarViewModel.daysAfterToday,
                    bottomPaddingOffset = bottomBarPadding,
                )
            }

            // The delete button needs at least one selected item. A null or empty selection hides
            // it.
            if (!multiSelectItems.isNullOrEmpty()) {
                FloatingActionButton(
                    onClick = { calendarViewModel.onDeleteSelectedItemsClicked() },
                    modifier = Modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .size(40.dp)
                        .align(Alignment.TopEnd),
                    containerColor = MaterialTheme.colorScheme.errorContainer,
                ) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            }

            // Banners are the last child of the Box, so they draw above the pager and the delete
            // button.
            OnboardingBanners(calendarViewModel)
        }
    }
}

/**
 * Unlike day view, week view drags only the touched item, never a multi-selection. It has no
 * editable flow and no sheet-driven selection mode. The drop's x position chooses the day within
 * the missionary week.
 */
@Composable
private fun WeekCalendarContent(calendarViewModel: CalendarViewModel) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val weekPageForSelectedDate by calendarViewModel.weekPageForSelectedDateFlow.collectAsStateWithLifecycle()
    val weeksBeforeToday = calendarViewModel.weeksBeforeToday
    val pageCount = calendarViewModel.weeksAfterToday + weeksBeforeToday + 1
    // Example: 10 weeks before and 10 after give 21 pages. The initial page comes from the view
    // model's flow, not from a local calculation.
    val pagerState = rememberPagerState(initialPage = weekPageForSelectedDate) { pageCount }
    val draggingItemState = remember { mutableStateOf<List<CalendarItem>?>(null) }
    val draggedItemOffsetState = remember { mutableStateOf(Offset.Zero) }

    // Date lookup during a drag works in pixels, so both widths are converted with the current
    // density. Item offsets stay in dp.
    val calendarHoursWidthPx = with(LocalDensity.current) { getCalendarHoursWidth().toPx() }
    val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val weekdayWidth = getWeekdayWidth()

    CalendarItemDragContainer(
        calendarViewModel.selectedDateFlow,
        false,
        scrollState,
        pagerState,
        draggingItemState,
        null,
        {},
        draggedItemOffsetState,
        weekdayWidth,
        calendarViewModel::onCalendarItemsMoved,
        { draggingItemState.value = null },
        { position, selectedDate ->
            getDateForXPosition(position, selectedDate.startOfMissionaryWeek, screenWidthPx, calendarHoursWidthPx)
        },
        { item -> weekdayWidth * (item.startTime.toLocalDate().dayOfWeek.value - 1) + getCalendarHoursWidth() },
        topOffset = LocalCalendarSettings.current.weekCalendarDateBarHeight,
    ) {
        WeekCalendarPager(
            selectedDateFlow = calendarViewModel.selectedDateFlow,
            scrollState = scrollState,
            scheduleFindingPlansMode = calendarViewModel.scheduleFindingPlansMode,
            pagerState = pagerState,
            weekPageForSelectedDate = weekPageForSelectedDate,
            onPageChanged = calendarViewModel::onPageChanged,
            getItemGroupClustersFlow = calendarViewModel::getCalendarItemGroupClustersFlow,
            scrollToCurrentTimeFlow = calendarViewModel.scrollToCurrentTimeFlow,
            onCalendarItemClicked = calendarViewModel::onCalendarItemClicked,
            onCalendarItemDragStart = { item ->
                draggedItemOffsetState.value = Offset.Zero
                draggingItemState.value = listOf(item)
            },
            onScheduleFindingPlan = calendarViewModel::onScheduleFindingPlan,
            onZoomChange = { newZoomLevel ->
                val oldZoomLevel = calendarViewModel.zoomLevelFlow.value
                calendarViewModel.onZoomChange(newZoomLevel)
                adjustScrollAfterZoom(oldZoomLevel, calendarViewModel.zoomLevelFlow.value, scrollState, coroutineScope)
            },
            onZoomEnd = calendarViewModel::onZoomEnd,
            onCreateEvent = calendarViewModel::onCreateEvent,
            onWeekBarDayClicked = calendarViewModel::onWeekBarDayClicked,
            startPage = calendarViewModel.weeksBeforeToday,
            endPage = calendarViewModel.weeksAfterToday,
        )
    }
}

// Keeps the same content in view when the zoom level changes
private fun adjustScrollAfterZoom(
    previousZoomLevel: Float,
    newZoomLevel: Float,
    scrollState: ScrollState,
    scope: CoroutineScope,
) {
    // Equal levels return before launching anything, so repeated zoom events at the same level do
    // not scroll.
    if (previousZoomLevel == newZoomLevel) {
        return
    }
    // The scroll is read before the launch, and the delta is relative to that read. Example:
    // scroll 600 going from zoom 1.0 to 1.5 gives 600 / 1.0 * 1.5 - 600 = 300. Going back from 1.5
    // to 1.0 at scroll 900 gives -300. A previous level of 0f makes the Float division give
    // Infinity or NaN instead of throwing, so levels are expected to stay above zero.
    val currentScroll = scrollState.value.toFloat()
    scope.launch {
        // scrollBy runs through ScrollState, which keeps the result within its 0..maxValue range,
        // so a large zoom-in near the bottom stops at the end.
        scrollState.scrollBy(currentScroll / previousZoomLevel * newZoomLevel - currentScroll)
    }
}

/**
 * Draws a rounded card with an outline and a shadow. The title column takes all remaining width,
 * so trailing content sits at the end and appears only when showContent is true. The subtitle line
 * is omitted when it is null.
 */
@Composable
private fun CalendarTopBarContent(
    title: String,
    showContent: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable () -> Unit = {},
) {
    val cardColors = CardDefaults.cardColors()
    Card(
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
            .shadow(1.dp, RoundedCornerShape(8.dp)),
        colors = cardColors.copy(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) {
                    Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
            if (showContent) {
                content()
            }
        }
    }
}

@Composable
private fun CalendarInfoMessage(message: String?) {
    // A null message composes nothing, so callers can pass a nullable text without checking it
    // first.
    if (message == null) {
        return
    }
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp), RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = message,
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
            )
        }
    }
}

/**
 * In select mode the schedule-from-calendar banner shows until it is dismissed. Outside select
 * mode the multi-select banner shows until it is dismissed. With select mode on and its banner
 * hidden, no banner appears, and the multi-select flag is not collected at all.
 */
@Composable
private fun OnboardingBanners(calendarViewModel: CalendarViewModel) {
    val hideScheduleFromCalendarMessage by calendarViewModel.hideScheduleFromCalendarMessageFlow.collectAsStateWithLifecycle()

    if (calendarViewModel.selectMode && !hideScheduleFromCalendarMessage) {
        Banner(
            stringResource(R.string.schedule_from_calendar),
            stringResource(R.string.schedule_from_calendar_banner_message),
            { calendarViewModel.onScheduleFromCalendarMessageDismissed() },
        )
    } else if (!calendarViewModel.selectMode) {
        val hideCalendarMultiSelectMessage by calendarViewModel.hideCalendarMultiSelectMessageFlow.collectAsStateWithLifecycle()
        if (!hideCalendarMultiSelectMessage) {
            Banner(
                stringResource(R.string.select_multiple_items),
                stringResource(R.string.calendar_multi_select_message),
                { calendarViewModel.onCalendarMultiSelectMessageDismissed() },
                source = IconSource.ImageVectorIconSource(Icons.Filled.LibraryAddCheck),
            )
        }
    }
}

@Composable
private fun SnackbarHostContent(snackbarHostState: SnackbarHostState, calendarViewModel: CalendarViewModel) {
    // While an undo-snooze-suggestion person id is set, the snackbar host switches to explicit
    // inverse colors. Otherwise it uses the default snackbar.
    val undoSnoozeSuggestionPersonIdState = calendarViewModel.undoSnoozeSuggestionPersonIdFlow.collectAsStateWithLifecycle()

    SwipeableSnackbarWrapper(state = snackbarHostState) {
        if (undoSnoozeSuggestionPersonIdState.value != null) {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data ->
                    Snackbar(
                        snackbarData = data,
                        containerColor = MaterialTheme.colorScheme.inverseSurface,
                        contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                        actionColor = MaterialTheme.colorScheme.inversePrimary,
                        actionContentColor = MaterialTheme.colorScheme.inversePrimary,
                    )
                },
            )
        } else {
            SnackbarHost(hostState = snackbarHostState)
        }
    }

    val undoMoveInfoState = calendarViewModel.undoMoveInfoFlow.collectAsStateWithLifecycle()
    // stringResource is composable and cannot run inside the effects below, so the labels are
    // resolved here during composition.
    val undoActionText = stringResource(R.string.undo)
    // Keyed on the move info, so a new move cancels the running effect and its snackbar before
    // showing the next one. A null value shows nothing.
    LaunchedEffect(undoMoveInfoState.value) {
        val info = undoMoveInfoState.value ?: return@LaunchedEffect
        // Example: a move to tomorrow at 15:00 uses the tomorrow message with the short time. A
        // move two days ahead uses the full date-time message.
        val message = when {
            info.newDateTime.toLocalDate() == LocalDate.now() ->
                R.string.event_moved_to_today.toResourceString(info.newDateTime.toLocalTime().formatShort())
            info.newDateTime.toLocalDate() == LocalDate.now().plusDays(1) ->
                R.string.event_moved_to_tomorrow.toResourceString(info.newDateTime.toLocalTime().formatShort())
            else ->
                R.string.event_moved_to_date_time.toResourceString(info.newDateTime.formatMediumShort())
        }
        // The dismiss action also yields Dismissed.
        when (snackbarHostState.showSnackbar(message = message, actionLabel = undoActionText, withDismissAction = true)) {
            SnackbarResult.Dismissed -> calendarViewModel.undoMoveInfoFlow.value = null
            SnackbarResult.ActionPerformed -> calendarViewModel.undoMove()
        }
    }

    val isLessonsNeedingMembersTurnedOffSnackbarVisibleState =
        calendarViewModel.isLessonsNeedingMembersTurnedOffSnackbarVisibleFlow.collectAsStateWithLifecycle()
    val turnedOffText = stringResource(R.string.lessons_needing_members_turned_off)
    // This message and its undo flow are handled in an outside helper. The state object is passed
    // rather than its value, so the helper reads the current value when it runs.
    LaunchedEffect(isLessonsNeedingMembersTurnedOffSnackbarVisibleState.value) {
        snackbarHostContentLessonsNeedingMembersSnackbar(
            snackbarHostState,
            turnedOffText,
            undoActionText,
            calendarViewModel,
            isLessonsNeedingMembersTurnedOffSnackbarVisibleState,
        )
    }

    val undoEventSnoozeState = calendarViewModel.undoEventSnoozeFlow.collectAsStateWithLifecycle()
    LaunchedEffect(undoEventSnoozeState.value) {
        // This restarts whenever the undo-snooze value changes, and an outside helper decides what
        // to show.
        snackbarHostContentUndoEventSnooze(undoEventSnoozeState, snackbarHostState, undoActionText, calendarViewModel)
    }

    val undoSnoozeSuggestionPersonNameState = calendarViewModel.undoSnoozeSuggestionPersonNameFlow.collectAsStateWithLifecycle()
    val undoSnoozeSuggestionDateState = calendarViewModel.undoSnoozeSuggestionDateFlow.collectAsStateWithLifecycle()
    val snoozeTypeState = calendarViewModel.snoozeTypeFlow.collectAsStateWithLifecycle()
    // Keyed on both the person id and the snooze type, so a change to either restarts the
    // suggestion snackbar. The name and date are read from their states at run time.
    LaunchedEffect(undoSnoozeSuggestionPersonIdState.value, snoozeTypeState.value) {
        snackbarHostContentUndoSnoozeSuggestion(
            undoSnoozeSuggestionPersonIdState,
            snackbarHostState,
            undoActionText,
            calendarViewModel,
            snoozeTypeState,
            undoSnoozeSuggestionPersonNameState,
            undoSnoozeSuggestionDateState,
        )
    }
}

@Composable
private fun LessonsNeedingMembersBottomSheet(calendarViewModel: CalendarViewModel) {
    // This modal sheet is separate from the scaffold sheet and has its own state. That state is
    // remembered only while the type is LESSON_NEEDING_MEMBERS, so it is discarded when the sheet
    // type changes.
    val sheetType = calendarViewModel.bottomSheetTypeFlow.collectAsStateWithLifecycle().value
    if (sheetType != SheetType.LESSON_NEEDING_MEMBERS) {
        return
    }

    NeedingMembersBottomSheetContent(
        viewModel = calendarViewModel,
        sheetState = rememberModalBottomSheetState(confirmValueChange = calendarViewModel::confirmModalBottomSheetValueChange),
    )
}

@Composable
private fun BottomSheetContent(
    sheetState: SheetStateWithHalfExpand,
    isTabShown: MutableState<Boolean>,
    calendarViewModel: CalendarViewModel,
    personItemViewModel: PersonItemViewModel?,
    eventEditViewModel: EventEditViewModel,
    taskEditViewModel: TaskEditViewModel,
) {
    val sheetType = calendarViewModel.bottomSheetTypeFlow.collectAsStateWithLifecycle().value
    // This state write during composition feeds CalendarScreen's peek height and the date sync.
    // For example, a null type or LESSON_NEEDING_MEMBERS sets it to false, which gives a peek
    // height of 0.dp and stops edit dates flowing back to the calendar.
    isTabShown.value = sheetType != null && sheetType != SheetType.LESSON_NEEDING_MEMBERS

    if (!isTabShown.value) {
        // Runs once each time the no-tab branch enters composition, collapsing the sheet to its
        // peek position.
        LaunchedEffect(Unit) {
            sheetState.partialExpand()
        }
    }

    when (sheetType) {
        SheetType.EVENT -> {
            // EVENT without sheet info returns early and skips the half-expand below.
            val eventBottomSheetInfo =
                calendarViewModel.eventBottomSheetInfoFlow.collectAsStateWithLifecycle().value ?: return
            EventBottomSheetContent(
                viewModel = calendarViewModel,
                eventEditViewModel = eventEditViewModel,
                taskEditViewModel = taskEditViewModel,
                eventInfo = eventBottomSheetInfo
            )
        }
        // A SUGGESTION sheet requires personItemViewModel, which is force-unwrapped here.
        SheetType.SUGGESTION -> SuggestionBottomSheetContent(
            viewModel = calendarViewModel,
            personItemViewModel = personItemViewModel!!
        )
        else -> return
    }

    // Only an EVENT sheet with info or a SUGGESTION sheet reaches this point. The effect runs when
    // it first enters composition, not on every recomposition, so it does not fight a user who
    // drags the sheet to another stop.
    LaunchedEffect(Unit) {
        sheetState.halfExpand()
    }
}
