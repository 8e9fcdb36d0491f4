package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.FellowshipperRoleType

class FellowshipperRoleTypeDbConverter {
    @TypeConverter
    fun fellowshipperRoleTypeToInt(model: FellowshipperRoleType?): Int? {
        return model?.toDbValue()
    }

    /**
     * Reads the role type id. A null id still yields a non-null FellowshipperRoleType.
     */
    @TypeConverter
    fun fromContactTypeId(typeId: Int?): FellowshipperRoleType {
        return FellowshipperRoleType.fromTypeId(typeId)
    }
}
