/*
 * Room type converters that store PersonOwnerStatus as an Int. Reading accepts a null id yet
 * always returns a non-null status. Writing needs a non-null value.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

class PersonOwnerStatusDBConverter {

    @TypeConverter
    fun fromOwnerStatusId(ownerStatusId: Int?): PersonOwnerStatus {
        return PersonOwnerStatus.from(ownerStatusId)
    }

    @TypeConverter
    fun personOwnerStatusToInt(model: PersonOwnerStatus): Int {
        return model.toDbValue()
    }
}
