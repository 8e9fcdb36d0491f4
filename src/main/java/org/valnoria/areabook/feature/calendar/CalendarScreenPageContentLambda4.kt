package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel

/**
 * Holds the five view models so PageContent can fill a no-argument composable slot. Each call
 * renders it with the same captured instances.
 */
internal class CalendarScreenPageContentLambda4(
    private val calendarSelectViewModel: CalendarSelectViewModel,
    private val personItemViewModel: PersonItemViewModel,
    private val calendarViewModel: CalendarViewModel,
    private val eventEditViewModel: EventEditViewModel,
    private val taskEditViewModel: TaskEditViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageContent(calendarSelectViewModel, personItemViewModel, calendarViewModel, eventEditViewModel, taskEditViewModel)
    }
}
