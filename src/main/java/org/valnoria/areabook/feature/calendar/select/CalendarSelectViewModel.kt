/*
 * Holds the date and time the user is choosing and returns them to the caller as a navigation
 * result. The starting value comes from the route, moved into the calendar's visible hours, and is
 * kept in saved state so it outlives process recreation. Saving merges in the calendar's picked
 * date, and leaving asks before discarding.
 */
package org.valnoria.areabook.feature.calendar.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.extensions.timeInBounds
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CalendarSelectRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver

@HiltViewModel
class CalendarSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val calendarService: CalendarService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", initialValue = true)

    /**
     * Left empty because the screen saves through the overload below, which needs the date
     * currently selected on the calendar.
     */
    override fun onAttemptSave() {}

    fun onAttemptSave(calendarSelectedDate: LocalDate) {
        // Only the date is replaced; the start and end times stay as the user last set them in the
        // flow.
        returnNavigationResult(NavigationResult.CalendarSelectResult(selectScheduledDateTimeFlow.value.copy(date = calendarSelectedDate)))
    }

    private val route = savedStateHandle.getNavRoute() as CalendarSelectRoute

    /**
     * Declared above the flow because that flow's initial value reads this property during
     * construction; declared lower, it would be read before it is set.
     */
    private val initialScheduledDateTime = route.scheduledDateTime

    val selectScheduledDateTimeFlow: MutableStateFlow<ScheduledDateTime> = stateSaver.getAutoSaveFlow(
        viewModelScope, "selectDateTime", getInitialScheduledDateTimeWithinBounds()
    )

    // Shifts the start time so the whole event fits within the calendar's visible hours
    private fun getInitialScheduledDateTimeWithinBounds(): ScheduledDateTime {
        return initialScheduledDateTime.let { scheduledDateTime ->
            var endTime = if (calendarService.getCalendarEndHour() == 24) LocalTime.of(23, 59) else calendarService.getCalendarEndTime()
            val durationBetween = Duration.between(scheduledDateTime.startTime, scheduledDateTime.endTime)
            val startTimeInBounds =
                timeInBounds(scheduledDateTime.startTime, calendarService.getCalendarStartTime(), endTime.minus(durationBetween))
            endTime = startTimeInBounds.plus(durationBetween)

            initialScheduledDateTime.copy(startTime = startTimeInBounds, endTime = endTime)
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // leave() is handed to the dialog as its callback instead of being called directly here.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }
}
