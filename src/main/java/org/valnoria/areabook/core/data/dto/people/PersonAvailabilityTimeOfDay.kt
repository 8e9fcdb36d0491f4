/*
 * Maps the three time-of-day buckets to the integer ids stored in the database, and maps those ids
 * back.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PersonAvailabilityTimeOfDay(val availabilityTimeOfDayId: Int): DatabaseValue<Int> {
    MORNING(1),
    AFTERNOON(2),
    EVENING(3)
    ;

    override fun toDbValue() = availabilityTimeOfDayId

    companion object {
        /**
         * A null or unknown id falls back to MORNING, so an id of 7 reads back as MORNING.
         */
        fun fromAvailabilityTimeOfDayId(availabilityTimeOfDayId: Int?) =
            entries.firstOrNull { availabilityTimeOfDayId != null && availabilityTimeOfDayId == it.availabilityTimeOfDayId }
                ?: MORNING
    }
}
