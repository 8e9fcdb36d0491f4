/*
 * Adapts restart callbacks that take a view model, a stored changed value, a Composer and an int
 * to the (Any?, Any?) -> Any? type.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composer

// One class serves several lambdas; classId selects which body runs.
class CalendarScreenKtExternalSyntheticLambda20(
    val calendarViewModel: CalendarViewModel,
    val changed: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        // Ids 0 to 2 pick HandleErrors, CalendarPager and CalendarPagerWeek. Any other id,
        // negative ones included, restarts CalendarPageContent.
        return when (classId) {
            0 -> CalendarScreenKt.`HandleErrors$lambda$restart`(calendarViewModel, changed, composer, intValue)
            1 -> CalendarScreenKt.`CalendarPager$lambda$restart`(calendarViewModel, changed, composer, intValue)
            2 -> CalendarScreenKt.`CalendarPagerWeek$lambda$restart`(calendarViewModel, changed, composer, intValue)
            else -> CalendarScreenKt.`CalendarPageContent$lambda$restart`(calendarViewModel, changed, composer, intValue)
        }
    }
}
