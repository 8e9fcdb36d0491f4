/*
 * Wraps an optional weekday and an optional time of day as a filter value, with an analytics label
 * and a matching key.
 */
package org.valnoria.areabook.core.data.dto.people

import java.time.DayOfWeek

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue
import org.valnoria.areabook.core.extensions.toLongString

data class PersonAvailabilityOption (
    val dayOfWeek: DayOfWeek?,
    val timeOfDay: PersonAvailabilityTimeOfDay?
) : FilterItemValue {
    override val analyticDescription: String?
        get() = if (dayOfWeek == null) {
            "No availability added"
        } else {
            "${dayOfWeek.toLongString()} - $timeOfDay"
        }

    /**
     * Joins the ISO day number and the time id with a colon, so Monday morning yields 1:1. A null
     * part prints as null, so an empty option yields null:null.
     */
    override val filterValueKey: String
        get() = "${dayOfWeek?.value}:${timeOfDay?.availabilityTimeOfDayId}"
}
