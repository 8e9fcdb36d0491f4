/*
 * Hosts the calendar as a top-level screen by creating activity-scoped view models and handing
 * them, with a bottom sheet visibility flag, to CalendarScreen. Selecting the calendar again while
 * already on it jumps the view back to today.
 */
package org.valnoria.areabook.feature.calendar

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity() {

    /**
     * Each viewModels() delegate creates its instance lazily on first access and keeps it across
     * configuration changes, so CalendarScreen gets the same instances on every recomposition.
     */
    private val viewModel: CalendarViewModel by viewModels()
    private val eventEditViewModel: EventEditViewModel by viewModels()
    private val taskEditViewModel: TaskEditViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    /**
     * Starts closed; CalendarScreen receives this same state object as isTabShown.
     */
    private val showBottomSheetState = mutableStateOf(false)

    @Composable override fun ScreenContent() {
        CalendarScreen(
            mode = CalendarScreenMode.TopLevel,
            calendarViewModel = viewModel,
            drawerViewModel = drawerViewModel,
            personItemViewModel = personItemViewModel,
            eventEditViewModel = eventEditViewModel,
            taskEditViewModel = taskEditViewModel,
            isTabShown = showBottomSheetState,
        )
    }

    /**
     * Rather than reopening the screen, this reuses the today icon handler to scroll back to the
     * current date.
     */
    fun onMoveToCalendarWhenAlreadyOnCalendar() {
        viewModel.onTodayIconClicked()
    }

}
