/*
 * Room type converters between PersonAvailabilityTimeOfDay and its Int id. Reading accepts a null
 * id and always returns a non-null value from fromAvailabilityTimeOfDayId. Writing requires a
 * non-null value.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay

class PersonAvailabilityTimeOfDayDbConverter {
    @TypeConverter
    fun fromAvailabilityTimeOfDayId(availabilityTimeOfDayId: Int?): PersonAvailabilityTimeOfDay {
        return PersonAvailabilityTimeOfDay.fromAvailabilityTimeOfDayId(availabilityTimeOfDayId)
    }

    @TypeConverter
    fun personAvailabilityTimeOfDayToInt(model: PersonAvailabilityTimeOfDay): Int {
        return model.toDbValue()
    }
}
