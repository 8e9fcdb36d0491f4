/*
 * Immutable value pairing a count with a weekday number and hour and minute strings.
 */
package org.valnoria.areabook.data.dto.event

data class PersonEventWeekdayHourCount(
    val count: Int,
    val weekday: Int,
    val hour: String,
    val minute: String
)
