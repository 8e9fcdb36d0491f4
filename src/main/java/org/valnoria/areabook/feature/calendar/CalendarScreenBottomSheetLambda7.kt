/*
 * Wraps the calendar's bottom-sheet content as a composable class. It holds the sheet's visibility
 * flag and the calendar, person, event and task view models, and on each composition passes them,
 * with the given sheet state, to BottomSheetContent.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand

internal class CalendarScreenBottomSheetLambda7(
    private val showBottomSheetState: MutableState<Boolean>,
    private val calendarViewModel: CalendarViewModel,
    private val personItemViewModel: PersonItemViewModel?,
    private val eventEditViewModel: EventEditViewModel,
    private val taskEditViewModel: TaskEditViewModel,
) : @Composable (SheetStateWithHalfExpand) -> Unit {
    @Composable
    override fun invoke(p0: SheetStateWithHalfExpand) {
        // The person view model is asserted non-null here, so it must be set before this sheet
        // content is composed.
        BottomSheetContent(p0, showBottomSheetState, calendarViewModel, personItemViewModel!!, eventEditViewModel, taskEditViewModel)
    }
}
