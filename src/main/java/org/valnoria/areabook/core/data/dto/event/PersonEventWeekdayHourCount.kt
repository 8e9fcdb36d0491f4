/*
 * A count paired with a weekday and an hour and minute kept as strings.
 */
package org.valnoria.areabook.core.data.dto.event

data class PersonEventWeekdayHourCount(
    val count: Int,
    val weekday: Int,
    val hour: String,
    val minute: String,
)
