/*
 * Renders CalendarScreenKt.TitleContent for the held view model and mode with changed flags 0. It
 * skips when the low two bits of changed are 2 and the composer is skipping.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composer

internal class CalendarScreenKtCalendarScreen11(
    val calendarViewModel: CalendarViewModel,
    val mode: CalendarScreenMode,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        CalendarScreenKt.TitleContent(calendarViewModel, mode, composer, 0)
    }
}
