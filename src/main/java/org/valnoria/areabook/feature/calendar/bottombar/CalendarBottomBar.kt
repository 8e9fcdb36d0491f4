/*
 * Picks bottom bar content by sheet type inside a top-start box; only the lessons-needing-members
 * type draws anything, and other types leave the box empty.
 */
package org.valnoria.areabook.feature.calendar.bottombar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.bottomsheet.SheetType

@Composable
internal fun CalendarBottomBar(
    sheetType: SheetType,
    viewModel: CalendarViewModel,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (sheetType) {
            SheetType.LESSON_NEEDING_MEMBERS -> {
                NeedingMembersBottomBar(viewModel) {
                    // Passes the same sheet type back to the view model on tap.
                    viewModel.onBottomBarTapped(sheetType)
                }
            }
            else -> {}
        }
    }
}
