/*
 * Room type converters between MissionaryType and its stored id; reads use fromTypeId and a null
 * type is written as null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.MissionaryType

class MissionaryTypeDbConverter {

    @TypeConverter
    fun fromMissionaryTypeId(typeId: Int?) =
        MissionaryType.fromTypeId(typeId)

    @TypeConverter
    fun missionaryTypeToString(model: MissionaryType?) = model?.toDbValue()

}
