/*
 * A day and time-of-day pair offered as a filter item, with a text label for analytics. Both parts
 * may be null.
 */
package org.valnoria.areabook.data.dto.people

import java.time.DayOfWeek
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.people.availability.displayName

data class PersonAvailabilityOption(
    val dayOfWeek: DayOfWeek?,
    val timeOfDay: PersonAvailabilityTimeOfDay?,
) : FilterItemValue {

    override val filterItemText: String
        get() = displayName

    /**
     * Returns a fixed text when there is no day. Otherwise it joins the day's long string and the
     * time's toString with " - ".
     */
    override val analyticDescription: String
        get() {
            if (dayOfWeek == null) return "No availability added"
            val dayOfWeekString = dayOfWeek.toLongString()
            return "$dayOfWeekString - $timeOfDay"
        }
}
