/*
 * Builds a readable label for a stored availability entry. It picks a string resource for the
 * entry's time of day and formats it with the long name of the entry's day of week.
 */
package org.valnoria.areabook.feature.teachingrecord.availability

import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay.AFTERNOON
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay.EVENING
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay.MORNING
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.PersonAvailability
import org.valnoria.areabook.feature.teachingrecord.R

val PersonAvailability.displayName: String
    get() {
        // The when has no else branch, so adding a time-of-day value will not compile until it is
        // given a string here.
        val timeOfDayString = when (timeOfDay) {
            MORNING -> R.string.weekday_morning
            AFTERNOON -> R.string.weekday_afternoon
            EVENING -> R.string.weekday_evening
        }.toResourceString(dayOfWeek.toLongString())

        return timeOfDayString
    }
