/*
 * Returns weekly SacramentAttendanceInfo entries for one person between the two range dates,
 * latest week first, and an empty list when rangeStartDate is after rangeEndDate.
 */
package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.extensions.isSunday
import org.valnoria.areabook.database.entities.SacramentAttendance

fun sacramentAttendanceInfosForPastWeeks(
    sacramentAttendances: List<SacramentAttendance>,
    rangeStartDate: LocalDate,
    rangeEndDate: LocalDate,
    personId: String
): List<SacramentAttendanceInfo> {
    var date = rangeStartDate
    val list = mutableListOf<SacramentAttendanceInfo>()

    while (date.isBefore(rangeEndDate) || date.isEqual(rangeEndDate)) {
        // A week counts as attended only if a record falls exactly on that stepped date and that
        // date is a Sunday.
        val attended = sacramentAttendances.any { it.date.isSunday() && it.date == date }
        list.add(0, SacramentAttendanceInfo(date, personId, attended))
        date = date.plusWeeks(1)
    }

    return list
}
