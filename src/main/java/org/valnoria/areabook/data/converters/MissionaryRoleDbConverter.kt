/*
 * Room type converters that store a MissionaryRole in a nullable integer column from toDbValue,
 * and read it back through MissionaryRole.from.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.MissionaryRole

class MissionaryRoleDbConverter {

    @TypeConverter
    fun missionaryRoleToInt(model : MissionaryRole?) : Int? {
        // A null role is stored as a null column.
        return model?.toDbValue()
    }

    /**
     * A null column or an unknown id gives null.
     */
    @TypeConverter
    fun fromMissionaryRoleId(missionaryRoleId: Int?): MissionaryRole? {
        return MissionaryRole.from(missionaryRoleId)
    }
}
