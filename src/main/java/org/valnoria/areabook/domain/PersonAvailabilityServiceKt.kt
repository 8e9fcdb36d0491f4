@file:JvmName("PersonAvailabilityServiceKt")

package org.valnoria.areabook.domain

import org.valnoria.areabook.data.entities.PersonAvailability

// Keeps only the availabilities with no entry of the same day and time of day in availabilitiesToFilterOut.
fun List<PersonAvailability>.filterOutMatchingAvailabilities(
    availabilitiesToFilterOut: List<PersonAvailability>,
): List<PersonAvailability> {
    // An empty filter list keeps every entry. Receiver entries sharing a slot are kept or dropped
    // together.
    return filter { availability ->
        availabilitiesToFilterOut.find { availabilityToFilterOut ->
            availability.dayOfWeek == availabilityToFilterOut.dayOfWeek &&
                    availability.timeOfDay == availabilityToFilterOut.timeOfDay
        } == null
    }
}
