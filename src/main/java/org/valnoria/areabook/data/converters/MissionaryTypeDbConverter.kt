/*
 * Room type converters that store a MissionaryType as a nullable integer from toDbValue, and read
 * it back through fromTypeId.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.MissionaryType

class MissionaryTypeDbConverter {

    @TypeConverter
    fun missionaryTypeToString(model : MissionaryType?) : Int? {
        return model?.toDbValue()
    }

    /**
     * A null or unknown typeId gives null.
     */
    @TypeConverter
    fun fromMissionaryTypeId(typeId : Int?) : MissionaryType? {
        return MissionaryType.fromTypeId(typeId)
    }
}
