/*
 * Turns person availability values into localized labels. Each label is picked from one of three
 * weekday string resources by time of day and filled with the day's long name through
 * toResourceString. Options with missing fields fall back to a no-availability string.
 */
package org.valnoria.areabook.view.people.availability

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.view.util.toResourceString

/**
 * If either dayOfWeek or timeOfDay is null, the option shows the no-availability string. Otherwise
 * the when lists all three time-of-day values, so it needs no else branch.
 */
val PersonAvailabilityOption.displayName: String get() = if (dayOfWeek != null && timeOfDay != null) {
    when (timeOfDay) {
        PersonAvailabilityTimeOfDay.MORNING -> R.string.weekday_morning.toResourceString(dayOfWeek.toLongString())
        PersonAvailabilityTimeOfDay.AFTERNOON -> R.string.weekday_afternoon.toResourceString(dayOfWeek.toLongString())
        PersonAvailabilityTimeOfDay.EVENING -> R.string.weekday_evening.toResourceString(dayOfWeek.toLongString())
    }
} else R.string.no_availability.toResourceString()

/**
 * Unlike the option form, this one has no null check. It chooses only the resource id in the when
 * and formats once, at the end.
 */
val PersonAvailability.displayName: String get() {
    val timeOfDayDisplayName = when (timeOfDay) {
        PersonAvailabilityTimeOfDay.MORNING -> R.string.weekday_morning
        PersonAvailabilityTimeOfDay.AFTERNOON -> R.string.weekday_afternoon
        PersonAvailabilityTimeOfDay.EVENING -> R.string.weekday_evening
    }

    return timeOfDayDisplayName.toResourceString(dayOfWeek.toLongString())
}
