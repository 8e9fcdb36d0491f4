/*
 * Builds one attendance entry per week from startDate through endDate inclusive, newest first, and
 * returns an empty list when startDate is after endDate.
 */
package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.extensions.isSunday
import org.valnoria.areabook.database.entities.SacramentAttendance

fun sacramentAttendanceInfosByPersonIdAndDateRange(
    sacramentAttendances: List<SacramentAttendance>,
    startDate: LocalDate,
    endDate: LocalDate,
    personId: String
): List<SacramentAttendanceInfo> {
    var date = startDate
    val list = mutableListOf<SacramentAttendanceInfo>()

    while (date.isBefore(endDate) || date.isEqual(endDate)) {
        // Only dates reached in whole weeks from startDate are checked, so a startDate that is not
        // a Sunday marks every week unattended.
        val attended = sacramentAttendances.any { it.date.isSunday() && it.date == date }
        // Prepending reverses the order: a start two weeks before the end gives end, end minus one
        // week, start.
        list.add(0, SacramentAttendanceInfo(date, personId, attended))
        date = date.plusWeeks(1)
    }

    return list
}
