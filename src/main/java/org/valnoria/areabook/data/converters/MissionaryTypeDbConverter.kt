package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.MissionaryType

/**
 * Room converter that stores MissionaryType as the Int from toDbValue. A null type stores null.
 */
class MissionaryTypeDbConverter {

    @TypeConverter
    fun missionaryTypeToString(model : MissionaryType?) : Int? {
        return model?.toDbValue()
    }

    /**
     * The result is non-null, so fromTypeId must map a null typeId too.
     */
    @TypeConverter
    fun fromMissionaryTypeId(typeId : Int?) : MissionaryType {
        return MissionaryType.fromTypeId(typeId)
    }
}
