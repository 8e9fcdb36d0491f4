/*
 * Holds five view models in a (Composer, Int) function object that renders
 * CalendarScreenKt.PageContent with them. It skips that work only when Compose allows it.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel

internal class CalendarScreenKtCalendarScreen10(
    val calendarSelectViewModel: CalendarSelectViewModel,
    val personItemViewModel: PersonItemViewModel,
    val calendarViewModel: CalendarViewModel,
    val eventEditViewModel: EventEditViewModel,
    val taskEditViewModel: TaskEditViewModel,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the low two bits of changed are exactly 2 and the composer is skipping.
        // For example, changed 6 gives 2 and may skip, while changed 3 gives 3 and always renders.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Only the EventEditViewModel and TaskEditViewModel stability values go into the changed
        // flags, at shifts 9 and 12.
        CalendarScreenKt.PageContent(
            calendarSelectViewModel,
            personItemViewModel,
            calendarViewModel,
            eventEditViewModel,
            taskEditViewModel,
            composer,
            (EventEditViewModel.`$stable` shl 9) or (TaskEditViewModel.`$stable` shl 12),
        )
    }
}
