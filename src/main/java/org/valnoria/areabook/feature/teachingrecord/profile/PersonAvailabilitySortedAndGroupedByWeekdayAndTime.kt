/*
 * Groups availability entries by weekday, ordered by day and then by time-of-day id.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import java.time.DayOfWeek

import org.valnoria.areabook.database.entities.PersonAvailability

/**
 * Sorting is stable, so time order survives the weekday sort; groupBy keeps keys Monday first.
 */
internal fun personAvailabilitySortedAndGroupedByWeekdayAndTime(
    personAvailabilityList: List<PersonAvailability>,
): Map<DayOfWeek, List<PersonAvailability>> =
    personAvailabilityList
        .sortedBy { personAvailability -> personAvailability.timeOfDay.availabilityTimeOfDayId }
        .sortedBy { personAvailability -> personAvailability.dayOfWeek.value }
        .groupBy { personAvailability -> personAvailability.dayOfWeek }
