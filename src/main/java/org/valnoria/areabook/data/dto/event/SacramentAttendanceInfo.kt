/*
 * Records one attendance date for a person; the date is fixed while personId and isAttended can
 * change.
 */
package org.valnoria.areabook.data.dto.event

import java.time.LocalDate

data class SacramentAttendanceInfo(
    val dateAttended: LocalDate,
    var personId: String,
    var isAttended: Boolean
)
