/*
 * Casts its two arguments to Float and LocalDate and returns what
 * CalendarScreenKt.`CalendarPagerWeek$lambda$53$lambda$51` returns.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDate

class CalendarScreenKtExternalSyntheticLambda11 : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return CalendarScreenKt.`CalendarPagerWeek$lambda$53$lambda$51`(obj as Float, obj2 as LocalDate)
    }
}
