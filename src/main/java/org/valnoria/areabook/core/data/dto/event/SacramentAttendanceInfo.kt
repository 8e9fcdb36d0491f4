/*
 * Records whether one person attended on a given date.
 */
package org.valnoria.areabook.core.data.dto.event

import java.time.LocalDate

data class SacramentAttendanceInfo(val dateAttended: LocalDate, val personId: String, val isAttended: Boolean)
