/*
 * Room type converters that store PersonStatus as an Int and restore it with fromStatusId; both
 * directions take non-null values.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class PersonStatusDbConverter {
    @TypeConverter
    fun fromPersonStatusId(personStatusId: Int) = PersonStatus.fromStatusId(personStatusId)

    @TypeConverter
    fun personStatusToInt(personStatus: PersonStatus) = personStatus.toDbValue()
}
