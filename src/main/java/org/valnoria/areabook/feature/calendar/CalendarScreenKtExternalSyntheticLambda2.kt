/*
 * Adapts a content call on a view model, mode and stored changed value to the (Any?, Any?) -> Any?
 * type.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composer

// One class serves several lambdas; classId selects which body runs.
class CalendarScreenKtExternalSyntheticLambda2(
    val calendarViewModel: CalendarViewModel,
    val calendarScreenMode: CalendarScreenMode,
    val changed: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        // classId 0 runs the ToolbarActions lambda and every other id runs the TitleContent
        // lambda. Both get the stored changed value and the call's int.
        return when (classId) {
            0 -> CalendarScreenKt.`ToolbarActions$lambda$50$lambda$48`(calendarViewModel, calendarScreenMode, changed, composer, intValue)
            else -> CalendarScreenKt.`TitleContent$lambda$48$lambda$47`(calendarViewModel, calendarScreenMode, changed, composer, intValue)
        }
    }
}
