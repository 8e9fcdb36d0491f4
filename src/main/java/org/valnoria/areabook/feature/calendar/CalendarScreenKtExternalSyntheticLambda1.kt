/*
 * Adapts one-argument callbacks on a CalendarViewModel to a single (Any?) -> Any? type. The
 * classId set at construction fixes which CalendarScreenKt,
 * CalendarFilterPopupKtGetCalendarFilterPopup2 or CalendarViewModel function each call forwards
 * to. The argument is cast to the type that function expects, and the function's result is
 * returned unchanged. An instance always forwards to the same target, because classId and the view
 * model are both fixed vals.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.gestures.DragValue
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem

// One class serves several lambdas; classId selects which body runs.
class CalendarScreenKtExternalSyntheticLambda1(
    val calendarViewModel: CalendarViewModel,
    val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Ids 0 and 7 to 9 take a LocalDate, 1 to 4 a Boolean, 5 an ExplodingFabItem, 6 a
        // DragValue, and 10 upward a Throwable. Any id above 16 or below 0 reaches the else
        // branch. An argument of the wrong type, or null, makes the cast throw.
        return when (classId) {
            0 -> CalendarScreenKt.`CalendarPager$lambda$18$lambda$17$lambda$15$lambda$14$lambda$11$lambda$10`(calendarViewModel, obj as LocalDate)
            1 -> CalendarFilterPopupKtGetCalendarFilterPopup2.`getCalendarFilterPopup$lambda$2`(calendarViewModel, obj as Boolean)
            2 -> CalendarFilterPopupKtGetCalendarFilterPopup2.`getCalendarFilterPopup$lambda$8$lambda$6`(calendarViewModel, obj as Boolean)
            3 -> CalendarFilterPopupKtGetCalendarFilterPopup2.`getCalendarFilterPopup$lambda$8$lambda$7`(calendarViewModel, obj as Boolean)
            4 -> CalendarFilterPopupKtGetCalendarFilterPopup2.`getCalendarFilterPopup$lambda$8$lambda$4`(calendarViewModel, obj as Boolean)
            5 -> CalendarScreenKt.`CalendarScreen$lambda$21`(calendarViewModel, obj as ExplodingFabItem)
            6 -> CalendarScreenKt.`CalendarPagerWeek$lambda$53$lambda$52`(calendarViewModel, obj as DragValue)
            7 -> CalendarScreenKt.`CalendarPageContent$lambda$36$lambda$30`(calendarViewModel, obj as LocalDate)
            8 -> CalendarScreenKt.`CalendarPageContent$lambda$36$lambda$31`(calendarViewModel, obj as LocalDate)
            9 -> CalendarScreenKt.`CalendarPageContent$lambda$36$lambda$32`(calendarViewModel, obj as LocalDate)
            10 -> CalendarViewModel.`HandleErrors$lambda$6`(calendarViewModel, obj as Throwable)
            11 -> CalendarViewModel.`HandleErrors$lambda$8`(calendarViewModel, obj as Throwable)
            12 -> CalendarViewModel.`HandleErrors$lambda$10`(calendarViewModel, obj as Throwable)
            13 -> CalendarViewModel.`HandleErrors$lambda$2`(calendarViewModel, obj as Throwable)
            14 -> CalendarViewModel.`HandleErrors$lambda$4`(calendarViewModel, obj as Throwable)
            15 -> CalendarViewModel.`HandleErrors$lambda$18`(calendarViewModel, obj as Throwable)
            16 -> CalendarViewModel.`HandleErrors$lambda$20`(calendarViewModel, obj as Throwable)
            else -> CalendarViewModel.`HandleErrors$lambda$16`(calendarViewModel, obj as Throwable)
        }
    }
}
