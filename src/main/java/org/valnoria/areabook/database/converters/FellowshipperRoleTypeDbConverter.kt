package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.FellowshipperRoleType

class FellowshipperRoleTypeDbConverter {
    @TypeConverter
    fun fellowshipperRoleTypeToInt(model: FellowshipperRoleType?): Int? {
        return model?.toDbValue()
    }

    /**
     * Reads the role type id. A null id, or one no role matches, reads as null.
     */
    @TypeConverter
    fun fromContactTypeId(typeId: Int?): FellowshipperRoleType? {
        return FellowshipperRoleType.fromTypeId(typeId)
    }
}
