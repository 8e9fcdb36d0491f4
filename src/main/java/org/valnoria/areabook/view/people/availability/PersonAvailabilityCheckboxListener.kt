/*
 * Callback for one availability checkbox change, carrying the day, the time-of-day slot and the
 * new checked state.
 */
package org.valnoria.areabook.view.people.availability

import java.time.DayOfWeek
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay

interface PersonAvailabilityCheckboxListener {
    fun onAvailabilityCheckboxChecked(dayOfWeek: DayOfWeek, timeOfDay: PersonAvailabilityTimeOfDay, checked: Boolean)
}
