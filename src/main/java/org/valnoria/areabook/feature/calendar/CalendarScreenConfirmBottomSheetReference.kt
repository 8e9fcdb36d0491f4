/*
 * Decides whether the bottom sheet may move to a requested value by passing the yes-or-no answer
 * through from the calendar view model.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand

internal class CalendarScreenConfirmBottomSheetReference(
    private val calendarViewModel: CalendarViewModel,
) : (SheetValueWithHalfExpand) -> Boolean {
    override fun invoke(sheetValue: SheetValueWithHalfExpand): Boolean = calendarViewModel.confirmBottomSheetValueChange(sheetValue)
}
