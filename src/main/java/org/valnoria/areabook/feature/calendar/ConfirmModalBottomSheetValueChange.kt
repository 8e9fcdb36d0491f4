/*
 * Wraps the view model's sheet-state check as a (SheetValue) -> Boolean function, whose result
 * decides whether a requested sheet state change goes ahead.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.SheetValue

class ConfirmModalBottomSheetValueChange(
    private val calendarViewModel: CalendarViewModel,
) : (SheetValue) -> Boolean {
    override fun invoke(sheetValue: SheetValue) =
        calendarViewModel.confirmModalBottomSheetValueChange(sheetValue)
}
