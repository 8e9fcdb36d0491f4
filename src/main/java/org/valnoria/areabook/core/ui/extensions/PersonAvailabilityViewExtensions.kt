/*
 * Turns availability options and times of day into localized display strings.
 */
package org.valnoria.areabook.core.ui.extensions

import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

val PersonAvailabilityOption.displayName: String
    get() {
        // Both parts are needed. If either the day or the time is missing, the whole option reads
        // as no availability.
        if (dayOfWeek == null || timeOfDay == null)
            return R.string.no_availability.toResourceString()

        // The time picks a weekday format resource. The null check above is what lets the !!
        // assertions here and below hold.
        val resString = when (timeOfDay!!) {
            PersonAvailabilityTimeOfDay.MORNING -> R.string.weekday_morning
            PersonAvailabilityTimeOfDay.AFTERNOON -> R.string.weekday_afternoon
            PersonAvailabilityTimeOfDay.EVENING -> R.string.weekday_evening
        }
        return resString.toResourceString(dayOfWeek!!.toLongString())
    }

/**
 * Gives plain time-of-day labels without a weekday.
 */
val PersonAvailabilityTimeOfDay.displayName: String
    get() {
        val resString = when (this) {
            PersonAvailabilityTimeOfDay.MORNING -> R.string.morning
            PersonAvailabilityTimeOfDay.AFTERNOON -> R.string.afternoon
            PersonAvailabilityTimeOfDay.EVENING -> R.string.evening
        }
        return resString.toResourceString()
    }
