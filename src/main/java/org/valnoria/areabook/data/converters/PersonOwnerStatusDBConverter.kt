/*
 * Room type converters that store a PersonOwnerStatus as an integer from toDbValue, and read it
 * back through PersonOwnerStatus.from.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus

class PersonOwnerStatusDBConverter {

    @TypeConverter
    fun personOwnerStatusToInt(model : PersonOwnerStatus) : Int {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromOwnerStatusId(ownerStatusId: Int?): PersonOwnerStatus {
        // A null column is accepted and passed to from, which returns a non-null status.
        return PersonOwnerStatus.from(ownerStatusId)
    }
}
