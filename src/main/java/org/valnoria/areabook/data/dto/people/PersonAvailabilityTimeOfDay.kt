/*
 * Time-of-day slots for availability, each tied to a numeric id that is stored in the database and
 * read back into the enum.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class PersonAvailabilityTimeOfDay(val availabilityTimeOfDayId: Int) : DatabaseValue<Int> {
    MORNING(1),
    AFTERNOON(2),
    EVENING(3),
    ;

    override fun toDbValue(): Int {
        return this.availabilityTimeOfDayId
    }

    companion object {
        /**
         * Finds the entry whose id matches. For example, 2 gives AFTERNOON, while null or 4 falls
         * back to MORNING.
         */
        fun fromAvailabilityTimeOfDayId(availabilityTimeOfDayId: Int?): PersonAvailabilityTimeOfDay {
            for (day in entries) {
                if (availabilityTimeOfDayId == day.availabilityTimeOfDayId) {
                    return day
                }
            }
            return MORNING
        }
    }
}
