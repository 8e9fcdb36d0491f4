/*
 * Room type converters that store a PersonAvailabilityTimeOfDay as an integer from toDbValue, and
 * read it back through fromAvailabilityTimeOfDayId.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay

class PersonAvailabilityTimeOfDayDbConverter {

    @TypeConverter
    fun personAvailabilityTimeOfDayToInt(model : PersonAvailabilityTimeOfDay) : Int {
        // The parameter is non-null, so a value must be present to be stored.
        return model.toDbValue()
    }

    @TypeConverter
    fun fromAvailabilityTimeOfDayId(availabilityTimeOfDayId: Int?): PersonAvailabilityTimeOfDay {
        // A nullable column is accepted on read, and fromAvailabilityTimeOfDayId still returns a
        // non-null value.
        return PersonAvailabilityTimeOfDay.fromAvailabilityTimeOfDayId(availabilityTimeOfDayId)
    }
}
