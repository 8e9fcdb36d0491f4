/*
 * Bundles the bottom sheet state, a MutableState, four view models and a changed value so one of
 * three CalendarScreenKt content lambdas can be called as an (Any?, Any?) -> Any? function. Each
 * branch gets the same captured values in the same order, followed by the call's Composer and int.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand

// One class serves several lambdas; classId selects which body runs.
class CalendarScreenKtExternalSyntheticLambda47(
    val sheetStateWithHalfExpand: SheetStateWithHalfExpand,
    val mutableState: MutableState<*>,
    val calendarViewModel: CalendarViewModel,
    val personItemViewModel: PersonItemViewModel,
    val eventEditViewModel: EventEditViewModel,
    val taskEditViewModel: TaskEditViewModel,
    val changed: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Ids 0 and 1 run the CalendarScreen lambdas 12/11 and 14/13, and any other id runs
        // CalendarScreen$lambda$23. The arguments must be a Composer and an Int, or the cast
        // throws.
        return when (classId) {
            0 -> CalendarScreenKt.`CalendarScreen$lambda$12$lambda$11`(sheetStateWithHalfExpand, mutableState, calendarViewModel, personItemViewModel, eventEditViewModel, taskEditViewModel, changed, obj as Composer, obj2 as Int)
            1 -> CalendarScreenKt.`CalendarScreen$lambda$14$lambda$13`(sheetStateWithHalfExpand, mutableState, calendarViewModel, personItemViewModel, eventEditViewModel, taskEditViewModel, changed, obj as Composer, obj2 as Int)
            else -> CalendarScreenKt.`CalendarScreen$lambda$23`(sheetStateWithHalfExpand, mutableState, calendarViewModel, personItemViewModel, eventEditViewModel, taskEditViewModel, changed, obj as Composer, obj2 as Int)
        }
    }
}
